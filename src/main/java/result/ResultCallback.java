package result;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result of an image pick, as the AI screens' merged callbacks (app.listener) take it: an
 * ActivityResultCallback whose result goes to onResult.
 */
public interface ResultCallback<T> extends ActivityResultCallback<T> {
    void onResult(Object item);

    @Override
    default void onActivityResult(T result) {
        // The typed result is passed on as Object, so implementations cast it.
        onResult(result);
    }
}
