package keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Lottie's internal BaseKeyframeAnimation in the shape render/shape uses. The
 * keyframes share the progress range 0..1 equally; a value callback replaces the computed value.
 */
public abstract class KeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<Keyframe<K>> keyframes;
    public LottieValueCallback<A> valueCallback;
    public float progress;

    public KeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // Always notifies; Lottie clamps progress and skips unchanged values.
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void setValueCallback(LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    public Keyframe<K> getCurrentKeyframe() {
        return keyframes.get(currentIndex());
    }

    private int currentIndex() {
        return Math.max(0, Math.min(keyframes.size() - 1, (int) (progress * keyframes.size())));
    }

    public float getLinearCurrentKeyframeProgress() {
        return Math.max(0f, Math.min(1f, progress * keyframes.size() - currentIndex()));
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        float linear = getLinearCurrentKeyframeProgress();
        // Without an interpolator this gives the linear progress; Lottie gives 0 for such static
        // keyframes.
        return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }

    public A getValue() {
        // Recomputes each call; Lottie may return a cached value.
        Keyframe<K> keyframe = getCurrentKeyframe();
        return getValue(keyframe, getInterpolatedCurrentKeyframeProgress());
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
