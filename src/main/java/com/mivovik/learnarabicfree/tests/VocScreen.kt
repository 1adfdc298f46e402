/* The vocabulary screens: each shows the picture saved in the image picker. */
package com.mivovik.learnarabicfree.tests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import data.Constants
import menu.MenuItemClickListener
import prefs.AppPreferences

/**
 * Each subclass passes its own picker mode (VocChoose 1, VocListen 2, VocSpeed 3). That mode goes
 * to the menu listener, which sets up the picker for that screen.
 */
open class VocScreen(private val pickerMode: Int) : Fragment() {
    lateinit var title: TextView
    private lateinit var image: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        title = TextView(requireContext())
        image = ImageView(requireContext())
        // title and image must exist before showImage runs, since showImage writes to both.
        showImage()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(image)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Item id PICKER_ITEM is how the Picture entry is found through the options menu.
        menu.add(0, PICKER_ITEM, 0, "Picture").setOnMenuItemClickListener(MenuItemClickListener(this, pickerMode))
    }

    /**
     * Reads the saved index and shows the matching entries of titles and images, so the two arrays
     * must share indexes. The index defaults to 0, and the picker's wrapping step keeps saved
     * values within the images array.
     */
    fun showImage() {
        val index = AppPreferences.getInstance().selectedImageIndex
        title.text = Constants.titles[index]
        image.setImageResource(Constants.images[index])
    }

    companion object {
        const val PICKER_ITEM = 101
    }
}

class VocChoose : VocScreen(1)

class VocListen : VocScreen(2)

class VocSpeed : VocScreen(3)
