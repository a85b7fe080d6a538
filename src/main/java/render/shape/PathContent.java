/*
 * Supplies the animated path for one Lottie shape element. The constructor registers a shape
 * keyframe animation with the layer and listens to it; any value change marks the cached Path
 * invalid and invalidates the drawable. setContents gathers preceding trim paths of type 1 into a
 * compound trim group and all preceding ShapeModifiers into the animation. getPath rebuilds the
 * Path only after it has been invalidated, then applies the trim group.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import layer.BaseLayer;
import model.ShapePath;
import shared.CompoundTrimPath;

public final class PathContent implements PathProvider, KeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final CompoundTrimPath pathGroups = new CompoundTrimPath();
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final ShapeKeyframeAnimation shapeAnimation;
    /**
     * False initially and after every shape or trim change; true means the cached path can be
     * returned as is.
     */
    public boolean valid;

    public PathContent(LottieDrawable drawable, BaseLayer layer, ShapePath shape) {
        shape.getClass();
        this.hidden = shape.hidden;
        this.drawable = drawable;
        ShapeKeyframeAnimation animation = new ShapeKeyframeAnimation(shape.shapeValue.keyframes);
        this.shapeAnimation = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.valid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<ShapeModifier> modifiers = null;

        for(int i = 0; i < ((ArrayList)contentsBefore).size(); ++i) {
            Content content = ((ArrayList<Content>)contentsBefore).get(i);
            TrimPathContent trimPath;
            // Only trim paths of type 1 join this path's trim group and forward their changes
            // here; other types are skipped.
            if (content instanceof TrimPathContent && (trimPath = (TrimPathContent)content).type == 1) {
                ((List)pathGroups.contents).add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifier) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }

                modifiers.add((ShapeModifier)content);
            }
        }

        // Stays null when no modifiers precede this content, which clears any earlier list.
        shapeAnimation.shapeModifiers = modifiers;
    }

    @Override
    public final Path getPath() {
        boolean isValid = this.valid;
        Path result = this.path;
        if (isValid) {
            return result;
        } else {
            result.reset();
            // A hidden shape is still marked valid with an empty path, so later calls return it
            // without work until a change.
            if (!hidden) {
                Path shapePath = (Path)shapeAnimation.getValue();
                // Returning here leaves valid false, so the next call tries again; meanwhile the
                // path is empty.
                if (shapePath == null) {
                    return result;
                }

                result.set(shapePath);
                result.setFillType(Path.FillType.EVEN_ODD);
                pathGroups.apply(result);
            }

            this.valid = true;
            return result;
        }
    }
}
