package ru.belvifen.europa

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.sun.net.httpserver.HttpServer
import java.net.URI
import java.time.Duration
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.belvifen.europa.presentation.root.RootActivity
import stubs.api.ApiStub

/**
 * Runs each test against the API stand-in on BuildConfig.BASE_URL, and stops the app's Koin after it.
 */
class AppRule : ExternalResource() {

    override fun before() {
        if (server == null) server = ApiStub.start(URI(BuildConfig.BASE_URL).port)
    }

    override fun after() {
        stopKoin()
    }

    /**
     * Starts the app as Android does and waits for the pager.
     */
    fun startApp(page: Int = 0): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get().also { activity ->
        waitFor { activity.findViewById<View>(R.id.mainPager)?.isShown == true }
        activity.requireViewById<ViewPager2>(R.id.mainPager).setCurrentItem(page, false)
    }

    /**
     * The view of the page that the pager shows.
     */
    fun RootActivity.page(): View {
        val pager = requireViewById<ViewPager2>(R.id.mainPager)
        val tag = "f" + pager.adapter!!.getItemId(pager.currentItem)
        lateinit var view: View
        val pagerFragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        waitFor { pagerFragment.childFragmentManager.findFragmentByTag(tag)?.view?.also { view = it } != null }
        return view
    }

    companion object {
        private var server: HttpServer? = null

        fun stopServer() {
            server?.stop(0)
            server = null
        }

        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // The clock moves on as it would, for the players' own threads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}

fun RootActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

/**
 * The view of the dialog under tag, once it shows.
 */
fun RootActivity.shownDialog(tag: String): View {
    AppRule.waitFor { dialog(tag)?.view != null }
    return dialog(tag)!!.requireView()
}

/**
 * The icons that this button shows, one on each change of state, from now on. Robolectric's audio
 * plays at once, so a "playing" state may come and go within one wait of waitFor.
 */
fun ImageView.iconsOn(state: LiveData<*>): List<Int> =
    mutableListOf<Int>().also { icons -> state.observeForever { icons += shadowOf(drawable).createdFromResId } }
