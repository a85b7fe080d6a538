/*
 * Holds direct references to the views of the activity_app_manager layout, so the screen can reach
 * its toolbar, list, Lottie animation and native ad slot without looking them up again. inflate
 * builds the view tree with no parent, finds each child by id and passes them to the constructor.
 * The constructor stores them and also copies the ad view and the list into two more public
 * fields. Both names then refer to the same view objects. getRoot returns the top
 * ConstraintLayout.
 */
package app.binding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;

import com.game.fast.recycle.master.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppManagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityAppManagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull NativeAdView innerBinding,
            @NonNull RecyclerView listView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.innerBinding = innerBinding;
        this.listView = listView;
        this.toolbar = toolbar;
        // adContainer and recyclerView are final fields declared below the constructor, so Java
        // requires them to be assigned exactly once here; they end up referring to the same
        // objects as innerBinding and listView.
        this.adContainer = innerBinding;
        this.recyclerView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // The names the screen uses for the native ad and the list.
    public final NativeAdView adContainer;
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view, so
        // the cast needs that element to be a ConstraintLayout. findViewById returns null for an
        // id that is not in the tree, and that null is stored as is.
        View root = inflater.inflate(R.layout.activity_app_manager, null, false);
        return new ActivityAppManagerBinding((ConstraintLayout) root,
                root.findViewById(R.id.animation_view), root.findViewById(R.id.native_ad_container),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.toolbar));
    }
}
