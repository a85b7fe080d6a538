package request;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request to the app-service host named by the setting app.service.url (a system
 * property; default the local stand-in server's address) instead of the host written in the code,
 * keeping the path and query.
 */
public class ServiceHost implements Interceptor {
    public static final String PROPERTY = "app.service.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8766/";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // This is read on every request, so a changed property applies to the next call. An
        // unparsable value throws.
        HttpUrl base = HttpUrl.get(System.getProperty(PROPERTY, DEFAULT_URL));
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
