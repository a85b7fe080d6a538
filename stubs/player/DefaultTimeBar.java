package player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Stands in for ExoPlayer UI's DefaultTimeBar with the private members app.ui.UiTask sets:
 * seekBounds (c), scrubberScalingAnimator (G), scrubberScale (H), scrubberPaddingDisabled (I).
 */
public class DefaultTimeBar extends View {
    public final Rect c = new Rect();
    public final ValueAnimator G = new ValueAnimator();
    public float H;
    public boolean I;

    public DefaultTimeBar(Context context) {
        super(context);
    }
}
