/* Stand-in for androidx.webkit's WebViewCompat (not served on Maven Central): its message listener. */
package webmessaging;

import android.net.Uri;
import android.webkit.WebView;

import webbridge.ReplyProxy;

public final class WebMessaging {
    public interface MessageListener {
        void handleInvocation(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
