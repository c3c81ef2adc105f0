/*
 * Drives RootActivity through Robolectric's lifecycle and pumps the main looper until the pager
 * shows or 15 seconds pass. It then pumps for 3 more seconds so that late content can arrive. Then
 * it prints the screens held by MainRepository, the page the pager is on, and every visible text
 * found by walking the view tree.
 */
package ru.belvifen.europa

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.root.RootActivity
import org.koin.java.KoinJavaComponent.get

/**
 * Starts the app under Robolectric as Android does (its Application, then the launcher activity)
 * against the API on BuildConfig.BASE_URL, and prints what the screen shows. It asserts nothing:
 * run by the README's start command (mvn -Plaunch test), not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so its
        // views exist and its LiveData observers are active.
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The pager can be absent before the layout is set, so a null lookup counts as not shown
        // rather than failing.
        idle(15_000) { root.findViewById<ViewPager2>(R.id.mainPager)?.isShown == true }
        // The condition is never true, so the loop runs the full 3 seconds and lets queued
        // main-thread work, such as posted LiveData values and page binding, settle.
        idle(3_000) { false }
        val pager = root.findViewById<ViewPager2>(R.id.mainPager)
        // The repository comes from Koin, which App.onCreate started. A screens value that was
        // never set prints as an empty list.
        val screens = get<MainRepository>(MainRepository::class.java).screens.value.orEmpty()
        println("=== API: ${BuildConfig.BASE_URL}")
        if (pager?.isShown != true) {
            println("=== The pager is not showing; the splash stays (is the API stand-in running?)")
        } else {
            println("=== Pager: ${screens.joinToString { "${it.kind} \"${it.title}\"" }}")
            // currentItem is zero-based, so item 0 of 3 prints "page 1 of 3". getOrNull prints
            // null when the repository lists fewer screens than the pager holds.
            println("=== Showing page ${pager.currentItem + 1} of ${pager.adapter?.itemCount}: ${screens.getOrNull(pager.currentItem)?.kind}")
        }
        println("=== Texts on the screen:")
        texts(root).forEach { println("  $it") }
    }

    /**
     * The condition is checked before each round, so a condition that already holds costs nothing.
     * Each round runs the main looper's queued tasks, then sleeps 20 ms so network threads can
     * post results. With done always false and 3000 ms, that is at most about 150 rounds.
     */
    private fun idle(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first in child order. A hidden or off-screen view drops its whole subtree. Buttons
     * extend TextView, so their labels count, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
