/*
 * Turns an OkHttp answer into a call of onData with the JSON data member. That happens only when
 * the body is an object whose code is 200 and which has data; any other answer, or a failed call,
 * is logged with the request path.
 */
package request;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** An app-service answer {"code":200,"data":...}: onData gets data; other codes and failures are logged. */
public abstract class JsonCallback implements Callback {

    public abstract void onData(JsonElement data);

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("RequestBuilder", call.request().url().encodedPath() + " failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Try-with-resources closes the response and its body on every path out, the exception
        // paths included.
        try (Response r = response) {
            JsonObject answer = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (answer.has("code") && answer.get("code").getAsInt() == 200 && answer.has("data")) {
                onData(answer.get("data"));
            } else {
                Log.w("RequestBuilder", call.request().url().encodedPath() + " answered " + answer);
            }
        } catch (RuntimeException e) {
            Log.w("RequestBuilder", call.request().url().encodedPath() + " answered no JSON", e);
        }
    }
}
