/*
 * An image view that clips everything it draws to a rounded rectangle. The corner radius comes
 * from a dimension attribute or from setRadius. onLayout rebuilds the clip path to match the
 * current size, and draw applies whatever path the last layout left before the superclass draws.
 * Radius changes therefore reach the screen through a layout pass, not through draw alone.
 */
package app.item.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.game.fast.recycle.master.R;

public class RoundedImageView extends AppCompatImageView {
    public RectF bounds;
    public Path clipPath;
    public Paint paint;
    /**
     * Corner radius in pixels, used for both the x and y arcs; 0 gives square corners.
     */
    public float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Clipping before super.draw confines the background, the image and any foreground to the
        // rounded path.
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The clip outline is rebuilt for the current size on every layout pass.
        this.clipPath.reset();
        this.bounds.set(0.0f, 0.0f, getWidth(), getHeight());
        Path path = this.clipPath;
        RectF rectF = this.bounds;
        float f = this.radius;
        // For example, a 200x100 view with radius 16 gets a rectangle from (0,0) to (200,100) with
        // 16 px arcs at each corner, traced clockwise.
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
    }

    /**
     * Negative values are silently ignored. The path is only rebuilt in onLayout, so a new radius
     * asks for a layout pass as well as a redraw.
     */
    public void setRadius(float f) {
        if (f < 0.0f) {
            return;
        }
        this.radius = f;
        requestLayout();
        invalidate();
    }

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.clipPath = new Path();
        this.bounds = new RectF();
        this.paint = new Paint();
        setWillNotDraw(false);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.RadiusImageView);
        // getDimension converts the attribute to pixels. An absent attribute leaves the radius at
        // 0.
        this.radius = obtainStyledAttributes.getDimension(0, 0.0f);
        obtainStyledAttributes.recycle();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
    }
}
