/*
 * Plays a camera's live stream with ExoPlayer and keeps the camera's details on screen current,
 * for the camera code passed in the launching intent. One coroutine loop polls
 * AppUtils.getMonitorInfo every 5 seconds. Its PullInfoCallback stores the stream URL, fills the
 * camera fields, live data and labels, and starts the player once if the screen is started. A
 * second loop reports those fields back every 5 minutes. Lifecycle methods build and release the
 * player, saving its position between runs. Player states toggle the overlay views, and an ended
 * state adds the play span to a per-camera total in shared preferences.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import app.net.callback.ResultCallback
import app.main.module.helper.HandlerProvider
import app.home.listener.PullActionObserver
import app.home.listener.PullLoadingFlagNoopObserver
import app.home.listener.PullFrontObserver
import app.home.listener.PullHidePanelsRunnable
import app.home.listener.PullOrientationObserver
import app.home.listener.PullShowBufferingRunnable
import app.home.listener.PullShowPanelRunnable
import app.home.listener.ToggleStatusTextObserver
import common.util.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

/**
 * 拉流
 */
class PullActivity : MvvmActivity<ActivityPullBinding, PullViewModel>() {

    /**
     * Set from the "code" extra in initView; it is the key for the poll, the report and the stored
     * play-time total.
     */
    @JvmField var cameraId: String? = null // 摄像头编号

    /**
     * This and the next four fields are overwritten by each successful poll and read by the
     * 5-minute report, so they stay null until a poll succeeds.
     */
    @JvmField var cameraName: String? = null
    @JvmField var electricity: String? = null
    @JvmField var pushStreamStatus: String? = null
    @JvmField var orientationStatus: String? = null
    @JvmField var pushStreamCamera: String? = null

    /**
     * Set to true before the first start from the callback and never reset, so the callback starts
     * the player at most once.
     */
    private var playerInitialized: Boolean = false
    private var player: ExoPlayer? = null
    /**
     * This and the next two fields are saved by releasePlayer and applied by the next startPlayer;
     * the first start uses true, window 0 and position 0, so it plays from the beginning.
     */
    private var playWhenReady: Boolean = true
    private var resumeWindow: Int = 0 // 添加播放窗口索引
    private var resumePosition: Long = 0 // 添加初始播放位置

    // 用来存储播放器的开始时间
    private var playStartTime: Long = 0

    /**
     * Not tied to the lifecycle; its loops run until onDestroy cancels it.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun getLayoutId(): Int {
        return R.layout.activity_pull;
    }

    override fun getVariableId(): Int {
        return 11;
    }

    override fun initListener() {

        viewModel.pageState.observe(this, PullActionObserver(this))
        viewModel.loadingFlag.observe(this, PullLoadingFlagNoopObserver(this))
        // cameraOnlineLive and pushStatusLive are written by PullInfoCallback from poll results.
        viewModel.cameraOnlineLive.observe(this, PullFrontObserver(this))
        viewModel.pushStatusLive.observe(this, ToggleStatusTextObserver(this))
        viewModel.orientationLive.observe(this, PullOrientationObserver(this))
    }

    override fun initView() {

        // The extra is written under the same key by the companion start method.
        cameraId = intent.getStringExtra("code")

        // Shows the current date as year, month and day separated by dots.
        binding.descriptionText.text = SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis())
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // Polls at once, then waits 5 × 1000 = 5000 ms between calls.
        scope.launch {
            while (true) {
                AppUtils.getMonitorInfo(
                    cameraId, AppUtils.getToken(this@PullActivity),
                    PullInfoCallback(this@PullActivity)
                )
                delay(5 * 1000)
            }
        }

        // 每300秒上报一次
        scope.launch {
            // The first report goes out at once and sends whatever the fields hold at that moment.
            while (true) {
                AppUtils.updateCamera(
                    cameraId, pushStreamCamera, electricity, pushStreamStatus,
                    cameraName, "0", orientationStatus, 1,
                    PullEmptyCallback()
                )
                // 5 × 60 × 1000 = 300000 ms, the 300 seconds in the comment above.
                delay(5 * 60 * 1000)
            }
        }
    }

    override fun createViewModel(): PullViewModel {
        return provideViewModel(PullViewModel::class.java);
    }

    /**
     * Empty until a poll returns a non-empty URL; the lifecycle methods don't start a player while
     * it is empty.
     */
    private var mPullStreamUrl = ""

    override fun onPause() {
        super.onPause()

        // On API 23 and below the player lives from onResume to onPause. Above 23 it lives from
        // onStart to onStop, so it keeps running while the screen is paused but still visible.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()

        if (mPullStreamUrl.isNotEmpty()) {
            // At 23 and below this always rebuilds the player after onPause's release. Above 23 it
            // starts one only when none exists, so a player built in onStart is not replaced.
            if (Util.SDK_INT <= 23 || player == null) {
                startPlayer()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Rebuilds the player from the last polled URL each time the screen becomes visible again.
        if (Util.SDK_INT > 23 && mPullStreamUrl.isNotEmpty()) {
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

    private fun startPlayer() {

        // Each call builds a fresh player and binds it to the view.
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        player!!.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Idle shows the time and avatar views and hides the tag.
                    Player.STATE_IDLE -> {
                        binding.timeText.visibility = View.VISIBLE
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.tagText.visibility = View.GONE
                    }

                    Player.STATE_BUFFERING -> {
                        // The runnables are handed the activity and are posted through the main
                        // handler rather than run inline.
                        HandlerProvider.mainHandler().post(PullShowBufferingRunnable(this@PullActivity))
                    }

                    Player.STATE_READY -> {

                        HandlerProvider.mainHandler().post(PullHidePanelsRunnable(this@PullActivity))
                        // Opens the current play span, which STATE_ENDED closes; a READY after
                        // buffering keeps the span already open.
                        if (playStartTime == 0L) playStartTime = System.currentTimeMillis() // 播放开始时记录时间
                    }

                    Player.STATE_ENDED -> {

                        HandlerProvider.mainHandler().post(PullShowPanelRunnable(this@PullActivity))
                        // 播放结束时 计算总播放时长
                        val totalPlayTime = System.currentTimeMillis() - playStartTime
                        // Example: a stored total of 60000 ms plus a 30000 ms span is saved as
                        // 90000 ms under cameraId.
                        var existingTime: Long = AppUtils.getPlayedTime(this@PullActivity, cameraId)

                        // 累加当前的播放时长到之前的时长
                        val editor = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                        editor.putLong(cameraId, existingTime + totalPlayTime)
                        // commit writes synchronously, so the new total is stored before the span
                        // is cleared.
                        editor.commit()
                        // Clearing lets the next READY open a new span.
                        playStartTime = 0
                    }

                    else -> {}
                }
            }
        })

        // Start the playback.
        player!!.setMediaItem(MediaItem.fromUri(mPullStreamUrl))
        player!!.playWhenReady = playWhenReady
        // Restores the saved window and position before prepare, so a rebuilt player resumes where
        // the released one stopped.
        player!!.seekTo(resumeWindow, resumePosition)
        player!!.prepare()
    }

    private fun releasePlayer() {
        if (player != null) {
            // The state is read before release, because the player can't be queried afterwards.
            playWhenReady = player!!.playWhenReady
            resumePosition = player!!.currentPosition
            resumeWindow = player!!.currentWindowIndex
            player!!.release()
            player = null
            // Drops the open span, so time played before a release is not added to the stored
            // total.
            playStartTime = 0
        }
    }

    /**
     * Handles each poll result and applies it to the activity's fields, live data and views.
     */
    class PullInfoCallback(private val activity: PullActivity) : ResultCallback {

        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: Any?) {
            // Any other result type leaves every field and view unchanged.
            if (result == null || result !is MonitorInfoBean) {
                return
            }

            // A null or empty URL keeps the previous one.
            if (!result.pullStreamUrl.isNullOrEmpty()) {
                activity.mPullStreamUrl = result.pullStreamUrl!!

                // playerInitialized stays true after the first start, so later 5-second polls only
                // refresh mPullStreamUrl. Restarts after a release, and a first start on a stopped
                // screen, come from the lifecycle methods.
                if (activity.player == null && !activity.playerInitialized &&
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    activity.playerInitialized = true
                    activity.startPlayer()
                }
            }

            if (!result.pushStreamCamera.isNullOrEmpty())
                // "0" maps to true and any other non-empty value to false; null or empty leaves
                // the live data unchanged.
                activity.viewModel.cameraOnlineLive.value =
                    result.pushStreamCamera == "0"

            if (!result.pushStreamStatus.isNullOrEmpty())
                activity.viewModel.pushStatusLive.value =
                    result.pushStreamStatus == "0"

            // Overwritten even when null; the label then falls back to "未命名".
            activity.cameraName = result.cameraName
            if (TextUtils.isEmpty(activity.cameraName)) {
                activity.binding.statusText.text = "未命名"
            } else {
                activity.binding.statusText.text = activity.cameraName
            }

            // These are overwritten even with null values, unlike the live data above.
            activity.pushStreamCamera = result.pushStreamCamera
            activity.electricity = result.pushStreamElectricity
            activity.pushStreamStatus = result.pushStreamStatus

            activity.orientationStatus = result.orientationStatus
            if (activity.electricity.isNullOrEmpty()) {
                activity.binding.authorText.visibility = View.INVISIBLE
            } else {
                // Example: electricity "80" displays as 摄像头电量：80%.
                activity.binding.authorText.text = "摄像头电量：${activity.electricity}%"
                activity.binding.authorText.visibility = View.VISIBLE
            }
        }

        /**
         * Failures are ignored; the loop polls again 5 seconds later.
         */
        override fun onError(code: String, message: String?, detail: String?) {

        }
    }

    /**
     * Report results and errors are discarded.
     */
    class PullEmptyCallback : ResultCallback {

        override fun onSuccess(result: Any?) {

        }

        override fun onError(code: String, message: String?, detail: String?) {

        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Starts the screen with the camera code in the "code" extra that initView reads.
         */
        @JvmStatic
        fun start(context: Context, code: String) {

            val intent = Intent(context, PullActivity::class.java)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }
}
