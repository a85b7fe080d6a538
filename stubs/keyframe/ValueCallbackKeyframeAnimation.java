package keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

/** Stands in for Lottie's internal ValueCallbackKeyframeAnimation: its value is the callback's. */
public class ValueCallbackKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
    private final A valueCallbackValue;

    public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback, A valueCallbackValue) {
        super(Collections.<Keyframe<K>>emptyList());
        this.valueCallback = valueCallback;
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public A getValue() {
        return valueCallback.getValueInternal(0f, 0f, valueCallbackValue, valueCallbackValue, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}
