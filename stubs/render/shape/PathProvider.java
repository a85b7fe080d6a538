package render.shape;

import android.graphics.Path;

/** Stands in for Lottie's internal PathContent interface: a content that yields a path. */
public interface PathProvider extends Content {
    Path getPath();
}
