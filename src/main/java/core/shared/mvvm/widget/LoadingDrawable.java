/*
 * Drawable that strokes a 270-degree arc and, while started, turns it once per second. A looping
 * value animator stores each angle in rotation and invalidates, and draw starts the arc at that
 * angle.
 */
package core.shared.mvvm.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: an arc that turns while the drawable runs.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float rotation;

    public LoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3F8CFF);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke scales with size. Bounds of 120 by 120 give a 12 px stroke, and insetting by
        // 12 on each side leaves a 96 by 96 oval, so the stroke, centred on the oval's edge, stays
        // inside the bounds.
        float stroke = Math.min(bounds.width(), bounds.height()) / 10f;
        paint.setStrokeWidth(stroke);
        arcBounds.set(bounds);
        arcBounds.inset(stroke, stroke);
    }

    @Override
    public void draw(Canvas canvas) {
        // Start angle 0 is at three o'clock and angles grow clockwise, leaving a 90-degree gap
        // that moves with rotation.
        canvas.drawArc(arcBounds, rotation, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return 120;
    }

    @Override
    public int getIntrinsicHeight() {
        return 120;
    }

    @Override
    public void start() {
        // The guard keeps a second start from resetting the turn to 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves rotation at its last angle, so later draws show the arc frozen there.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
