package model;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import keyframe.FloatKeyframeAnimation;

/** Stands in for Lottie's AnimatableFloatValue: keyframes that build a float animation. */
public class AnimatableFloatValue {
    public final List<Keyframe<Float>> keyframes;

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
