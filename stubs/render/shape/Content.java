package render.shape;

import java.util.List;

/** Stands in for Lottie's internal Content (com.airbnb.lottie.animation.content), in the shape render/shape uses. */
public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
