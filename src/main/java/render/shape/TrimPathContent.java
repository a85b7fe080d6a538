/*
 * Holds the animated start, end and offset of a Lottie trim path and relays their changes. The
 * constructor registers the three float animations with the layer and listens to each. Every value
 * change is forwarded to all listeners added through addListener, such as a PathContent that then
 * rebuilds its path.
 */
package render.shape;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;
import layer.BaseLayer;
import model.ShapeTrimPath;

public final class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
    /**
     * Listeners are notified in the order they were added; duplicates aren't checked, so one added
     * twice is notified twice.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final FloatKeyframeAnimation start;
    /**
     * Type 1 marks the trim paths that PathContent gathers into its trim group.
     */
    public final int type;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        trimPath.getClass();
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;
        FloatKeyframeAnimation startAnimation = (FloatKeyframeAnimation)trimPath.start.createAnimation();
        this.start = startAnimation;
        FloatKeyframeAnimation endAnimation = (FloatKeyframeAnimation)trimPath.end.createAnimation();
        this.end = endAnimation;
        FloatKeyframeAnimation offsetAnimation = (FloatKeyframeAnimation)trimPath.offset.createAnimation();
        this.offset = offsetAnimation;
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        for(int i = 0; i < this.listeners.size(); ++i) {
            ((KeyframeAnimation.AnimationListener)this.listeners.get(i)).onValueChanged();
        }

    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public final void addListener(KeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
