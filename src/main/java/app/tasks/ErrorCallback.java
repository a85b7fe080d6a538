/*
 * Single-method callback that receives a failure as an untyped Object.
 */
package app.tasks;

public interface ErrorCallback {
    void onError(Object error);
}
