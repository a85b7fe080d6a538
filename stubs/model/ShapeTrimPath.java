package model;

/**
 * Stands in for Lottie's ShapeTrimPath model, with the public fields render/shape reads. type is
 * the Type enum ordinal plus one (1 = SIMULTANEOUSLY, 2 = INDIVIDUALLY); start and end run 0-100,
 * offset in degrees.
 */
public class ShapeTrimPath {
    public boolean hidden;
    public int type;
    public AnimatableFloatValue start;
    public AnimatableFloatValue end;
    public AnimatableFloatValue offset;
}
