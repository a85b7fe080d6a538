/*
 * Binds the activity_large_file layout. inflate creates the view tree, looks up eight views for
 * the constructor and four more afterwards, and returns one object holding them all. The
 * constructor fills the final fields and then the aliases. totalSizeText shares the object in
 * textView, scanningHintText the one in titleView and scanningText the one in subtitleView.
 * adContainer and nativeAdView both refer to the ad view. contentLayout, bottomLayout, tvStatus
 * and cleaningView are mutable fields set only by inflate, so a binding built through the
 * constructor alone leaves them null until they are assigned.
 */
package app.binding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.item.views.CleaningView;
import com.game.fast.recycle.master.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLargeFileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ActivityLargeFileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView textView,
            @NonNull NativeAdView innerBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.textView = textView;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Both adContainer and nativeAdView reference innerBinding, so a change to visibility or
        // content made through either name affects the one ad view.
        this.adContainer = innerBinding;
        this.nativeAdView = innerBinding;
        // Each pairing follows from the ids inflate passes: total_size_text arrives as textView,
        // scanning_hint_text as titleView and scanning_text as subtitleView.
        this.totalSizeText = textView;
        this.scanningHintText = titleView;
        this.scanningText = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // The names the screen and its callbacks use: the native ad, the delete button (total size),
    // the scanning hint and path, and the views of the cleaning state.
    public final NativeAdView adContainer;
    public final NativeAdView nativeAdView;
    public final TextView totalSizeText;
    public final TextView scanningHintText;
    public final TextView scanningText;
    public FrameLayout contentLayout;
    public LinearLayout bottomLayout;
    public TextView tvStatus;
    public CleaningView cleaningView;

    @NonNull
    public static ActivityLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_large_file, null, false);
        // The arguments must follow the constructor's parameter order: animation_view,
        // total_size_text, native_ad_container, recycler_view, toolbar, scanning_hint_text,
        // scanning_text. Swapping two of the TextView ids would still compile but would bind the
        // wrong views.
        ActivityLargeFileBinding binding = new ActivityLargeFileBinding((ConstraintLayout) root,
                root.findViewById(R.id.animation_view), root.findViewById(R.id.total_size_text),
                root.findViewById(R.id.native_ad_container), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.scanning_hint_text),
                root.findViewById(R.id.scanning_text));
        // These four are assigned after construction because the constructor has no parameters for
        // them. Anything that reads them before inflate returns sees null.
        binding.contentLayout = root.findViewById(R.id.content);
        binding.bottomLayout = root.findViewById(R.id.bottom_layout);
        binding.tvStatus = root.findViewById(R.id.tv_status);
        binding.cleaningView = root.findViewById(R.id.cleaning_view);
        return binding;
    }
}
