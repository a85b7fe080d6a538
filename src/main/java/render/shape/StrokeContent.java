/*
 * Draws a Lottie shape stroke whose color, and optionally a color filter, are animated. The
 * constructor maps the stroke's cap and join codes to Paint values for the base stroke class, then
 * registers the color animation with the layer. addValueCallback lets callers override the stroke
 * color or install a color filter animation. Unless the stroke is hidden, drawContent sets the
 * paint's current color and filter before the base class draws.
 */
package render.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import layer.BaseLayer;
import model.ShapeStroke;
import com.airbnb.lottie.value.LottieValueCallback;

public final class StrokeContent extends BaseStrokeContent {
    @Nullable
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    public final BaseLayer layer;
    public final String name;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        super(drawable, layer, cap(stroke), join(stroke), stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        // The layer owns the color filter animation.
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        KeyframeAnimation<Integer, Integer> animation = stroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    /**
     * Cap codes are 1-based: 1 maps to BUTT, 2 to ROUND, and any other non-zero value to SQUARE.
     */
    private static Paint.Cap cap(ShapeStroke stroke) {
        int type = stroke.capType;
        // a type of 0 means the value is missing
        if (type == 0) {
            throw new NullPointerException();
        }
        Paint.Cap squareCap;
        squareCap = Paint.Cap.SQUARE;
        // Example: capType 2 becomes 1 after the decrement, so ROUND is chosen.
        Paint.Cap cap = (type -= 1) != 0 ? (type != 1 ? squareCap : Paint.Cap.ROUND) : Paint.Cap.BUTT;
        return cap;
    }

    /**
     * Join codes are 1-based as well: 1 maps to MITER, 2 to ROUND and 3 to BEVEL, while any other
     * non-zero value yields null.
     */
    private static Paint.Join join(ShapeStroke stroke) {
        int type = stroke.joinType;
        // Zero throws here, as in cap().
        if (type == 0) {
            throw new NullPointerException();
        }
        --type;
        Paint.Join noJoin = null;
        Paint.Join join = noJoin;
        if (type != 0) {
            if (type != 1) {
                join = noJoin;
                if (type == 2) {
                    join = Paint.Join.BEVEL;
                }
            } else {
                join = Paint.Join.ROUND;
            }
        } else {
            join = Paint.Join.MITER;
        }
        return join;
    }

    @Override
    public final void addValueCallback(@Nullable LottieValueCallback callback, Object property) {
        // The base class handles its own properties first; only stroke color and color filter are
        // handled below.
        super.addValueCallback(callback, property);
        Integer color = LottieProperty.STROKE_COLOR;
        ColorKeyframeAnimation animation = this.colorAnimation;
        if (property == color) {
            animation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation filterAnimation = colorFilterAnimation;
            BaseLayer layer = this.layer;
            // Removing the old animation first means repeated calls leave at most one filter
            // animation on the layer.
            if (filterAnimation != null) {
                layer.removeAnimation(filterAnimation);
            }

            // A null callback removes the filter animation without adding a new one.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                filterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                colorFilterAnimation = filterAnimation;
                filterAnimation.addUpdateListener(this);
                layer.addAnimation(filterAnimation);
            }
        }

    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int alpha) {
        if (!this.hidden) {
            ColorKeyframeAnimation animation = this.colorAnimation;
            // Takes the color interpolated within the current keyframe at its current progress.
            int color = animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedCurrentKeyframeProgress());
            Paint strokePaint = paint;
            strokePaint.setColor(color);
            ValueCallbackKeyframeAnimation filterAnimation = colorFilterAnimation;
            if (filterAnimation != null) {
                strokePaint.setColorFilter((ColorFilter)filterAnimation.getValue());
            }

            // The base class draws after the color and filter are set, so the stroke uses them.
            super.drawContent(canvas, matrix, alpha);
        }
    }
}
