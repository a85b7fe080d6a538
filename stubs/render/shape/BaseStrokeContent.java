package render.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;
import layer.BaseLayer;
import model.AnimatableFloatValue;

/**
 * Stands in for Lottie's internal BaseStrokeContent: a stroke paint whose opacity (0-100) and width
 * are animated, drawn over the paths of the contents after it. Dash patterns are not drawn.
 */
public abstract class BaseStrokeContent implements Content, KeyframeAnimation.AnimationListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LottieDrawable drawable;
    public final FloatKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    public final List<PathProvider> paths = new ArrayList<>();

    public BaseStrokeContent(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableFloatValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        if (join != null) {
            paint.setStrokeJoin(join);
        }
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Trim paths in either list are ignored, unlike Lottie, which groups the paths by the trim
        // path before them and trims them.
        for (Content content : contentsAfter) {
            if (content instanceof PathProvider) {
                paths.add((PathProvider) content);
            }
        }
    }

    public void addValueCallback(LottieValueCallback callback, Object property) {
        // Any other property is ignored here; Lottie's version also takes opacity and color filter
        // callbacks.
        if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback(callback);
        }
    }

    public void drawContent(Canvas canvas, Matrix matrix, int parentAlpha) {
        int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255f);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // Unlike Lottie, the width is not scaled by the matrix, and a zero width is still drawn.
        paint.setStrokeWidth(widthAnimation.getValue());
        for (PathProvider provider : paths) {
            Path path = new Path(provider.getPath());
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
    }
}
