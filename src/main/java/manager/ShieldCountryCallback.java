/*
 * Reads the countries array of the answer object into a List<String>. The anonymous TypeToken
 * subclass keeps the element type at runtime. AdListManager.instance must exist before the answer
 * arrives.
 */
package manager;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import request.JsonCallback;

import com.blankj.utilcode.util.GsonUtils;

/** Keeps the shield countries the app service answered in AdListManager.instance. */
public class ShieldCountryCallback extends JsonCallback {

    @Override
    public void onData(JsonElement data) {
        AdListManager.instance.shieldCountries = GsonUtils.getGson().fromJson(
                data.getAsJsonObject().get("countries"), new TypeToken<List<String>>() {}.getType());
    }
}
