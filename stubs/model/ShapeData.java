package model;

/** Stands in for Lottie's ShapeData under the name render/shape uses; the real class does the work. */
public class ShapeData extends com.airbnb.lottie.model.content.ShapeData {
}
