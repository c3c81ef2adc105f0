/*
 * Drives the whole app in Robolectric against the API stub, opening pages of the pager by index
 * and checking what they show. Page indexes follow the stub's screen order, news at 2 and the web
 * page at 3, and the expected texts and counts are the stub's data. Each wait goes through
 * waitFor, which moves the main looper on, since loads and dialogs arrive later.
 */
package ru.belvifen.europa

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belvifen.europa.AppRule.Companion.waitFor

/**
 * The news page and its detail dialog, the web page, and the event banner with its dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PagesTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aNewsItemOpensInItsDetailDialog() {
        val activity = app.startApp(page = 2)
        val news = with(app) { activity.page() }.requireViewById<RecyclerView>(R.id.newsItemsView)
        // The second row exists only after the list has been submitted and laid out.
        waitFor { news.findViewHolderForAdapterPosition(1) != null }
        assertEquals(3, news.adapter!!.itemCount)
        news.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = activity.shownDialog("NewsDetailDialog")
        waitFor { dialog.requireViewById<TextView>(R.id.titleView).text.isNotEmpty() }
        assertEquals("Chart of the week", dialog.requireViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("Music", dialog.requireViewById<TextView>(R.id.categoryNameView).text.toString())
        // The dialog renders its body with loadDataWithBaseURL, which the shadow records.
        val body = shadowOf(dialog.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(body.data.contains("tops the chart"))
        dialog.requireViewById<View>(R.id.closeView).performClick()
        waitFor { activity.dialog("NewsDetailDialog") == null }
    }

    @Test
    fun aWebScreenShowsItsPage() {
        val activity = app.startApp(page = 3)
        val web = with(app) { activity.page() }.requireViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.BASE_URL + "pages/about.html", url)
        // The page must also answer 200 from the stub, not just be set on the WebView.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)

        // A swipe on the page turns back to the news. Robolectric's WebView has no size, so it is
        // handed the touch that a WebView filling the page gets.
        val root = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        // Example: step 0 is at x 50, step 4 at x 150 after 80 ms and step 10 at x 300, a
        // rightward drag of 250 pixels along y 400, which turns the pager back one page.
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 20L, action, 50f + step * 25, 400f, 0)
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0))
        web.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0))
        (1..10).forEach { root.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, it)) }
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10))
        // Page 2 is the news page, one before the web page.
        waitFor { activity.requireViewById<ViewPager2>(R.id.mainPager).currentItem == 2 }
    }

    @Test
    fun theEventBannerOpensTheEventsPage() {
        val activity = app.startApp()
        val banner = activity.requireViewById<View>(R.id.eventLayout)
        // The banner shows only once an event has arrived, so the click waits for it.
        waitFor { banner.isShown }
        activity.requireViewById<View>(R.id.eventView).performClick()
        val dialog = activity.shownDialog("EventDialog")
        val url = shadowOf(dialog.requireViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(BuildConfig.BASE_URL + "pages/event.html", url)
        dialog.requireViewById<View>(R.id.closeButton).performClick()
        waitFor { activity.dialog("EventDialog") == null }
    }
}
