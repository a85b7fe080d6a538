package model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Lottie's ShapeStroke model, with the public fields render/shape reads. Cap and join
 * types are enum ordinals plus one (0 = missing); opacity runs 0-100.
 */
public class ShapeStroke {
    public String name;
    public boolean hidden;
    public int capType;
    public int joinType;
    public float miterLimit;
    public AnimatableColorValue color;
    public AnimatableFloatValue opacity;
    public AnimatableFloatValue width;
    public List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    public AnimatableFloatValue dashOffset;
}
