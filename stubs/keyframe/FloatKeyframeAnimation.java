package keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Stands in for Lottie's internal FloatKeyframeAnimation: linear between start and end. */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        float start = keyframe.startValue;
        // Missing end reuses start; Lottie throws instead.
        float end = keyframe.endValue == null ? start : keyframe.endValue;
        if (valueCallback != null) {
            // Frames passed as 0, unlike Lottie.
            Float value = valueCallback.getValueInternal(0f, 0f, start, end, getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
            if (value != null) {
                return value;
            }
        }
        return start + keyframeProgress * (end - start);
    }
}
