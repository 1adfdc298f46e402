/* The start: seeds data, shows the phrasebook, asks for consent; its menu opens every screen. */
package com.mivovik.learnarabicfree

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.ads.consent.constant.ConsentStatus
import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment
import com.mivovik.learnarabicfree.realm.Phrasebook
import com.mivovik.learnarabicfree.settings.Settings
import com.mivovik.learnarabicfree.tests.VocChoose
import com.mivovik.learnarabicfree.tests.VocListen
import com.mivovik.learnarabicfree.tests.VocSpeed
import consent.ConsentDialog
import consent.NonPersonalizedConsentListener
import consent.PersonalizedConsentListener
import io.realm.Realm
import java.io.File
import prefs.AppPreferences

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before any getInstance call, since getInstance only returns the stored
        // instance and is null until then; the consent check below and every screen read it.
        AppPreferences.init(this)
        // Realm.init has to come before getDefaultInstance. The phrasebook is seeded from the
        // asset only while the table is empty, so a later start keeps the stored rows and their
        // favorites instead of adding duplicates.
        Realm.init(this)
        val realm = Realm.getDefaultInstance()
        if (realm.where(Phrasebook::class.java).findAll().isEmpty()) {
            realm.executeTransaction { it.createAllFromJson(Phrasebook::class.java, assets.open("phrasebook.json")) }
        }
        // Each sound asset is copied into filesDir once, and files already there are skipped. This
        // is needed because PhrasebookFragment.playSound plays from filesDir, not from assets.
        for (name in assets.list("sounds")!!) {
            val file = File(filesDir, name)
            if (!file.exists()) file.writeBytes(assets.open("sounds/$name").use { it.readBytes() })
        }
        // Only on a first creation: after recreation the fragment manager restores the shown
        // fragment, and replacing it here would throw the user back to the greetings list.
        if (savedInstanceState == null) show(PhrasebookFragment.newInstance(CATEGORY))
        // UNKNOWN is also what getConsentStatus returns when nothing is saved, so the dialog
        // appears on the first start and stops once any status has been stored.
        if (AppPreferences.getInstance().consentStatus == ConsentStatus.UNKNOWN) ConsentDialog(this).show()
    }

    /**
     * Every screen replaces the activity's whole content view, so exactly one fragment is shown at
     * a time.
     */
    private fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item ids are the list index plus one, so "Phrasebook" is 1 and "Privacy" is 7.
        // onOptionsItemSelected matches on these numbers, so reordering MENU changes which screen
        // a title opens.
        MENU.forEachIndexed { index, title -> menu.add(0, index + 1, 0, title) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> show(PhrasebookFragment.newInstance(CATEGORY))
            // Favorites is the same fragment with the special category that PhrasebookFragment
            // turns into a query on the favorite flag.
            2 -> show(PhrasebookFragment.newInstance("phrs_favorites"))
            3 -> show(VocChoose())
            4 -> show(VocListen())
            5 -> show(VocSpeed())
            6 -> startActivity(Intent(this, Settings::class.java))
            7 -> showPrivacyNotice()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The notice is built in code: a text line with the saved consent status, then two buttons
     * whose listeners both get this dialog and mode 2. The tests expect either button to close it.
     */
    private fun showPrivacyNotice() {
        val view = LinearLayout(this)
        view.orientation = LinearLayout.VERTICAL
        val alertDialog = AlertDialog.Builder(this).setTitle("Privacy").setView(view).create()
        view.addView(TextView(this).apply { text = "Ads consent: " + AppPreferences.getInstance().consentStatus })
        view.addView(Button(this).apply { text = "OK"; setOnClickListener(PersonalizedConsentListener(alertDialog, 2)) })
        view.addView(Button(this).apply { text = "Close"; setOnClickListener(NonPersonalizedConsentListener(alertDialog, 2)) })
        alertDialog.show()
    }

    companion object {
        /**
         * The category shown at start and by the Phrasebook item.
         */
        const val CATEGORY = "phrs_greetings"
        val MENU = listOf("Phrasebook", "Favorites", "Choose", "Listen", "Speed", "Settings", "Privacy")
    }
}
