/* What a user does from MainActivity as it starts, with the branches; and the start. */
package com.mivovik.learnarabicfree

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.huawei.hms.ads.consent.constant.ConsentStatus
import com.huawei.hms.iap.IapClient
import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment
import com.mivovik.learnarabicfree.settings.Settings
import com.mivovik.learnarabicfree.tests.VocScreen
import data.Constants
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences
import realm.RealmTransactionCallback

/**
 * Runs MainActivity through its whole start-up, then idles the main looper so work it posted has
 * run.
 */
fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Runs queued main-looper tasks while advancing its clock by millis; with 0, only the tasks
 * already due run.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // Lazy, so each test starts its own activity on first use, and its consent dialog is the
    // latest dialog.
    private val main by lazy(::start)
    private val prefs get() = AppPreferences.getInstance()
    private val autoPlayToggle = PhrasebookFragment.AUTO_PLAY_ITEM

    // Fires a menu item by id on the window, so fragment items such as auto-play and Picture are
    // reached the same way as MainActivity's own.
    private fun pick(itemId: Int) {
        main.window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0)
        idle()
    }

    // main is touched first, so the activity and its consent dialog exist before the latest dialog
    // is looked up.
    private fun dialog() = main.let { ShadowDialog.getLatestDialog() }

    private fun click(id: Int) = dialog().findViewById<View>(id)!!.performClick()

    // Whether page one and page two are shown, in that order.
    private fun pages() = listOf(R.id.consent_page_one, R.id.consent_page_two).map { dialog().findViewById<View>(it)!!.isShown }

    @Test
    fun personalizedConsentIsRecordedShownInTheNoticeAndNotAskedAgain() {
        // At start the consent dialog is the latest dialog; one tap must close it and save
        // PERSONALIZED.
        click(R.id.consent_personalized)
        assertEquals(listOf(false, ConsentStatus.PERSONALIZED), listOf(dialog().isShowing, prefs.consentStatus))
        // Button 1 then button 2 of the notice must each close it, and the notice must show the
        // saved status both times.
        for (button in 1..2) {
            pick(7)
            // android.R.id.custom holds the view given to setView, so its first child is the
            // layout built in showPrivacyNotice.
            val notice = dialog().findViewById<ViewGroup>(android.R.id.custom)!!.getChildAt(0) as ViewGroup
            assertEquals("Ads consent: PERSONALIZED", (notice.getChildAt(0) as TextView).text.toString())
            notice.getChildAt(button).performClick()
            assertEquals(false, dialog().isShowing)
        }
        // A second start must not ask again: the three shown dialogs are the first consent dialog
        // and the two notices.
        start()
        assertEquals(3, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun nonPersonalizedShowsPageTwoWhoseBackAndConfirmWork() {
        click(R.id.consent_non_personalized)
        assertEquals(listOf(false, true), pages())
        click(R.id.consent_back)
        assertEquals(listOf(true, false), pages())
        // Turning pages saves nothing, so the status is still UNKNOWN.
        assertEquals(ConsentStatus.UNKNOWN, prefs.consentStatus)
        click(R.id.consent_non_personalized)
        click(R.id.consent_confirm)
        assertEquals(listOf(false, ConsentStatus.NON_PERSONALIZED), listOf(dialog().isShowing, prefs.consentStatus))
    }

    private fun phrasebook() = main.supportFragmentManager.findFragmentById(android.R.id.content) as PhrasebookFragment

    // The star is a row's child 1; its parent is the row, whose click plays the phrase.
    private fun PhrasebookFragment.star(position: Int) =
        (binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(1) as TextView

    // Snapshot of the auto-play flag, keep-screen-on, whether the icon is the on icon, the current
    // position, the file name of the loaded sound and the player state.
    private fun PhrasebookFragment.state() = listOf(
        autoPlay, binding!!.recyclerView.keepScreenOn, shadowOf(autoPlayItem!!.icon).createdFromResId == R.drawable.ic_autoplay_on,
        currentPosition, player.currentMediaItem?.localConfiguration?.uri?.lastPathSegment, player.playbackState
    )

    // Sleeps and idles in turn, up to 100 rounds, so the player's background work and its
    // main-looper callbacks both move forward.
    private fun playOn() = repeat(100) {
        Thread.sleep(20)
        idle(100)
    }

    @Test
    fun tapPlaysThePhrasesSound() {
        (phrasebook().star(1).parent as View).performClick()
        playOn()
        assertEquals(listOf(false, false, false, 1, "shukran.wav", Player.STATE_ENDED), phrasebook().state())
    }

    @Test
    fun autoPlayPlaysToTheEndThenTurnsOff() {
        pick(autoPlayToggle)
        // Turning auto-play on starts row 0 at once and keeps the screen on.
        assertEquals(listOf(true, true, true, 0, "marhaba.wav"), phrasebook().state().take(5))
        playOn()
        // Once row 2, the last one, has ended, the flag, the screen and the icon are all back off.
        assertEquals(listOf(false, false, false, 2, "maa_salama.wav", Player.STATE_ENDED), phrasebook().state())
    }

    @Test
    fun autoPlaySwitchedOffPlaysNoFurther() {
        pick(autoPlayToggle)
        pick(autoPlayToggle)
        playOn()
        // Switched off before the first sound ends, auto-play does not advance. keepScreenOn stays
        // true because only the end-of-list branch clears it.
        assertEquals(listOf(false, true, false, 0, "marhaba.wav", Player.STATE_ENDED), phrasebook().state())
    }

    @Test
    fun autoPlayOnEmptyFavoritesDoesNothing() {
        pick(2)
        pick(autoPlayToggle)
        // With no favorites, nothing is switched on or loaded, so the player stays idle.
        assertEquals(listOf(false, false, false, 0, null, Player.STATE_IDLE), phrasebook().state())
    }

    @Test
    fun starStaysInItsCategoryAndLeavesTheFavorites() {
        phrasebook().star(2).performClick()
        idle()
        // The star fills in without the row leaving its category.
        assertEquals("\u2605", phrasebook().star(2).text.toString())
        pick(2)
        val favorites = phrasebook()
        // In Favorites, the phrase just starred is the only item.
        assertEquals(1, favorites.phrasebookAdapter.itemCount)
        favorites.star(0).performClick()
        idle()
        // Unstarring it there removes its row.
        assertEquals(0, favorites.binding!!.recyclerView.childCount)
    }

    // Opens the vocabulary screen with that menu id and then its Picture item, and returns the
    // shown screen.
    private fun openPicker(screenItem: Int): VocScreen {
        pick(screenItem)
        pick(VocScreen.PICKER_ITEM)
        return main.supportFragmentManager.findFragmentById(android.R.id.content) as VocScreen
    }

    // The index in Constants.images of the picture the picker shows, found from the drawable's
    // resource id.
    private fun shown() = Constants.images.indexOf(shadowOf(dialog().findViewById<ImageView>(R.id.picker_image)!!.drawable).createdFromResId)

    @Test
    fun eachVocabularyScreenPicksAnImage() {
        // Menu ids 3 to 5 open Choose, Listen and Speed.
        for (screenItem in 3..5) {
            val screen = openPicker(screenItem)
            val saved = prefs.selectedImageIndex
            // Two steps back and one forward make one step back: from a saved 0 with three images,
            // (0 + 2) % 3 = 2.
            val picked = (saved + 2) % 3
            click(R.id.picker_previous)
            click(R.id.picker_previous)
            click(R.id.picker_next)
            assertEquals(picked, shown())
            click(R.id.picker_confirm)
            // Confirming closes the picker, saves the index and retitles the screen.
            assertEquals(listOf(false, picked, Constants.titles[picked]), listOf(dialog().isShowing, prefs.selectedImageIndex, screen.title.text.toString()))
            openPicker(screenItem)
            click(R.id.picker_next)
            // The reopened picker starts at picked, so one step forward lands on saved again,
            // since (picked + 1) % 3 = saved.
            assertEquals(saved, shown())
            click(R.id.picker_close)
            // Closing keeps the last confirmed index.
            assertEquals(listOf(false, picked), listOf(dialog().isShowing, prefs.selectedImageIndex))
        }
    }

    private fun tapProduct(): Settings {
        pick(6)
        // Settings is started from the intent that MainActivity's Settings item started.
        val settings = Robolectric.buildActivity(Settings::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        // The single row shows PRODUCT_ID.
        assertEquals(Settings.PRODUCT_ID, list.adapter.getItem(0))
        list.performItemClick(null, 0, 0)
        assertEquals("call createPurchaseIntent", ShadowLog.getLogsForTag("LearnArabic")[0].msg)
        return settings
    }

    @Test
    fun unpaidPurchaseShowsTheFailure() {
        val settings = tapProduct()
        assertEquals("Unpaid: no payment for remove_ads", ShadowToast.getTextOfLatestToast())
        // A failure adds a second log line and starts no activity.
        assertEquals(listOf(2, null), listOf(ShadowLog.getLogsForTag("LearnArabic").size, shadowOf(settings).nextStartedActivity))
    }

    @Test
    fun paidPurchaseStartsThePaymentScreen() {
        IapClient.paid = true
        // With paid set, the purchase succeeds and the started intent carries remove_ads.
        assertEquals("remove_ads", shadowOf(tapProduct()).nextStartedActivityForResult.intent.getStringExtra("productId"))
    }

    @After
    fun unpay() {
        // paid is static and outlives a test, so it is reset after each one.
        IapClient.paid = false
    }

    @Test
    fun playerEventsReachTheirListenerMethodsInOrder() {
        val old = Player.PositionInfo(null, 0, null, null, 0, 10, 10, -1, -1)
        val new = Player.PositionInfo(null, 1, null, null, 1, 0, 0, -1, -1)
        val time = AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)
        val calls = mutableListOf<Any?>()
        val listener = object : Player.Listener, AnalyticsListener {
            @Deprecated("")
            override fun onPositionDiscontinuity(reason: Int) {
                calls += reason
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                calls.addAll(listOf(oldPosition, newPosition, reason))
            }

            override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {
                calls.addAll(listOf(eventTime, mediaItem, reason))
            }
        }
        // The first callback must reach both the one-argument and the three-argument
        // onPositionDiscontinuity, in that order.
        RealmTransactionCallback(2, old, new).invoke(listener)
        // The second callback must reach onMediaItemTransition with its event time, item and
        // reason.
        RealmTransactionCallback(time, MediaItem.EMPTY, 3, 1).invoke(listener)
        assertEquals(listOf(2, old, new, 2, time, MediaItem.EMPTY, 3), calls)
    }
}

/** The start command's example: saves MainActivity's window, consent dialog over it, as target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun showMainActivity() {
        val window = start().window.decorView
        // The dialog has its own window, separate from the activity's.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        window.draw(canvas)
        // The dialog is drawn centred over the activity's window.
        canvas.translate((window.width - dialog.width) / 2f, (window.height - dialog.height) / 2f)
        dialog.draw(canvas)
        val file = File("target/start.png")
        // Saved as a PNG at quality 100, on a path relative to the working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity saved to " + file.absolutePath)
    }
}
