/*
 * Checks two shape contents under Robolectric. A StrokeContent built from a ShapeStroke must carry
 * its cap, join, value callbacks and colour filter onto its public paint, and the paint is checked
 * after each drawContent call. Its animations are looked up on the BaseLayer it was given. A
 * PathContent must hand back the same Path while valid stays true, and only a change in the trim
 * it treats as simultaneous clears valid.
 */
package render.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import layer.BaseLayer;
import model.AnimatableColorValue;
import model.AnimatableFloatValue;
import model.AnimatableShapeValue;
import model.ShapeData;
import model.ShapePath;
import model.ShapeStroke;
import model.ShapeTrimPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the android.graphics classes (Bitmap, Canvas, Paint, Path) that a plain JVM
 * run lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeContentsTest {

    /**
     * Wraps one value in a list holding a single keyframe, the form each AnimatableFloatValue
     * field below takes.
     */
    private static AnimatableFloatValue floats(float value) {
        return new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(value)));
    }

    @Test
    public void strokeColourCallbackAndFilterReachThePaint() {
        ShapeStroke stroke = new ShapeStroke();
        // The asserts below expect cap type 2 to become Paint.Cap.ROUND and join type 3 to become
        // Paint.Join.BEVEL, both already on the paint after construction with no draw needed.
        stroke.capType = 2;
        stroke.joinType = 3;
        stroke.color = new AnimatableColorValue(Collections.singletonList(new Keyframe<>(Color.RED)));
        stroke.opacity = floats(100f);
        stroke.width = floats(2f);
        BaseLayer layer = new BaseLayer();
        StrokeContent content = new StrokeContent(new LottieDrawable(), layer, stroke);
        assertEquals(Paint.Cap.ROUND, content.paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, content.paint.getStrokeJoin());
        // A 4 by 4 ARGB bitmap gives drawContent a real canvas. The paint is read only after a
        // draw, since that is where the callbacks are expected to take effect.
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // A fill-colour callback leaves the stroke alone; a stroke-colour one replaces its colour.
        content.addValueCallback(new LottieValueCallback<>(Color.GREEN), LottieProperty.COLOR);
        content.drawContent(canvas, new Matrix(), 255);
        // Still red after the draw, so the COLOR callback's green was not applied to the stroke.
        assertEquals(Color.RED, content.paint.getColor());
        content.addValueCallback(new LottieValueCallback<>(Color.BLUE), LottieProperty.STROKE_COLOR);
        content.drawContent(canvas, new Matrix(), 255);
        assertEquals(Color.BLUE, content.paint.getColor());

        ColorFilter filter = new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        content.addValueCallback(new LottieValueCallback<>(filter), LottieProperty.COLOR_FILTER);
        content.drawContent(canvas, new Matrix(), 255);
        // The very filter instance given to the callback ends up on the paint.
        assertSame(filter, content.paint.getColorFilter());
        assertNotNull(content.colorFilterAnimation);
        // The layer moves the filter animation with its progress, and the colour one only once.
        assertTrue(layer.animations.contains(content.colorFilterAnimation));
        assertEquals(1, Collections.frequency(layer.animations, content.colorAnimation));
        // A null callback removes the filter, and colorFilterAnimation goes back to null.
        content.addValueCallback(null, LottieProperty.COLOR_FILTER);
        assertEquals(null, content.colorFilterAnimation);
    }

    @Test
    public void pathIsCachedUntilASimultaneousTrimChanges() {
        // Shape data with only an initial point at (0, 0), wrapped in a single keyframe below.
        ShapeData square = new ShapeData();
        square.setInitialPoint(0f, 0f);
        ShapePath shape = new ShapePath();
        shape.shapeValue = new AnimatableShapeValue(Collections.singletonList(new Keyframe<>(square)));
        BaseLayer layer = new BaseLayer();
        PathContent pathContent = new PathContent(new LottieDrawable(), layer, shape);

        ShapeTrimPath trim = new ShapeTrimPath();
        trim.type = 1;
        trim.start = floats(0f);
        trim.end = floats(100f);
        trim.offset = floats(0f);
        // Built while trim.type is 1.
        TrimPathContent simultaneous = new TrimPathContent(layer, trim);
        // The same ShapeTrimPath is changed and reused, so the first content must have taken its
        // type when it was constructed for the two contents to differ.
        trim.type = 2;
        TrimPathContent individual = new TrimPathContent(layer, trim);
        List<Content> before = new ArrayList<>();
        before.add(simultaneous);
        before.add(individual);
        // Both trims are passed as the contents before the path and none after.
        // pathGroups.contents is then expected to hold one entry.
        pathContent.setContents(before, Collections.<Content>emptyList());
        assertEquals(1, pathContent.pathGroups.contents.size());

        Path first = pathContent.getPath();
        assertTrue(pathContent.valid);
        // A second getPath with nothing changed returns the same Path object, so the path is
        // cached rather than rebuilt.
        assertSame(first, pathContent.getPath());
        // A change reported by the type 2 trim leaves the cached path valid.
        individual.onValueChanged();
        assertTrue(pathContent.valid);
        // Moving the start of the type 1 trim to 0.5 must clear valid, so the next getPath
        // rebuilds the path.
        simultaneous.start.setProgress(0.5f);
        assertFalse(pathContent.valid);
    }
}
