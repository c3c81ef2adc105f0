/*
 * Checks that once the app starts, the main ViewPager2's adapter holds exactly four screens, the
 * four page indexes PlayerTest visits.
 */
package ru.belvifen.europa

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun splashLoadsTheScreensIntoThePager() {
        val activity = app.startApp()
        val pager = activity.findViewById<ViewPager2>(R.id.mainPager)!!
        assertEquals(4, pager.adapter!!.itemCount)
    }
}
