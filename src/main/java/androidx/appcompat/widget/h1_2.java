package androidx.appcompat.widget;

import android.content.Intent;

import app.screens.MainActivity;
import app.screens.ProgressActivity;

/**
 * App lambda merged under this name by R8 (ProgressPoller runs it with kind 2). Kind 2: the exit
 * page's progress reached 100, so the app closes: MainActivity is brought back with EXIT, which
 * makes it finish, and the exit page finishes too.
 */
public final class h1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing here.
        if (kind == 2) {
            ProgressActivity activity = (ProgressActivity) target;
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP finishes the activities above the existing MainActivity.
            // The intent then goes to that MainActivity's onNewIntent instead of a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXIT", true);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
