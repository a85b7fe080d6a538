package keyframe;

import android.graphics.Path;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import model.ShapeData;
import render.shape.ShapeModifier;

/**
 * Stands in for Lottie's internal ShapeKeyframeAnimation: interpolates the shape, lets each
 * modifier change it, and returns it as a path.
 */
public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, Path> {
    public List<ShapeModifier> shapeModifiers;
    private final ShapeData tempShapeData = new ShapeData();
    private final Path tempPath = new Path();

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        ShapeData end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        tempShapeData.interpolateBetween(keyframe.startValue, end, keyframeProgress);
        ShapeData data = tempShapeData;
        if (shapeModifiers != null) {
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                data = shapeModifiers.get(i).modify(data);
            }
        }
        // Ignores valueCallback; Lottie lets a set callback replace the built path.
        MiscUtils.getPathFromData(data, tempPath);
        return tempPath;
    }
}
