/*
 * Plays a camera's live stream in an ExoPlayer and keeps the camera's details on screen up to
 * date. initData starts two loops on an IO coroutine scope. One asks for monitor info every 5
 * seconds and passes each answer to StreamInfoCallback, which stores the stream URL and camera
 * fields on the activity, updates the view model's LiveData and text views, and may create the
 * player. The other loop reports those stored fields every 5 minutes. Lifecycle callbacks create
 * and release the player and keep its position between them, and the player listener adds each
 * finished session's play time to a per-camera total in shared preferences.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding
import app.main.module.helper.HandlerProvider
import app.home.listener.HideLandPanelsRunnable
import app.home.listener.PullLandFrontObserver
import app.home.listener.PullLandModeObserver
import app.home.listener.PullLandNoopObserver
import app.home.listener.PullLandOrientationObserver
import app.home.listener.PullLandStatusObserver
import app.home.listener.ShowBufferingRunnable
import app.home.listener.ShowLandPanelsRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.util.AppUtils
import app.net.callback.ResultCallback
import java.text.SimpleDateFormat

class PullLandActivity : MvvmActivity<ActivityPullBinding, PullViewModel>(){

    companion object{
        private const val DEFAULT_ID: Int = 0
    }

    /**
     * Runs both polling loops started in initData, and lives until onDestroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Read from the code intent extra in initView, and used as the camera key for polling,
     * reporting and the stored play-time total.
     */
    @JvmField var cameraCode: String? = null
    @JvmField var cameraName: String? = null
    /**
     * This field and the next three are copied from each monitor response by StreamInfoCallback
     * and sent back by the 5-minute report, so that report carries null until a response has
     * arrived.
     */
    @JvmField var cameraElectricity: String? = null
    @JvmField var pushStreamStatus: String? = null
    @JvmField var orientationStatus: String? = null
    @JvmField var pushStreamCamera: String? = null
    /**
     * Set once by StreamInfoCallback when it creates the player and never cleared, so later polls
     * leave player creation to onStart and onResume.
     */
    private var isStreamStarted = false

    private var player: ExoPlayer? = null
    /**
     * Saved by releasePlayer and passed to seekTo in startPlayer, so a recreated player resumes at
     * the same window and position with the same play or pause choice.
     */
    private var playbackPosition = 0L
    private var windowIndex = 0
    private var playWhenReady = true
    /**
     * Stays empty until the first monitor response that has a URL; while it is empty, the
     * lifecycle methods create no player.
     */
    private var pullStreamUrl: String = ""

    /**
     * Wall-clock start of the current viewing session, or 0 when no session is open; 0 is the
     * value STATE_READY checks before it starts timing.
     */
    private var playStartTime: Long = DEFAULT_ID.toLong()

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }

    override fun onPause() {
        super.onPause()
        // Up to SDK 23 the player lives from onResume to onPause, and above it from onStart to
        // onStop; the SDK checks in the next three methods pair up the same way.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On newer SDKs, the player == null test keeps this from building a second player when
        // onStart or StreamInfoCallback has already made one.
        if (pullStreamUrl.isNotEmpty() && (Util.SDK_INT <= 23 || player == null)) {
            startPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23 && pullStreamUrl.isNotEmpty()) {
            startPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both polling loops with the screen.
        scope.cancel()
    }

    /**
     * Builds a fresh player, attaches it to the view and prepares pullStreamUrl from the saved
     * window, position and play flag; it does not release a previous player first.
     */
    fun startPlayer() {
        player = ExoPlayer.Builder(this).build().also { exoPlayer ->
            binding.playerView.player = exoPlayer

            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when(playbackState) {
                        Player.STATE_BUFFERING -> {
                            // Buffering hands the view change to ShowBufferingRunnable through the
                            // main handler rather than touching views in the listener.
                            HandlerProvider.mainHandler().post(
                                ShowBufferingRunnable(this@PullLandActivity)
                            )
                        }

                        Player.STATE_ENDED -> {
                            HandlerProvider.mainHandler().post(
                                ShowLandPanelsRunnable(this@PullLandActivity)
                            )
                            // add this session's play time to the total stored for this camera
                            val existingTime = AppUtils.getPlayedTime(this@PullLandActivity, cameraCode)
                            // Play time is added only here, so a session cut short by
                            // releasePlayer is not counted. Example: with 60000 ms already stored
                            // and a session started 30000 ms ago, 90000 ms is stored under the
                            // camera code.
                            val thisTime = System.currentTimeMillis() - playStartTime
                            val editor = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                            editor.putLong(cameraCode, existingTime + thisTime)
                            // commit writes synchronously, so the new total is saved before the
                            // session is reset below.
                            editor.commit()
                            // Closes the session so that the next READY starts timing afresh.
                            playStartTime = DEFAULT_ID.toLong()
                        }

                        Player.STATE_IDLE -> {
                            // DEFAULT_ID is 0, the value of View.VISIBLE, so the idle state shows
                            // the time and avatar and hides the tag.
                            binding.timeText.visibility = DEFAULT_ID
                            binding.avatarImage.visibility = DEFAULT_ID
                            binding.tagText.visibility = View.GONE
                        }

                        Player.STATE_READY -> {
                            HandlerProvider.mainHandler().post(
                                HideLandPanelsRunnable(this@PullLandActivity)
                            )
                            // A READY after buffering keeps the session already open.
                            if (playStartTime == DEFAULT_ID.toLong()) playStartTime = System.currentTimeMillis()
                        }
                    }
                }
            })

            // The media item and seek position are set before prepare, so loading starts at the
            // restored position.
            exoPlayer.setMediaItem(MediaItem.fromUri(pullStreamUrl))
            exoPlayer.playWhenReady = playWhenReady
            exoPlayer.seekTo(windowIndex, playbackPosition)
            exoPlayer.prepare()

        }
    }
    fun releasePlayer() {
        // Does nothing when there is no player; otherwise it saves the play flag, position and
        // window for the next startPlayer, then frees the player.
        player?.let { exoPlayer ->
            playWhenReady = exoPlayer.playWhenReady
            playbackPosition = exoPlayer.currentPosition
            windowIndex = exoPlayer.currentWindowIndex
            exoPlayer.release()
            player = null
            // Drops any open session without adding it to the stored total.
            playStartTime = DEFAULT_ID.toLong()
        }
    }

    /**
     * Handles each 5-second monitor response by writing into the activity's fields, view model and
     * views; data that is not a MonitorInfoBean is ignored.
     */
    class StreamInfoCallback(
        private val activity: PullLandActivity,
    ) : ResultCallback{
        @SuppressLint("SetTextI18n")
        override fun onSuccess(data: Any?) {
            if (data is MonitorInfoBean) {
                // An empty or missing URL keeps the previous one.
                if (!data.pullStreamUrl.isNullOrEmpty()) {
                    activity.pullStreamUrl = data.pullStreamUrl!!

                    // Polling repeats every 5 seconds. This flag lets the callback create the
                    // player only once, on a started screen; later starts come from onStart or
                    // onResume.
                    if (activity.player == null && !activity.isStreamStarted &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        activity.isStreamStarted = true
                        activity.startPlayer()
                    }
                }

                if (!data.pushStreamCamera.isNullOrEmpty()) {
                    // A pushStreamCamera of "0" sets cameraOnlineLive true and any other non-empty
                    // value sets it false; an empty or null value leaves it unchanged.
                    activity.viewModel.cameraOnlineLive.value =
                        data.pushStreamCamera == "0"
                }

                if (!data.pushStreamStatus.isNullOrEmpty()) {
                    // pushStreamStatus is mapped into pushStatusLive the same way.
                    activity.viewModel.pushStatusLive.value =
                    data.pushStreamStatus == "0"
                }

                // Unlike the URL and the flags, these fields are overwritten even when the
                // response holds null, so the next report sends whatever the last response held.
                activity.cameraName = data.cameraName

                // An empty or null name shows a fixed placeholder text instead.
                if (TextUtils.isEmpty(activity.cameraName)) {
                    activity.binding.statusText.text = "未命名"
                } else {
                    activity.binding.statusText.text = activity.cameraName
                }

                activity.pushStreamCamera = data.pushStreamCamera
                activity.cameraElectricity = data.pushStreamElectricity
                activity.pushStreamStatus = data.pushStreamStatus
                activity.orientationStatus = data.orientationStatus

                if (!activity.cameraElectricity.isNullOrEmpty()) {
                    // For example, a value of 80 shows the label followed by 80%.
                    activity.binding.authorText.text =
                        "摄像头电量：".plus(activity.cameraElectricity).plus("%")
                    activity.binding.authorText.visibility = View.VISIBLE
                } else {
                    activity.binding.authorText.visibility = View.GONE
                }
            }
        }

        /**
         * Errors are ignored, so the fields and views keep the last successful values until the
         * next poll.
         */
        override fun onError(
            code: String?,
            message: String?,
            detail: String?
        ) {
        }


    }

    /**
     * Callback for the 5-minute report; both of its results are ignored.
     */
    class PollCallback : ResultCallback{
        override fun onSuccess(data: Any?) {

        }

        override fun onError(
            code: String?,
            message: String?,
            detail: String?
        ) {

        }

    }

    override fun createViewModel(): PullViewModel {
        return provideViewModel(PullViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pull
    }

    override fun getVariableId(): Int {
        return 11
    }

    override fun initView() {
        cameraCode = intent.getStringExtra("code")
        // Shows today's date as year, month and day separated by dots.
        binding.descriptionText.text = SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis())
    }

    override fun initData() {
        // refresh the camera info every 5 seconds
        scope.launch {
            // The first request is sent at once and then one every 5 seconds, until onDestroy
            // cancels the scope.
            while (true) {
                AppUtils.getMonitorInfo(
                    cameraCode,
                    AppUtils.getToken(this@PullLandActivity),
                    StreamInfoCallback(this@PullLandActivity)
                )
                delay(5000L)
            }
        }

        // report the camera state every 5 minutes
        scope.launch {
            // Sends the fields last copied by StreamInfoCallback along with the fixed "0" and 1
            // arguments; because the first report runs at once, it can go out before any monitor
            // response and send nulls.
            while (true) {
                AppUtils.updateCamera(
                    cameraCode,
                    pushStreamCamera,
                    cameraElectricity,
                    pushStreamStatus,
                    cameraName,
                    "0",
                    orientationStatus,
                    1,
                    PollCallback()
                )
                delay(5 * 60 * 1000L)
            }
        }
    }

    override fun initListener() {
        // Each observer is tied to this activity's lifecycle, so it receives updates only while
        // the screen is started.
        viewModel.pageState.observe(this, PullLandModeObserver(this))
        viewModel.loadingFlag.observe(this, PullLandNoopObserver(this))
        viewModel.cameraOnlineLive.observe(this, PullLandFrontObserver(this))
        viewModel.pushStatusLive.observe(this, PullLandStatusObserver(this))
        viewModel.orientationLive.observe(this, PullLandOrientationObserver(this))
    }

}
