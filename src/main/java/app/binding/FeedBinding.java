/*
 * Binds the activity_free_space layout. inflate creates the tree with no parent, finds eleven
 * views by id and passes them by position to the constructor. The constructor stores them and then
 * fills five aliases that share objects with earlier fields. title and totalSize are second names
 * for the two TextViews, scanTitle and icon for the two ImageViews, and selectAll for the
 * LinearLayout. getRoot returns the top ConstraintLayout.
 */
package app.binding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;

import com.game.fast.recycle.master.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class FeedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout listPanel;

    @NonNull
    public final Group groupView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public FeedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout listPanel,
            @NonNull Group groupView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull NativeAdView innerBinding,
            @NonNull RecyclerView listView,
            @NonNull LottieAnimationView animationView,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.listPanel = listPanel;
        this.groupView = groupView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.innerBinding = innerBinding;
        this.listView = listView;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // The alias pairs are title to titleView (scan_title), scanTitle to imageView
        // (iv_scanning), totalSize to subtitleView (clean_size), icon to imageView2 (iv_state) and
        // selectAll to listPanel (select_all). scanTitle is therefore an ImageView, while the
        // scan_title id ends up in title.
        this.title = titleView;
        this.scanTitle = imageView;
        this.totalSize = subtitleView;
        this.icon = imageView2;
        this.selectAll = listPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // The names the Free-up-space screen uses: the title, the scan/delete icon, the size text, the
    // icon beside it and the delete button.
    public final TextView title;
    public final ImageView scanTitle;
    public final TextView totalSize;
    public final ImageView icon;
    public final LinearLayout selectAll;

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_free_space, null, false);
        // Position decides the binding. select_all, group_view, iv_scanning, iv_state,
        // native_ad_container, recycler_view, animation_view, toolbar, scan_title and clean_size
        // land in listPanel, groupView, imageView, imageView2, innerBinding, listView,
        // animationView, toolbar, titleView and subtitleView. The cast of root throws
        // ClassCastException if the layout's top element is not a ConstraintLayout.
        return new FeedBinding((ConstraintLayout) root, root.findViewById(R.id.select_all),
                root.findViewById(R.id.group_view), root.findViewById(R.id.iv_scanning),
                root.findViewById(R.id.iv_state), root.findViewById(R.id.native_ad_container),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.animation_view),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.scan_title),
                root.findViewById(R.id.clean_size));
    }
}
