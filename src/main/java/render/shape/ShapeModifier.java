package render.shape;

import model.ShapeData;

/**
 * A Content that transforms shape data and returns the modified ShapeData.
 */
public interface ShapeModifier extends Content {
    ShapeData modify(ShapeData data);
}
