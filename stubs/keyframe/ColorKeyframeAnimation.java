package keyframe;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Stands in for Lottie's internal ColorKeyframeAnimation: colours blended in linear gamma. */
public class ColorKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Missing end reuses start; Lottie throws instead.
        int end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        if (valueCallback != null) {
            // Frames passed as 0; Lottie passes the keyframe's frames.
            Integer value = valueCallback.getValueInternal(0f, 0f, keyframe.startValue, end, getLinearCurrentKeyframeProgress(),
                    keyframeProgress, progress);
            if (value != null) {
                return value;
            }
        }
        return GammaEvaluator.evaluate(Math.max(0f, Math.min(1f, keyframeProgress)), keyframe.startValue, end);
    }
}
