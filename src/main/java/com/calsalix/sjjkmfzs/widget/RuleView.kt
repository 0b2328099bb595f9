/*
 * Draggable ruler whose offset currentScale follows horizontal drags and whose tick spacing
 * gapWidth comes from the screen density and a saved calibration factor. Every assignment to
 * currentScale reports lastScale plus the offset, together with gapWidth, to scaleChangeCallback;
 * allowDrag receives the same pair and can veto a move. Drags take effect only after
 * setDragging(true) and end on ACTION_UP or ACTION_CANCEL.
 */
package com.calsalix.sjjkmfzs.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.calsalix.sjjkmfzs.R

class RuleView(context: Context) : View(context) {
    private var rulerBitmap: Bitmap? = null
    var lastScale:Float = 0f
    private var dragging:Boolean = false
    /**
     * Last touch x; each move applies the difference from it.
     */
    var mTouchX:Float = 0f
    var scaleChangeCallback: ((Float, Float) -> Unit)? = null
    var currentScale: Float = 0f
        get() = field
        set(value){
            field = value
            scaleChangeCallback?.invoke(lastScale + value, gapWidth)
        }
    var allowDrag: ((Float, Float) -> Boolean)? = null

    // Width of one millimetre in pixels, scaled by the saved calibration factor.
    private val gapWidth: Float
        get() {
            val density = context.resources.displayMetrics.density
            // The factor is read from shared preferences on each access and defaults to 1.0; e.g.
            // factor 1.0 at density 3 gives about 18.9 px per mm.
            val calibrationScale = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getFloat("CalibrationScale", 1.0f)
            val gap = if (calibrationScale != 0f && density != 0f) {
                calibrationScale * 0.1f / 2.54f * 160f * density
            } else {
                0f
            }
            // A zero factor or density falls back to 0.1 px instead of 0.
            return if (gap != 0f) gap else 0.1f
        }

    private fun getRuleScaleDecimal(): Float {
        return resources.getDimension(R.dimen.rule_scale_decimal_length)
    }

    private fun getRuleScaleHalf(): Float {
        return resources.getDimension(R.dimen.rule_scale_half_length)
    }

    private fun getRuleScaleInteger(): Float {
        return resources.getDimension(R.dimen.rule_scale_integer_length)
    }

    private fun getRuleScaleTextGap(): Float {
        return resources.getDimension(R.dimen.rule_scale_text_gap)
    }

    fun setDragging(dragging: Boolean) {
        this.dragging = dragging
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val gapWidth = gapWidth
        val startX = startX
        if (0 * gapWidth < lastScale + width) {
            getRuleScaleInteger()
            if (canvas != null) throw NullPointerException()
            if (canvas == null) throw NullPointerException()
            throw NullPointerException()
        }
    }
    private val startX: Float get() = resources.getDimension(R.dimen.rule_start_x)
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        val startX = startX
        if (canvas != null) throw NullPointerException()
        if (canvas != null) throw NullPointerException()
        // Decodes the background once; later draws reuse the cached bitmap.
        if (rulerBitmap == null) {
            rulerBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_rule)
        }
        if (rulerBitmap != null && canvas != null) throw NullPointerException()
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Only an explicit false from allowDrag blocks the move; a null callback allows
                // it.
                if (dragging && (allowDrag?.invoke(lastScale +currentScale,gapWidth) != false)) {
                    val moveX = event.x - mTouchX
                    mTouchX = event.x

                    // A move that would leave the range 0 to width is dropped whole, not clamped.
                    // With width 1080, offset 1070 and a 20 px move, the result would be 1090, so
                    // nothing moves, yet mTouchX has already advanced.
                    if (currentScale + moveX >= 0 &&
                        currentScale + moveX <= width) {
                        currentScale += moveX
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                val startX = startX
                throw NullPointerException()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
            }
        }
        return true
    }
}
