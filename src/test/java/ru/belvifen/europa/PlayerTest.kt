/*
 * Robolectric tests that drive the app's player screen through its views. Each test gets an
 * activity from the AppRule, then polls with waitFor until asynchronously loaded data reaches the
 * views, and only then clicks and asserts. The assertions check text, row selection, play icons,
 * dialog state and analytics log lines. The expected strings are fixed in the tests, so they must
 * match whatever data the rule's app loads. A station choice must also survive a second startApp
 * call, which means that state outlives a single activity.
 */
package ru.belvifen.europa

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.belvifen.europa.AppRule.Companion.waitFor
import ru.belvifen.europa.presentation.root.RootActivity
import ru.belvifen.europa.presentation.screen.player.PlayerFragment

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @get:Rule
    val app = AppRule()

    /**
     * requireViewById throws when the id is absent, so a missing view fails the test at once
     * instead of yielding null.
     */
    private fun RootActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun RecyclerView.clickRow(position: Int) {
        // RecyclerView binds rows only after layout. Clicking earlier would find no holder, so
        // this waits for both the item count and a bound holder; position 1 needs at least two
        // items.
        waitFor { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun showsTheSelectedStationAndItsSongAndNoAd() {
        val activity = app.startApp()
        // Song metadata arrives later than the activity. Only the artist is awaited, so the other
        // assertions assume their fields are filled by then.
        waitFor { activity.text(R.id.artistView).isNotEmpty() }
        assertEquals("Europa", activity.text(R.id.stationTitleView))
        assertEquals("Nova Harbor", activity.text(R.id.artistView))
        assertEquals("Paper Lanterns", activity.text(R.id.songView))
        assertEquals("106.2 FM", activity.text(R.id.frequencyView))
        // GONE, not INVISIBLE: the ad area must take no space at all.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.adsLayout).visibility)
    }

    @Test
    fun tappingAStationSelectsOnlyThatOne() {
        val activity = app.startApp()
        val stations = activity.requireViewById<RecyclerView>(R.id.stationsView)
        stations.clickRow(1)
        waitFor { activity.text(R.id.stationTitleView) == "Europa Top" }
        // childCount counts only attached rows, not adapter items, so this expects exactly three
        // rows on screen and only the tapped one selected.
        val selected = (0 until stations.childCount).map { stations.getChildAt(it).requireViewById<View>(R.id.titleView).isSelected }
        assertEquals(listOf(false, true, false), selected)

        // The next player starts on the remembered selection.
        val next = app.startApp()
        // A fresh activity shows "Europa Top" again, so the selection is kept outside the first
        // activity.
        waitFor { next.text(R.id.stationTitleView) == "Europa Top" }
    }

    @Test
    fun playTogglesTheStream() {
        val activity = app.startApp()
        val play = activity.requireViewById<ImageView>(R.id.playImageView)
        // icons follows the fragment's playbackState. It must be set up before the click, and the
        // check below asks whether ic_pause was ever recorded rather than what is drawn now.
        val icons = play.iconsOn(FragmentManager.findFragment<PlayerFragment>(play).viewModel.playbackState)
        play.performClick()
        waitFor { R.drawable.ic_pause in icons }
        // The stream plays on while the user turns to the other pages and back.
        val pager = activity.requireViewById<ViewPager2>(R.id.mainPager)
        // smoothScroll false switches pages at once. Pages 1, 2 and 3 are visited and then page 0
        // again, and only that last page's view is kept.
        val shown = listOf(1, 2, 3, 0).map { page ->
            pager.setCurrentItem(page, false)
            with(app) { activity.page() }
        }.last()
        // playWhenReady still true after the round trip means changing pages did not pause the
        // stream.
        assertTrue(shown.requireViewById<PlayerView>(R.id.playerView).player!!.playWhenReady)
        play.performClick()
        // The second click pauses; the drawable's source resource is read through its Robolectric
        // shadow.
        waitFor { shadowOf(play.drawable).createdFromResId == R.drawable.ic_play_circle }
    }

    @Test
    fun aRegionPickUpdatesTheFrequencyLabels() {
        val activity = app.startApp()
        activity.requireViewById<View>(R.id.frequencyLayout).performClick()
        val view = activity.shownDialog("SelectRegionStationDialog")
        val dialog = activity.dialog("SelectRegionStationDialog")!!
        view.requireViewById<RecyclerView>(R.id.regionsView).clickRow(1)
        waitFor { activity.text(R.id.cityView) == "Kazan" }
        assertTrue(activity.text(R.id.frequencyView).isNotEmpty())
        // Dismissal may still be in progress, so a removing fragment counts as closed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun thePlaylistShowsThePlayedAndTheNextSongs() {
        val activity = app.startApp()
        activity.requireViewById<View>(R.id.playlistImageView).performClick()
        val view = activity.shownDialog("PlaylistDialog")
        waitFor { view.requireViewById<RecyclerView>(R.id.nextSongListView).adapter!!.itemCount > 0 }
        // Counted without waiting, once the next-songs list has filled.
        assertEquals(3, view.requireViewById<RecyclerView>(R.id.playListView).adapter!!.itemCount)
        // ShadowLog keeps android.util.Log output, so any Analytics-tagged line mentioning
        // opening_playlist passes.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.contains("opening_playlist") })
        view.requireViewById<View>(R.id.closeButton).performClick()
        waitFor { activity.dialog("PlaylistDialog") == null }
    }
}
