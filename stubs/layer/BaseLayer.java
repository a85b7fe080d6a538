package layer;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;

/** Stands in for Lottie's internal BaseLayer: owns the animations it moves with its progress. */
public class BaseLayer {
    public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }
}
