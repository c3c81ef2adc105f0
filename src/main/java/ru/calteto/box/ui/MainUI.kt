/*
 * Main activity that hosts a fragment back stack, a bottom navigation bar, a sliding side menu
 * listing stations and a mini player. On creation it starts the player service, wires its views to
 * observable values on App.player, and binds the back stack with a splash screen; the splash model
 * carries a follow-up action picked from the launching intent's extras. Later intents reach
 * onNewIntent, which defers its navigation to the main looper. Lifecycle callbacks handle the
 * rest: onStart connects a location client and starts the service, onPause disconnects the client,
 * onStop clears the foreground flag, and onDestroy stops the service and pauses playback.
 */
package ru.calteto.box.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.vkatz.katzext.adapters.SimpleRecyclerViewAdapter
import by.vkatz.katzext.adapters.SimpleViewHolder
import by.vkatz.katzext.utils.makeGone
import by.vkatz.katzext.utils.makeVisibleOrGone
import by.vkatz.katzext.utils.postDelayed
import by.vkatz.katzext.widgets.ExtendTextView
import by.vkatz.katzext.widgets.SlideMenuLayout
import by.vkatz.katzilla.FragmentBackStack
import by.vkatz.katzilla.FragmentScreen
import by.vkatz.katzilla.helpers.KatzillaActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.infteh.startrekplayer.StartrekAndroid
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import ru.calteto.box.App
import ru.calteto.box.PlayerService
import ru.calteto.box.R
import ru.calteto.box.data.ThreadInfo
import ru.calteto.box.ui.dialogs.ListenScreenDialog
import ru.calteto.box.ui.model.AppScreen
import ru.calteto.box.ui.screens.SplashScreen
import ru.calteto.box.ui.screens.SplashScreenModel
import ru.calteto.box.ui.screens.alarm.TriggeredAlarmScreen
import ru.calteto.box.ui.screens.charts.ChartsScreen
import ru.calteto.box.ui.screens.charts.ChartsScreenModel
import ru.calteto.box.ui.screens.listen.ListenScreen
import ru.calteto.box.ui.screens.listen.ListenScreenModel
import ru.calteto.box.ui.screens.look.LookScreen
import ru.calteto.box.ui.screens.more.MoreScreen
import ru.calteto.box.ui.screens.more.SettingsScreen
import ru.calteto.box.ui.screens.news.NewsScreen
import ru.calteto.box.ui.screens.news.NewsScreenModel
import ru.calteto.box.ui.screens.podcasts.PodcastsScreen
import ru.calteto.box.ui.screens.podcasts.PodcastsScreenModel
import ru.calteto.box.ui.screens.programs.ProgramsScreen
import ru.calteto.box.ui.screens.programs.ProgramsScreenModel
import ru.calteto.box.ui.screens.rate.RateScreen
import ru.calteto.box.utils.AlarmHelper
import ru.calteto.box.utils.AppUtils
import ru.calteto.box.utils.setHtmlText
import ru.calteto.box.utils.setLockableOnClickListener

/**
 * Acts as the AppScreen parent, so screens reach the bottom bar, mini player and side menu through
 * the accessors below. It also receives GoogleApiClient callbacks, which only log.
 */
class MainUI : KatzillaActivity(), AppScreen.AppScreenParent, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Row of the side menu station list. Clicking a row plays, pauses or switches the station
     * depending on the player's current state.
     */
    private class ThreadViewHolder(parent: ViewGroup) : SimpleViewHolder<ThreadInfo>(R.layout.maun_ui_thread_item, parent),
            LayoutContainer {

        /**
         * Holds the last bound item. It is null until the first bind, so a click before that does
         * nothing. It is compared in bind to skip rewriting the texts for the same item.
         */
        private var data: ThreadInfo? = null
        override val containerView: View = itemView

        init {
            containerView.findViewById<ConstraintLayout>(R.id.threadsItem).setOnClickListener {
                // There are three cases: tapping the current station while it plays pauses it;
                // tapping it while stopped restarts it and collapses the menu; tapping any other
                // station switches to it and collapses the menu.
                data?.also { threadInfo: ThreadInfo ->
                    if (App.player.currentStation.value == threadInfo.station) {
                        val isPlaying: Boolean = App.player.playerIsPlaying.value

                        if (isPlaying) {
                            App.player.pause()
                        } else {
                            App.player.setStation(threadInfo.station, true)
                            App.player.actionCollapseSideMenu(true)
                        }
                    } else {
                        // Inside this branch data is non-null, so data?.station is the same
                        // station as threadInfo.station.
                        App.player.setStation(data?.station, true)
                        App.player.actionCollapseSideMenu(true)
                    }
                }
            }
        }

        override fun bind(data: ThreadInfo) {
            // Texts are rewritten only when the item changes by ThreadInfo equality. The icons and
            // image below are set on every bind because they depend on player state, which changes
            // without the item changing.
            if (this.data != data) {
                this.data = data

                containerView.findViewById<TextView>(R.id.threadsItemStation).text = data.station.title
                containerView.findViewById<TextView>(R.id.threadsItemImageArtist)
                        .setHtmlText(data.playlistItem?.artist ?: "")
                containerView.findViewById<ExtendTextView>(R.id.threadsItemImageSong)
                        .setHtmlText(data.playlistItem?.song ?: "")
            }

            // The icon is chosen from whether playerUrl is non-blank, not from playerIsPlaying. A
            // blank or null URL shows the play icon.
            containerView.findViewById<AppCompatImageView>(R.id.threadsItemIconActive).setImageResource(
                    if (!App.player.playerUrl.value.isNullOrBlank())
                        R.drawable.ic_playback_pause
                    else
                        R.drawable.ic_playback_play
            )
            // The two visibility calls use opposite conditions, so exactly one of the active and
            // inactive icons is visible per row.
            containerView.findViewById<AppCompatImageView>(R.id.threadsItemIconActive)
                    .makeVisibleOrGone(App.player.currentStation.value == data.station)
            containerView.findViewById<AppCompatImageView>(R.id.threadsItemIconInactive)
                    .makeVisibleOrGone(App.player.currentStation.value != data.station)

            // The logo URL is looked up under the "image512" key. A missing or empty value falls
            // back to the placeholder without a network load.
            val stationUrl = data.station.logos["image512"]

            if (stationUrl.isNullOrEmpty()) {
                containerView.findViewById<ImageView>(R.id.threadsItemImage)
                        .setImageResource(R.drawable.ic_image_placeholder)
            } else {
                // Picasso shows the placeholder while loading and replaces it once the image
                // arrives.
                Picasso.get()
                        .load(stationUrl)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(containerView.findViewById<ImageView>(R.id.threadsItemImage))
            }
        }
    }

    /**
     * This Handler is created without a looper argument, so it uses the looper of the thread
     * constructing the activity. It only carries the delayed rate prompt, and both alarm intents
     * and onDestroy clear it.
     */
    private val rateHandler = Handler()

    private lateinit var backStack: FragmentBackStack
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * A single intent to PlayerService is built lazily and reused for every start and stop call,
     * so all of them target the same service.
     */
    private val service by lazy { Intent(this, PlayerService::class.java) }

    companion object {
        /**
         * These keys and values are read from intent extras in initContent and onNewIntent to
         * detect a "launch URL" request.
         */
        private const val ACTION_KEY = "action"
        private const val ACTION_VALUE_KEY = "value"
        private const val ACTION_PLAY = "play"
        private const val URL_KEY = "url"
        private const val ACTION_LAUNCH_URL = "launchurl"
        const val NOTIFICATION_ADVERTISING_KEY = "advertising"
        const val NOTIFICATION_VALUE_KEY = "value"
        const val NOTIFICATION_ACTION_KEY = "action"
        const val EXTRA_ALARM = "MainUI.isAlarm"
        const val EXTRA_NOTIFICATION = "MainUI.isFromNotification"
        const val NOTIFICATION_ACTION_NONE = 0
        const val NOTIFICATION_ACTION_URL = 1
        const val NOTIFICATION_ACTION_PLAY_VIDEO = 2
        const val NOTIFICATION_ACTION_PLAY_AUDIO = 3

        fun getIntent(context: Context): Intent = Intent(context, MainUI::class.java)

        fun getNotificationIntent(context: Context): Intent {
            val intent = getIntent(context)
            intent.putExtra(EXTRA_NOTIFICATION, true)

            return intent
        }

        /**
         * NEW_TASK is required when an activity is started from a context that is not an activity,
         * such as an alarm receiver.
         */
        fun getAlarmIntent(context: Context): Intent {
            val intent = getIntent(context)
            intent.putExtra(EXTRA_ALARM, true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            return intent
        }
    }

    /**
     * The order matters here. setContentView must run before initFromBuildConfig and initContent
     * look up views, and backStack must be assigned before any click or splash callback uses it.
     */
    override fun initContent(backStack: FragmentBackStack, savedInstanceState: Bundle?) {

        StartrekAndroid.initTLS(applicationContext)

        startService(service)

        setContentView(R.layout.main_ui)
        this.backStack = backStack
        initFromBuildConfig()
        initContent()
        class MyPhoneStateChangeListener : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                super.onCallStateChanged(state, incomingNumber)
            }
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The launch count grows by one on every activity creation, including recreations.
        App.preferences.launchCount += 1

        var result: SplashScreenModel? = null

        // On an alarm launch, the splash callback first pushes a ListenScreen entry and then opens
        // TriggeredAlarmScreen, so going back from the alarm lands on Listen. The rate prompt is
        // not scheduled in this case.
        if (intent?.extras != null && intent.extras!!.getBoolean(EXTRA_ALARM, false)) {
            AlarmHelper.startAlarm(this)

            result = SplashScreenModel {
                backStack.addToBackStack(
                        FragmentBackStack.BackStackEntry(ListenScreen::class, ListenScreenModel(), null)
                )
                backStack.go(TriggeredAlarmScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
            }
        } else if (App.preferences.isRateDialogNecessary) {
            fireRateDialog()
        }

        // This check runs after the alarm check and overwrites result. An intent carrying both the
        // alarm flag and "launchurl" still starts the alarm, but the splash then opens
        // ListenScreen and the URL instead of the alarm screen.
        if (intent?.extras?.getString(ACTION_KEY) == ACTION_LAUNCH_URL) {
            result = SplashScreenModel {
                backStack.go(ListenScreen::class, ListenScreenModel::class.java.newInstance(), null).also {
                    intent?.extras?.getString(URL_KEY)?.also {
                        AppUtils.runChromeTab(this, it)
                    }
                }

            }
        }

        // When neither case applied, a default SplashScreenModel with no follow-up action is used.
        backStack.bind(
                supportFragmentManager, R.id.appRoot, SplashScreen::class, result ?: SplashScreenModel()
        )
    }

    override fun onConnected(bundle: Bundle?) {
        Log.d("onConnected", "onConnected")
    }

    override fun onConnectionSuspended(p0: Int) {
        Log.d("onConnectionSuspended", "onConnectionSuspended")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        Log.d("onConnectionFailed", "onConnectionFailed")
    }

    override fun onNewIntent(intent: Intent?) {
        // Replacing the stored intent lets later getIntent calls see the new extras rather than
        // the launch ones.
        setIntent(intent)

        // The posted block runs after onNewIntent returns. The alarm flag is checked before the
        // notification flag, so an intent carrying both goes to the alarm screen.
        Handler(Looper.getMainLooper()).post{
            if (intent?.extras?.getBoolean(EXTRA_ALARM, false) == true) {
                // A pending rate prompt is dropped so it cannot appear over the alarm screen.
                rateHandler.removeCallbacksAndMessages(null)

                startService(service)

                AlarmHelper.startAlarm(this)

                backStack.go(TriggeredAlarmScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
            } else if (intent?.extras?.getBoolean(EXTRA_NOTIFICATION, false) == true) {
                backStack.backToOrGo(ListenScreen::class, ListenScreenModel::class.java.newInstance(), null)
            }
        }

        // The URL is handled in a separate post, independent of the alarm and notification
        // branches, so it can open alongside either of them.
        Handler(Looper.getMainLooper()).post{
            if (intent?.extras?.getString(ACTION_KEY) == ACTION_LAUNCH_URL) {
                intent.extras?.getString(URL_KEY)?.also {
                    AppUtils.runChromeTab(this, it)
                }
            }
        }

        super.onNewIntent(intent)
    }

    /**
     * These three items stay in botBarItems and keep their listeners but are hidden, so users
     * cannot reach them.
     */
    private fun initFromBuildConfig() {
        findViewById<LinearLayout>(R.id.appBotBarLook).makeGone()
        findViewById<LinearLayout>(R.id.appBotBarPrograms).makeGone()
        findViewById<LinearLayout>(R.id.appBotBarSettings).makeGone()
    }

    private fun initContent() {
        val botBarItems = arrayListOf(
                findViewById<LinearLayout>(R.id.appBotBarListen),
                findViewById<LinearLayout>(R.id.appBotBarLook),
                findViewById<LinearLayout>(R.id.appBotBarNews),
                findViewById<LinearLayout>(R.id.appBotBarPrograms),
                findViewById<LinearLayout>(R.id.appBotBarCharts),
                findViewById<LinearLayout>(R.id.appBotBarMore),
                findViewById<LinearLayout>(R.id.appBotBarPodcasts),
                findViewById<LinearLayout>(R.id.appBotBarSettings)
        )

        // Clicking the already-active item is ignored, which avoids rebuilding a model for the
        // screen that is showing. Otherwise only the clicked item becomes activated, and the
        // matching screen is reached with backToOrGo.
        val onClickListener = View.OnClickListener { view ->
            if (view.isActivated) {
                return@OnClickListener
            }

            botBarItems.forEach {
                it.isActivated = it.id == view.id
            }

            when {
                view == findViewById<LinearLayout>(R.id.appBotBarListen)
                -> {
                    backStack.backToOrGo(ListenScreen::class, ListenScreenModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarLook)
                -> {
                    backStack.backToOrGo(LookScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarNews)
                -> {
                    backStack.backToOrGo(NewsScreen::class, NewsScreenModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarPrograms)
                -> {
                    backStack.backToOrGo(ProgramsScreen::class, ProgramsScreenModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarCharts)
                -> {
                    backStack.backToOrGo(ChartsScreen::class, ChartsScreenModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarMore)
                -> {
                    backStack.backToOrGo(MoreScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarPodcasts)
                -> {
                    backStack.backToOrGo(PodcastsScreen::class, PodcastsScreenModel::class.java.newInstance(), null)
                }

                view == findViewById<LinearLayout>(R.id.appBotBarSettings)
                -> {
                    backStack.backToOrGo(SettingsScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
                }
            }
        }

        botBarItems.forEach { it.setOnClickListener(onClickListener) }

        findViewById<ImageButton>(R.id.appSideMenuClose).setOnClickListener {
            findViewById<SlideMenuLayout>(R.id.appSideMenu).collapse(findViewById<RelativeLayout>(R.id.appSlidingMenu))
        }

        findViewById<RecyclerView>(R.id.appSideMenuList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The adapter starts empty, and its view-type function always returns 0, so every row is a
        // ThreadViewHolder.
        val appSideMenuListAdapter = SimpleRecyclerViewAdapter(
                ArrayList(), { parent -> ThreadViewHolder(parent) }, { 0 }
        )

        // Each emission replaces the whole list and redraws every row.
        App.player.shortPlaylists.observe(this) {
            appSideMenuListAdapter.setData(it.data)
            appSideMenuListAdapter.notifyDataSetChanged()
        }

        // Play state is not part of ThreadInfo, so a full redraw is what refreshes each row's play
        // or pause icon through bind.
        App.player.playerIsPlaying.observe(this) {
            appSideMenuListAdapter.notifyDataSetChanged()
        }

        findViewById<RecyclerView>(R.id.appSideMenuList).adapter = appSideMenuListAdapter

        // The button's click listener is replaced on every state change, so a tap pauses while
        // playing and plays the current station while stopped.
        App.player.playerIsPlaying.observe(this) {

            if (it) {
                findViewById<AppCompatImageButton>(R.id.appMiniPlayerPlay).setImageResource(R.drawable.ic_notification_pause_24)
                findViewById<AppCompatImageButton>(R.id.appMiniPlayerPlay).setOnClickListener {
                    App.player.pause()
                }
            } else {
                findViewById<AppCompatImageButton>(R.id.appMiniPlayerPlay).setImageResource(R.drawable.ic_notification_play_24)
                findViewById<AppCompatImageButton>(R.id.appMiniPlayerPlay).setOnClickListener {
                    App.player.playCurrentStation()
                }
            }
        }

        // Both mediaInfo and mediaImage trigger the same full refresh, because updateMiniPlayer
        // reads the current value of each.
        App.player.mediaInfo.observe(this) {
            updateMiniPlayer()
        }

        App.player.mediaImage.observe(this) {
            updateMiniPlayer()
        }

        findViewById<AppCompatImageButton>(R.id.appMiniPlayerPrev).setOnClickListener {
            App.player.prevStation(true)
        }

        findViewById<AppCompatImageButton>(R.id.appMiniPlayerNext).setOnClickListener {
            App.player.nextStation(true)
        }

        // The tap is logged to analytics first, then the full listen screen opens as a dialog over
        // the current screen.
        findViewById<ConstraintLayout>(R.id.appMiniPlayer).setLockableOnClickListener {
            App.analytics.logEvent {
                eventMiniPlayerOpen
            }

            ListenScreenDialog().show(supportFragmentManager, "")
        }

        // Only a true value collapses the menu; a false emission is ignored.
        App.player.sideMenuCollapseAction.observe(this) { collapse ->

            if (collapse) {
                findViewById<SlideMenuLayout>(R.id.appSideMenu)
                        .collapse(findViewById<RelativeLayout>(R.id.appSlidingMenu))
            }
        }
    }

    /**
     * Any earlier pending prompt is cancelled, then one is posted for 300_000 ms, which is five
     * minutes. If the activity is not resumed when the delay ends, the prompt is dropped and not
     * rescheduled.
     */
    private fun fireRateDialog() {
        rateHandler.removeCallbacksAndMessages(null) // cancel earlier proposed actions
        rateHandler.postDelayed(300_000) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                backStack.go(RateScreen::class, FragmentScreen.SimpleModel::class.java.newInstance(), null)
            }
        }
    }

    /**
     * Requests fine location with request code 0, which onRequestPermissionsResult matches.
     */
    private fun requestLocationPermission() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppUtils.requestPermissionsCompat(this, permissions, 0)
        } else {
            AppUtils.requestPermissionsCompat(this, permissions, 0)
        }
    }

    /**
     * It proceeds only for request code 0 with a single granted result. It then checks fine and
     * coarse location again before reading the last location, whose success listener is empty.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if ((requestCode == 0) &&
                (grantResults.size == 1) &&
                (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return
            }
            fusedLocationClient.lastLocation.addOnSuccessListener { }
        }
    }

    /**
     * onStart builds and connects a new client each time, so each start and pause pair works with
     * its own client instance.
     */
    override fun onPause() {
        super.onPause()

        if (googleApiClient.isConnected) {
            googleApiClient.disconnect()
        }
    }

    /**
     * Reads the latest values directly rather than from the observer arguments. A null bitmap
     * shows the placeholder, and null texts become empty strings.
     */
    private fun updateMiniPlayer() {
        val mediaInfo = App.player.mediaInfo.data
        val mediaImage = App.player.mediaImage.data

        if (mediaImage.bitmap == null) {
            findViewById<ImageView>(R.id.appMiniPlayerImage).setImageResource(R.drawable.ic_image_placeholder)
        } else {
            findViewById<ImageView>(R.id.appMiniPlayerImage).setImageBitmap(mediaImage.bitmap)
        }

        findViewById<TextView>(R.id.appMiniPlayerStation).text = mediaInfo.stationTitle ?: ""
        findViewById<ExtendTextView>(R.id.appMiniPlayerArtist).setHtmlText(mediaInfo.artist ?: "")
        findViewById<ExtendTextView>(R.id.appMiniPlayerSong).setHtmlText(mediaInfo.song ?: "")
    }

    /**
     * These accessors serve the AppScreen parent contract, and each one looks its view up again on
     * every call.
     */
    override fun getBotBar(): ViewGroup {
        return findViewById<LinearLayout>(R.id.appBotBar)
    }

    override fun getMiniPlayer(): ViewGroup {
        return findViewById<ConstraintLayout>(R.id.appMiniPlayer)
    }

    override fun getSideMenu(): SlideMenuLayout {
        return findViewById<SlideMenuLayout>(R.id.appSideMenu)
    }

    override fun getSidingMenu(): View {
        return findViewById<RelativeLayout>(R.id.appSlidingMenu)
    }

    override fun onStart() {
        // An exception from super.onStart is printed and swallowed, so the flag, client setup and
        // service start below still run.
        try {
            super.onStart()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Set on every start and cleared in onStop, so it is true while the activity is visible.
        App.data.foreground = true

        googleApiClient = GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        googleApiClient.connect()

        // With permission granted, the service starts after the last-location read. Without it,
        // the service starts and, on API 23 or higher, the permission is requested.
        if (AppUtils.checkSelfPermissionCompat(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                fusedLocationClient.lastLocation.addOnSuccessListener { }

                // From API 26 the service is started as a foreground service.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    startForegroundService(service)
                } else {
                    startService(service)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(service)
            } else {
                startService(service)
            }

            // Runtime permission requests exist only from API 23.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                requestLocationPermission()
            }
        }
    }

    override fun onStop() {
        // The flag is cleared before super.onStop runs.
        App.data.foreground = false

        super.onStop()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded side menu and only otherwise goes to the default back
        // handling.
        if (findViewById<SlideMenuLayout>(R.id.appSideMenu).isExpanded(findViewById<RelativeLayout>(R.id.appSlidingMenu))) {
            findViewById<SlideMenuLayout>(R.id.appSideMenu).collapse(findViewById<RelativeLayout>(R.id.appSlidingMenu))
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the service and pausing the player both happen on every destroy, including
        // recreation after a configuration change.
        stopService(service)

        rateHandler.removeCallbacksAndMessages(null)

        App.player.pause()
    }
}
