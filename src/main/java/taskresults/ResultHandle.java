/*
 * Collects success and error listeners and then reports one outcome to them. setResult posts to
 * the main looper, where a null error calls every success listener with null and any other error
 * calls every error listener.
 */
package taskresults;

import android.os.Handler;
import android.os.Looper;

import app.tasks.ErrorCallback;
import app.tasks.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskResult;

/** The result of a scheduled task: its listeners are called on the main thread when it ends. */
public class ResultHandle implements TaskResult {
    private final List<SuccessCallback> successListeners = new ArrayList<>();
    private final List<ErrorCallback> errorListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ResultHandle addSuccessListener(SuccessCallback listener) {
        successListeners.add(listener);
        return this;
    }

    public ResultHandle addErrorListener(ErrorCallback listener) {
        errorListeners.add(listener);
        return this;
    }

    /**
     * The listener lists are read when the posted block runs on the main thread. A listener added
     * on the main thread before that run is still called; one added after it is not.
     */
    public void setResult(Throwable error) {
        handler.post(() -> {
            if (error == null) {
                for (SuccessCallback l : successListeners) l.onSuccess(null);
            } else {
                for (ErrorCallback l : errorListeners) l.onError(error);
            }
        });
    }
}
