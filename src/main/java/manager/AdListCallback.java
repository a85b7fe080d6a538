package manager;

import com.google.gson.JsonElement;

import request.JsonCallback;

/** Keeps the ad list the app service answered in AdListManager.instance. */
public class AdListCallback extends JsonCallback {

    @Override
    public void onData(JsonElement data) {
        // Throws if instance is null or the data is not a JSON array.
        AdListManager.instance.adList = data.getAsJsonArray();
    }
}
