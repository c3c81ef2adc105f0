package ru.belvifen.europa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.URI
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
    fun startApp(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get().also { activity ->
        waitFor { activity.findViewById<View>(R.id.mainPager)?.isShown == true }
    }

    companion object {
        private var server: HttpServer? = null

        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }

        fun View.texts(): List<String> = when {
            !isShown -> emptyList()
            this is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }
    }
}
