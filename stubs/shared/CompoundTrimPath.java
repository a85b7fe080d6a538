package shared;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

import render.shape.TrimPathContent;

/**
 * Stands in for Lottie's internal CompoundTrimPath: cuts a path down to the start..end part (in
 * percent, shifted by offset degrees) of each trim path it holds.
 */
public class CompoundTrimPath {
    public final List<Object> contents = new ArrayList<>();

    public void apply(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathContent trim = (TrimPathContent) contents.get(i);
            float offset = trim.offset.getValue() / 360f;
            float start = trim.start.getValue() / 100f + offset;
            float end = trim.end.getValue() / 100f + offset;
            if (trim.hidden || (Math.abs(end - start) >= 1f)) {
                continue;
            }
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            // No wrap past the path's end, unlike Lottie, which continues from its start.
            measure.getSegment(Math.min(start, end) * length, Math.max(start, end) * length, trimmed, true);
            path.set(trimmed);
        }
    }
}
