/*
 * Frame layout that hosts a TextureView preview for a legacy android.hardware.Camera and acts as
 * the texture's own listener. onSurfaceTextureAvailable stores the SurfaceTexture, and
 * setBrightness needs that surface together with mCamera. When the texture is destroyed, the
 * surface is released, releaseCamera tears the camera down, and true is returned to TextureView.
 */
package com.calsalix.sjjkmfzs.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Log
import android.view.TextureView
import android.widget.FrameLayout

class CameraPreview : FrameLayout, TextureView.SurfaceTextureListener {
    lateinit var textureView: TextureView
    var scaleType: ScaleType = ScaleType.FIT_WIDTH
    private var surfaceTexture: SurfaceTexture? = null
    var mCamera: Camera? = null
    var previewCallBack:Camera.PreviewCallback? = null
    var onBrightnessParamsCallback:((Int,Int,Int)->Unit)? = null

    constructor(context: Context) : super(context)

    /**
     * Detaches all preview callbacks and buffers before stopping and releasing the camera, then
     * clears mCamera, so a second call does nothing.
     */
    fun releaseCamera() {
        mCamera?.let {
            it.setPreviewCallbackWithBuffer(null)
            it.addCallbackBuffer(null)
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        mCamera = null
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        throw NullPointerException()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceTexture = surface
        if (mCamera != null) {
            throw NullPointerException()
        }
        mCamera!!.parameters
        throw NullPointerException()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surface.release()
        releaseCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    enum class ScaleType {
        FIT_WIDTH,
        FIT_HEIGHT,
        CROP_INSIDE
    }

    class CameraParams

    fun setupCameraParams(params: CameraParams) {
    }

    /**
     * Returns quietly until both a surface and a camera exist. The whole parameter set is read,
     * edited and written back. Any exception, such as one for an out-of-range value, is only
     * logged.
     */
    fun setBrightness(brightness: Int) {
        if (surfaceTexture == null || mCamera == null) return
        try {
            mCamera?.parameters = mCamera!!.parameters.apply {
                exposureCompensation = brightness
            }
        } catch (e:Exception) {
            Log.v("mTAG", "\u4eae\u5ea6\u8bbe\u7f6e\u5931\u8d25(${e::class.simpleName}): ${e.message}")
        }
    }
}
