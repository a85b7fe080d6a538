package model;

/** Stands in for Lottie's ShapePath model, with the public fields render/shape reads. */
public class ShapePath {
    public boolean hidden;
    public AnimatableShapeValue shapeValue;
}
