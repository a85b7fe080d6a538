/*
 * Shows one media item in a MediaFragment, with the path and type taken from two static fields
 * rather than from the launching intent. onCreate binds three required views, requests an ad
 * through AdManager and calls init. init wires two click listeners and places the fragment in the
 * frame container. loadData hands MediaFiles.process to the shared TaskScheduler and attaches
 * success and error listeners to the returned handle. When shouldFinish is true on resume, the
 * screen forwards the same path and type to PreviewActivity and closes itself.
 */
package app.screens;

import ad.manager.AdManager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.binding.FrameItemBinding;

import fragments.MediaFragment;

import app.ui.CleanClickListener;
import app.ui.ErrorLogger;
import app.ui.VoidSuccessHandler;
import app.ui.ScanClickListener2;

import managers.BackgroundTasks;
import managers.MediaFiles;

import scheduler.TaskScheduler;

import taskresults.ResultHandle;

import tasks.Action;
import tasks.ActionTask;
import tasks.TaskResult;

import androidx.viewbinding.ViewBindings;

public class MediaActivity extends BaseActivity {
    public FrameItemBinding binding;
    public AdManager adManager;
    /**
     * Being static, these values are shared by every instance and outlive any one activity. They
     * are read in init, in loadData's task and in onResume.
     */
    public static String mediaPath;
    public static boolean mediaIsImage;
    /**
     * Checked in onResume; while it stays false, resuming leaves this screen open.
     */
    public boolean shouldFinish = false;

    /**
     * Must run after binding is assigned. The static fields are copied into the fragment's
     * arguments at this point, so later changes to them do not reach this fragment.
     */
    public final void init() {
        this.binding.image.setOnClickListener(new CleanClickListener(this, 0));
        this.binding.title.setOnClickListener(new ScanClickListener2(this, 0));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String path = mediaPath;
        boolean isImage = mediaIsImage;
        Bundle bundle = new Bundle();
        bundle.putString("key_media_data", path);
        bundle.putBoolean("key_media_type", isImage);
        Fragment fragment = new MediaFragment();
        fragment.setArguments(bundle);
        // The container id is the one onCreate requires as mainFrame, so the container exists when
        // init runs. replace removes any fragment already held there.
        transaction.replace(2131362719, fragment);
        // commit schedules the transaction instead of running it immediately.
        transaction.commit();
    }

    public final void loadData() {
        TaskScheduler scheduler = BackgroundTasks.Holder.INSTANCE.scheduler;
        // The action reads mediaPath when it runs, not when it is scheduled, so it picks up any
        // change made in between.
        Action<String> action = new Action<String>() {
            @Override
            public final void run() {
                String path = MediaActivity.mediaPath;
                MediaFiles.process(MediaActivity.this, path, false);
            }
        };
        TaskResult result = scheduler.schedule(new ActionTask<>(action));
        // The scheduler's result must be a ResultHandle; any other TaskResult type throws
        // ClassCastException on this cast.
        ResultHandle handle = (ResultHandle) result;
        handle.addSuccessListener(new VoidSuccessHandler());
        handle.addErrorListener(new ErrorLogger());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558460, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362718;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362718);
        if (backButton != null) {
            id = 2131362719;
            FrameLayout mainFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362719);
            if (mainFrame != null) {
                id = 2131362743;
                TextView recoverButton = (TextView) ViewBindings.findChildViewById(view, 2131362743);
                if (recoverButton != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    this.binding = new FrameItemBinding(rootLayout, backButton, mainFrame, recoverButton);
                    setContentView(rootLayout);
                    BarUtils.setStatusBarLightMode(this, true);
                    // The manager is kept in adManager, and the recover-reward ad is requested
                    // before init wires the screen.
                    AdManager manager = AdManager.initialize(this);
                    this.adManager = manager;
                    manager.loadAd(1, manager.getRecoverRewardAdName());
                    init();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // PreviewActivity is started with the static values, not with anything stored on this
        // instance, and finish then removes this screen from the back stack.
        if (this.shouldFinish) {
            PreviewActivity.start(this, mediaPath, mediaIsImage);
            finish();
        }
    }
}
