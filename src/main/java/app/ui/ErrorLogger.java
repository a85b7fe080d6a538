/*
 * Error callback that treats the reported value as a Throwable and reads its message.
 */
package app.ui;

import app.tasks.ErrorCallback;

public final class ErrorLogger implements ErrorCallback {
    @Override public final void onError(Object o) {
        Throwable e = (Throwable) o;
        e.getMessage();
    }
}
