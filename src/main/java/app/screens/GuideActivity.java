/*
 * Sets up the first-run guide as a pager of GuideFragment pages, with a dot indicator and a text
 * button. It starts loading the ad named by getForwardAdName while the pages are shown. The
 * fragments list is filled before the pager's adapter is set, and the indicator is attached only
 * after that.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import app.binding.PagerIndicatorBinding;
import app.cleaner.GuideFragment;
import app.ui.ClickListener;
import app.ui.MainPagerAdapter;

/** The first-run guide: four GuideFragment pages, then the "guide" interstitial and MainActivity. */
public class GuideActivity extends BaseActivity {
    public PagerIndicatorBinding binding;
    public AdManager adManager;
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout root must be a ConstraintLayout for the binding's cast.
        View root = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        binding = new PagerIndicatorBinding((ConstraintLayout) root, root.findViewById(R.id.dots_indicator),
                root.findViewById(R.id.guide_text), root.findViewById(R.id.vp));
        setContentView(root);
        adManager = AdManager.initialize(this);
        adManager.preloadAds(AdManager.getForwardAdName());
        // Types 1 to 4 inclusive give four pages, in this order.
        for (int type = 1; type <= 4; type++) {
            fragments.add(GuideFragment.newInstance(type));
        }
        binding.pager.setAdapter(new MainPagerAdapter(this, this));
        binding.dotsIndicator.attachTo(binding.pager);
        binding.textView.setOnClickListener(new ClickListener(this, 0));
    }
}
