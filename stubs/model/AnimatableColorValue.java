package model;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import keyframe.ColorKeyframeAnimation;

/** Stands in for Lottie's AnimatableColorValue: keyframes that build a colour animation. */
public class AnimatableColorValue {
    public final List<Keyframe<Integer>> keyframes;

    public AnimatableColorValue(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }

    public ColorKeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
