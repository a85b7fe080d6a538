package request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A GET request to the app service: url, query parameters and a tag; build().execute(cb) sends it. */
public class RequestBuilder {
    /**
     * One shared client; its ServiceHost interceptor rewrites the host of every request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServiceHost()).build();

    public String url;
    public Object tag;
    /**
     * Insertion order is kept. A repeated key keeps its first position with the last value.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        // url must be a full http or https URL before build(); otherwise HttpUrl.get throws.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Keys and values are percent-encoded here.
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(new Request.Builder().url(urlBuilder.build()).tag(tag).get().build());
    }

    public static class RequestCall {
        public final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /** Sends the request in the background; the callback gets the answer or the failure. */
        public void execute(Callback callback) {
            // enqueue returns at once. The callback runs on an OkHttp thread, not the main thread.
            CLIENT.newCall(request).enqueue(callback);
        }
    }
}
