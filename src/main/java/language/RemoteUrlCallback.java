package language;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The answer of the start-up remote URL call; the app only logs how it went. */
public class RemoteUrlCallback implements Callback {
    public final Context context;

    public RemoteUrlCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only the kind of failure: its message could name the address, which stays hidden.
        Log.w("RemoteUrlCallback", "remote call failed: " + e.getClass().getSimpleName());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closed at once because the body is never read; the status code can still be read
        // afterwards.
        response.close();
        Log.i("RemoteUrlCallback", "remote call answered " + response.code());
    }
}
