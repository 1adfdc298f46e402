/* A category's phrases, played by one ExoPlayer, with auto-play. */
package com.mivovik.learnarabicfree.phrasebook

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.mivovik.learnarabicfree.R
import com.mivovik.learnarabicfree.realm.Phrasebook
import databinding.FragmentPhrasebookBinding
import io.realm.Realm
import java.io.File
import menu.FileDataSourceProvider
import menu.MenuItemClickListener
import menu.PhrasebookAdapter

/**
 * The fragment listens to its own player, so the end of each phrase's sound is what drives
 * auto-play.
 */
class PhrasebookFragment : Fragment(), Player.Listener {
    @JvmField var binding: FragmentPhrasebookBinding? = null
    lateinit var phrasebookAdapter: PhrasebookAdapter
    /**
     * currentPosition is the index in the adapter's items of the row last played.
     * PhrasebookAdapter sets it on a tap, and onPlaybackStateChanged advances it during auto-play.
     */
    @JvmField var autoPlay = false
    @JvmField var currentPosition = 0
    lateinit var player: ExoPlayer
    var autoPlayItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        // The category comes from newInstance's arguments. The value phrs_favorites selects
        // starred phrases of every category instead of one category.
        val catSel = requireArguments().getString("catSel")!!
        val query = Realm.getDefaultInstance().where(Phrasebook::class.java)
        val items = if (catSel == "phrs_favorites") query.equalTo("favorite", true) else query.equalTo("category", catSel)
        phrasebookAdapter = PhrasebookAdapter(items.findAll(), this, catSel)
        binding = FragmentPhrasebookBinding.inflate(inflater, container, false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = phrasebookAdapter
        // One player per view: it is built here and released in onDestroyView. Each phrase
        // replaces its media source instead of making a new player.
        player = ExoPlayer.Builder(requireContext()).build()
        player.addListener(this)
        return binding!!.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        // The player is released before binding is cleared, so no playback callback can reach the
        // binding!! uses after the view is gone.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The icon reflects autoPlay at the moment the menu is built. The click listener is given
        // this fragment and mode 0.
        autoPlayItem = menu.add(0, AUTO_PLAY_ITEM, 0, "Auto-play")
            .setIcon(if (autoPlay) R.drawable.ic_autoplay_on else R.drawable.ic_autoplay_off)
            .setOnMenuItemClickListener(MenuItemClickListener(this, 0))
        autoPlayItem!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * Plays a file from filesDir, where MainActivity copied the sound assets. Setting a new media
     * source replaces any sound still playing, and prepare must come before play.
     */
    fun playSound(soundFile: String) {
        val fileDataSource = FileDataSource()
        val uri = Uri.fromFile(File(requireContext().filesDir, soundFile))
        player.setMediaSource(ProgressiveMediaSource.Factory(FileDataSourceProvider(fileDataSource, 0)).createMediaSource(MediaItem.fromUri(uri)))
        player.prepare()
        player.play()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the end of a sound moves on, and only while auto-play is on. Any other state, or a
        // sound that ends with auto-play off, stops here.
        if (playbackState != Player.STATE_ENDED || !autoPlay) return
        // For example, with three items and currentPosition 1, the check 2 < 3 holds, so row 2 is
        // selected, scrolled to and played. When row 2 ends, 3 < 3 fails and auto-play switches
        // off.
        if (currentPosition + 1 < phrasebookAdapter.items.size) {
            phrasebookAdapter.setSelectedPosition(++currentPosition)
            binding!!.recyclerView.smoothScrollToPosition(currentPosition)
            playSound(phrasebookAdapter.items[currentPosition].soundFile)
        } else {
            // At the end of the list the flag, the icon and keep-screen-on are reset together.
            // Turning auto-play off mid-list returns above instead, so keepScreenOn stays as it
            // was.
            autoPlay = false
            autoPlayItem!!.setIcon(R.drawable.ic_autoplay_off)
            binding!!.recyclerView.keepScreenOn = false
        }
    }

    companion object {
        const val AUTO_PLAY_ITEM = 100

        fun newInstance(catSel: String) = PhrasebookFragment().apply { arguments = Bundle().apply { putString("catSel", catSel) } }
    }
}
