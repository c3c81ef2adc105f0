/*
 * Robolectric tests of the podcast page. One test runs a full flow: pick an episode, see it start,
 * pause, seek by touch and by the skip buttons, then switch podcast through a popup list. The
 * other test checks TouchLinearLayout on its own, turning a touch's x into a share of the width
 * clamped to 0..1. Both tests use the touch helper, which sends one ACTION_DOWN at a given
 * fraction of a view's width.
 */
package ru.belvifen.europa

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import ru.belvifen.europa.AppRule.Companion.waitFor
import ru.belvifen.europa.presentation.components.TouchLinearLayout
import ru.belvifen.europa.presentation.screen.podcast.PodcastFragment

@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    @get:Rule
    val app = AppRule()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun pickAndPlayAnEpisodeSeekAndPickAnotherPodcast() {
        // startApp(page = 1) opens the podcast page, and page() returns that page's view.
        val page = with(app) { startApp(page = 1).page() }
        waitFor { page.text(R.id.podcastNameView) == "Morning Show" }
        assertEquals("Подкасты", page.text(R.id.podcastsTitleView))
        val episodes = page.requireViewById<RecyclerView>(R.id.episodesView)
        waitFor { episodes.findViewHolderForAdapterPosition(1) != null }
        val play = page.requireViewById<ImageView>(R.id.playImageView)
        // icons follows the fragment's playbackState, so it is set up before the episode click it
        // must observe.
        val icons = play.iconsOn(FragmentManager.findFragment<PodcastFragment>(page).viewModel.playbackState)
        episodes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Checked with no wait, so the click fills the date and description synchronously.
        assertEquals("30.11.2026", page.text(R.id.currentEpisodeDateView))
        assertEquals("Listeners share their commute stories.", page.text(R.id.currentEpisodeDescriptionView))
        waitFor { R.drawable.ic_pause in icons }

        play.performClick()
        waitFor { shadowOf(play.drawable).createdFromResId == R.drawable.ic_play_podcast }

        // Paused, the position moves only by these: 30 s is a fifth of the 150 s episode.
        val progress = page.requireViewById<ProgressBar>(R.id.progressBar)
        // A touch at half the width gives 500. Progress thus counts thousandths, and the forward
        // skip adds 1000 / 5 = 200, giving 700.
        touch(page.requireViewById(R.id.progressLayout), 0.5f)
        assertEquals(500, progress.progress)
        page.requireViewById<View>(R.id.timeForwardImageView).performClick()
        assertEquals(700, progress.progress)
        page.requireViewById<View>(R.id.timeBackImageView).performClick()
        assertEquals(500, progress.progress)

        page.requireViewById<View>(R.id.podcastNameView).performClick()
        // Robolectric's shadow of the Application exposes the latest PopupWindow, whose content is
        // the podcast list.
        val podcasts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Position 1 and id 1 select the second podcast.
        podcasts.performItemClick(podcasts.getChildAt(1), 1, 1)
        waitFor { page.text(R.id.podcastNameView) == "Evening Talk" }
    }

    @Test
    fun theProgressLayoutReportsTheShareOfItsWidthThatIsTouched() {
        val layout = TouchLinearLayout(RuntimeEnvironment.getApplication())
        // Without a layout the width is 0, and every touch would land at x 0.
        layout.layout(0, 0, 200, 20)
        val shares = mutableListOf<Float>()
        layout.onTouchShare = { shares += it }
        touch(layout, 0.25f)
        touch(layout, 1.5f)
        touch(layout, -1f)
        // Widths are 200 px. x = 50 gives 50 / 200 = 0.25; x = 300 clamps to 1; x = -200 clamps to
        // 0.
        assertEquals(listOf(0.25f, 1f, 0f), shares)
    }

    private fun touch(layout: View, share: Float) {
        val time = SystemClock.uptimeMillis()
        // Down time equals event time, y is 1 and metaState is 0. Only x matters, set to width ×
        // share.
        val event = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.width * share, 1f, 0)
        layout.dispatchTouchEvent(event)
        // The event is returned to the MotionEvent pool once it has been dispatched.
        event.recycle()
    }
}
