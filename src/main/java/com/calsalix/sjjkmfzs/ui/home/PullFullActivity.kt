/*
 * Plays a fixed RTMP stream full screen with the Aliyun player. initData builds the player,
 * attaches its listeners and the URL source, then hooks the SurfaceView so frames go to the
 * surface while it exists, and finally prepares. The clickType and soundOn observers react to the
 * view model, and onDestroy releases the player.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.view.SurfaceHolder
import app.home.listener.PlayerInfoListener
import app.home.listener.PullFullCompletionListener
import app.home.listener.PullFullErrorListener
import app.home.listener.PullFullFinishObserver
import app.home.listener.PullFullMuteObserver
import app.home.listener.PullFullPreparedListener
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.databinding.ActivityPullFullBinding

/**
 * 拉流全屏
 */
class PullFullActivity : MvvmActivity<ActivityPullFullBinding, PullFullViewModel>() {

    /**
     * Public field, so the listener and observer classes that receive the activity can reach it;
     * null until initData runs.
     */
    @JvmField var aliPlayer: AliPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pull_full;
    }

    override fun getVariableId(): Int {
        return 2;
    }

    override fun initListener() {

        viewModel.clickType.observe(this, PullFullFinishObserver(this))
        viewModel.soundOn.observe(this, PullFullMuteObserver(this))
    }

    override fun initView() {
    }

    override fun initData() {

        aliPlayer = AliPlayerFactory.createAliPlayer(context)
        aliPlayer?.setTraceId("traceId")
        // Fits the whole frame inside the view while keeping its aspect ratio.
        aliPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
        aliPlayer?.setOnErrorListener(PullFullErrorListener(this))
        aliPlayer?.setOnPreparedListener(PullFullPreparedListener(this))
        aliPlayer?.setOnCompletionListener(PullFullCompletionListener(this))
        aliPlayer?.setOnInfoListener(PlayerInfoListener.instance)
        // Loading begin, progress and end are received but not acted on.
        aliPlayer?.setOnLoadingStatusListener(PullFullLoadingListener())

        val urlSource = UrlSource()
        urlSource.setUri("rtmp://live.example/com.test/1?auth_key=AUTH_KEY_PLACEHOLDER")
        aliPlayer?.setDataSource(urlSource)
        // The surface may not exist yet when prepare runs. The player gets the surface in
        // surfaceCreated and is detached from it in surfaceDestroyed.
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {

                 aliPlayer?.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

                // Tells the player the surface size or format changed, so it can redraw.
                aliPlayer?.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

                aliPlayer?.setSurface(null)
            }
        })

        aliPlayer?.prepare()
    }

    override fun createViewModel(): PullFullViewModel {
        return provideViewModel(PullFullViewModel::class.java)
    }

    /**
     * All three loading callbacks are no-ops.
     */
    class PullFullLoadingListener : IPlayer.OnLoadingStatusListener {

        override fun onLoadingBegin() {

        }

        override fun onLoadingProgress(percent: Int, netSpeed: Float) {

        }

        override fun onLoadingEnd() {

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Safe call, so it does nothing if initData never created the player.
        aliPlayer?.releaseAsync();
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
