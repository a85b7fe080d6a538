/*
 * Single-method callback that receives a result as an untyped Object.
 */
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
