package model;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Stands in for Lottie's AnimatableShapeValue: the keyframes of an animated shape. */
public class AnimatableShapeValue {
    public final List<Keyframe<ShapeData>> keyframes;

    public AnimatableShapeValue(List<Keyframe<ShapeData>> keyframes) {
        this.keyframes = keyframes;
    }
}
