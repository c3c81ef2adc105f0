/*
 * Checks that load failures come out as Resource.Error from the repository and as a toast at the
 * splash. The first two tests build a repository by hand, one against an address with nothing
 * behind it and one against the API stub with paths whose replies are not the data asked for. The
 * third stops the stub and starts the whole app.
 */
package ru.belvifen.europa

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belvifen.europa.AppRule.Companion.waitFor
import ru.belvifen.europa.data.base.Resource
import ru.belvifen.europa.data.remote.EventSource
import ru.belvifen.europa.data.remote.HttpClient
import ru.belvifen.europa.data.remote.MainApi
import ru.belvifen.europa.data.repository_impl.MainRepositoryImpl
import ru.belvifen.europa.presentation.root.RootActivity

/**
 * A failed load comes back as Resource.Error and shows as such, without a crash.
 */
@RunWith(RobolectricTestRunner::class)
class FailedLoadTest {

    @get:Rule
    val app = AppRule()

    /**
     * A fresh repository per call, apart from the app's own, so each test picks its base URL.
     */
    private fun repository(baseUrl: String) =
        MainRepositoryImpl(HttpClient().createService(MainApi::class.java, baseUrl), EventSource())

    @Test
    fun anUnreachableServerIsAnError() = runBlocking {
        // Port 1 on the loopback address: the connection fails, so every call comes back as an
        // error and config stays empty.
        val repository = repository("http://127.0.0.1:1/")
        assertTrue(repository.getConfig() is Resource.Error)
        assertTrue(repository.getNews("news") is Resource.Error)
        assertNull(repository.config.value)
    }

    @Test
    fun aReplyThatIsNotTheDataIsAnError() = runBlocking {
        val repository = repository(BuildConfig.BASE_URL)
        assertTrue(repository.getPlaylist("pages/about.html") is Resource.Error)
        assertTrue(repository.getPodcastEpisodes("podcasts/none") is Resource.Error)
    }

    @Test
    fun theSplashShowsTheErrorWhenTheServerIsDown() {
        // The stub stays down for this test only; AppRule.before starts it again for the next one,
        // since server is then null.
        AppRule.stopServer()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertNotNull(activity.findViewById<View>(R.id.fragmentContainerView))
        // The pager never shows, because the splash waits for a loaded value that a failed load
        // never sets.
        assertFalse(activity.findViewById<View>(R.id.mainPager)?.isShown == true)
    }
}
