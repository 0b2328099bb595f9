/*
 * Calibration view where the user stretches a span between two handles, startX and endX, to match
 * a reference width, and the ratio becomes currentScale. setType picks the reference for types 1
 * to 3, centres a span of that width in the view and redraws. onTouchEvent moves one handle per
 * gesture and recomputes currentScale after each event. setType reads width, so it centres the
 * span correctly only after layout has measured the view.
 */
package com.calsalix.sjjkmfzs.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import com.calsalix.sjjkmfzs.R

class CalibrationView @JvmOverloads constructor(context: Context) : View(context) {

    val paint: Paint? = null
    val path: Path? = null

    val sliderBitmap: Bitmap? = null

    val sliderWidth = 0f
    val sliderHeight = 0f
    val roundedCorners = 0f

    var currentType = 0
    var currentScale: Float? = 0.0f
    var startX = 0f
    var endX = 0f
    var dragSlider = 0

    // Width of one millimetre in pixels at the current calibration scale.
    private fun getGapWidth():Float {
        val density = context.resources.displayMetrics.density
        // One millimetre is 0.1 cm, divided by 2.54 to get inches, then multiplied by 160 dp per
        // inch and by the density to get pixels; e.g. scale 1 at density 2 gives about 12.6 px.
        return currentScale!! * 0.1f / 2.54f * 160 * density
    }

    private fun getRuleScaleInteger(): Float {
        return resources.getDimension(R.dimen.rule_scale_integer_length)
    }

    private fun getRuleScaleHalf(): Float {
        return resources.getDimension(R.dimen.rule_scale_half_length)
    }

    private fun getRuleScaleDecimal(): Float {
        return resources.getDimension(R.dimen.rule_scale_decimal_length)
    }

    private fun getRuleScaleTextGap(): Float {
        return resources.getDimension(R.dimen.rule_scale_text_gap)
    }

    /**
     * The reference span is a count of millimetre gaps, so it grows with currentScale; e.g. type 2
     * at 12.6 px per mm is 378 px.
     */
    private fun getStandardWidth():Float {
        return when (currentType) {
            1->getGapWidth() * 53.98f
            2->getGapWidth() * 30
            3->getGapWidth() * 25
            else-> 0f
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        when(currentType) {
            1->throw NullPointerException()
            2->{
                val gap = (endX - startX) / 30
                if (0 * gap + startX <= endX) {
                    getRuleScaleInteger()
                    if (canvas == null) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                canvas?.drawBitmap(sliderBitmap, startX - 0f, height - 0f, null)
                canvas?.drawBitmap(sliderBitmap, endX, height - 0f, null)
            }
            3->{
                getStandardWidth()
                throw NullPointerException()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragSlider = when {
                        (startX - 0f) <= event.x && event.x <= startX &&
                                ((height.toFloat()-0f) <= event.y && event.y <= height.toFloat()) -> 1
                        endX <= event.x && event.x <= (endX + 0f) &&
                                ((height.toFloat()-0f) <= event.y && event.y <= height.toFloat()) -> 2

                        else -> 0
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    when (dragSlider) {
                        // The start handle moves only while it stays left of endX, and the end
                        // handle only while it stays right of startX, so startX stays below endX
                        // after any drag.
                        1 -> if (event.x < endX - 0f *2) {
                            startX = event.x
                            invalidate()
                        }
                        2 -> if (event.x > startX + 0f *2) {
                            endX = event.x
                            invalidate()
                        }
                        else->return super.onTouchEvent(event)
                    }
                }
            }
        }
        // Runs for every event, so currentScale follows the span. The reference already uses the
        // old scale, so the result is relative: a span equal to the reference gives 1.0, and
        // widening 378 px to 416 px gives about 1.1.
        currentScale = (endX - startX) / getStandardWidth()
        return super.onTouchEvent(event)
    }

    /**
     * Centres a span of reference width; e.g. width 1080 and reference 378 give startX 351 and
     * endX 729.
     */
    fun setType(type: Int) {
        currentType = type
        val standardWidth = getStandardWidth()
        startX = (width - standardWidth) / 2
        endX = startX + standardWidth
        invalidate()
    }
}
