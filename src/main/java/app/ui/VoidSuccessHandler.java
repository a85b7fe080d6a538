/*
 * Success callback for an operation with no result; the value is cast to Void.
 */
package app.ui;

import app.tasks.SuccessCallback;

public final class VoidSuccessHandler implements SuccessCallback {
    @Override public final void onSuccess(Object o) {
        Void d = (Void) o;
    }
}
