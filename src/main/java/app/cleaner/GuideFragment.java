/*
 * Shows one guide page made of a title, an icon and a detail text, chosen by an integer guide
 * type. newInstance stores the type in the argument bundle, and onCreate copies it into guideType.
 * onCreateView then builds an ImageTextBinding, and onViewCreated fills its three views according
 * to that type.
 */
package app.cleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.ImageTextBinding;

import androidx.viewbinding.ViewBindings;

public class GuideFragment extends Fragment {

    public ImageTextBinding binding;
    public int guideType;

    /**
     * Create the fragment through this factory. The argument bundle is restored when Android
     * recreates the fragment, and a field set directly would not be.
     */
    public static GuideFragment newInstance(int guideType) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("guide_type", guideType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, guideType stays at its default of 0, which matches no case below.
        if (getArguments() != null) {
            guideType = getArguments().getInt("guide_type");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id holds the ID being looked up, so the exception below names the first child that is
        // missing.
        View view = inflater.inflate(2131558536, null, false);
        int id = 2131362270;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362270);
        if (titleView != null) {
            id = 2131362271;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362271);
            if (iconView != null) {
                id = 2131362273;
                TextView detailView = (TextView) ViewBindings.findChildViewById(view, 2131362273);
                if (detailView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new ImageTextBinding(layout, titleView, iconView, detailView);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only types 1 to 4 are handled. Any other value sets nothing, and the views keep whatever
        // the inflated layout gave them.
        switch (guideType) {
            case 1:
                binding.iconView.setImageResource(2131231137);
                binding.detailView.setText(2131886379);
                binding.titleView.setText(2131886378);
                break;
            case 2:
                binding.iconView.setImageResource(2131231138);
                binding.detailView.setText(2131886381);
                binding.titleView.setText(2131886380);
                break;
            case 3:
                binding.iconView.setImageResource(2131231139);
                binding.detailView.setText(2131886383);
                binding.titleView.setText(2131886382);
                break;
            case 4:
                binding.iconView.setImageResource(2131231140);
                binding.detailView.setText(2131886385);
                binding.titleView.setText(2131886384);
                break;
        }
    }
}
