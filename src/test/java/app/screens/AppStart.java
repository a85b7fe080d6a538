package app.screens;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.fast.recycle.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import aiserver.AiImageServer;
import app.elrovan.ImageRepository;
import appservice.AppServiceServer;

/**
 * The app's start under Robolectric, not a test (surefire leaves it out of `mvn -B test`):
 * `mvn -B test -Dtest=AppStart`. It does the host's part only: starts the stand-in servers, grants
 * what a user grants at the prompts, builds the manifest's launcher activity and then each activity
 * the app starts, taps the guide's start button, and prints each screen's texts and writes its PNG
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = AppStart.LoopingValueAnimator.class)
public class AppStart {
    /**
     * The virtual time each screen gets to start the next activity.
     */
    private static final long SCREEN_MILLIS = 10_000;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        AppServiceServer.startOnDemand();
        AiImageServer ai = new AiImageServer(0);
        // Point the image requests at the local server's own base URL.
        System.setProperty(ImageRepository.BASE_URL_PROPERTY, ai.baseUrl());
        // Endless animations advance with the clock only, so the looper can go idle.
        ShadowChoreographer.setPaused(true);
        // Grant what a user would allow at the prompts, so no screen stops at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        new File("target/screens").mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Runs until a screen starts no activity of this app in time. The number prefix keeps the
        // PNGs in visiting order.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            showWindow(activity);
            Intent next = runUntilStarted();
            show(activity, screen + "-" + activity.getClass().getSimpleName());
            // The guide waits for a tap, so it is tapped only when nothing started on its own.
            if (next == null && activity instanceof GuideActivity) {
                activity.findViewById(R.id.guide_text).performClick();
                next = runUntilStarted();
            }
            intent = next;
        }
        ai.stop();
    }

    /**
     * A device's window manager makes the window visible; Robolectric leaves the ViewRootImpl's app
     * visibility off, so views see GONE and the splash animation never plays.
     */
    public static void showWindow(Activity activity) throws Exception {
        // After setup() has attached the window, the decor view's parent is the ViewRootImpl.
        Object root = activity.getWindow().getDecorView().getParent(); // the ViewRootImpl
        root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
    }

    /** Runs the main looper with the clock until the app starts one of its activities, or the time is up. */
    private Intent runUntilStarted() throws InterruptedException {
        // At most 100 steps of 100 ms of clock each. The real sleeps add about half a second in
        // all.
        for (long spent = 0; spent < SCREEN_MILLIS; spent += 100) {
            Thread.sleep(5); // work handed to other threads (the animation's composition, requests)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started;
            // Drain every started intent. Those with no component or for another package are
            // skipped.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    return started;
                }
            }
        }
        return null;
    }

    /** Prints the screen's texts and writes its picture to target/screens/NAME.png. */
    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println(name + ": " + texts);
        // The decor must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File("target/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        // Texts with no visible area on screen, for example clipped or off-screen ones, are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Robolectric's shadow turns an INFINITE repeat count into 1; this one keeps it, so loops loop. */
    @Implements(ValueAnimator.class)
    public static class LoopingValueAnimator extends ShadowValueAnimator {
        @RealObject
        private ValueAnimator realAnimator;

        @Implementation
        @Override
        protected void setRepeatCount(int count) {
            // @Direct reaches the real ValueAnimator method and bypasses the shadow's rewrite of
            // the count.
            reflector(ValueAnimatorReflector.class, realAnimator).setRepeatCount(count);
        }
    }

    @ForType(ValueAnimator.class)
    interface ValueAnimatorReflector {
        @Direct
        void setRepeatCount(int count);
    }
}
