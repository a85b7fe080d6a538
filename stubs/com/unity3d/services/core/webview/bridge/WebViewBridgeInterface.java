/* Stand-in for Unity Ads' web view bridge (Unity Ads is not served on Maven Central): it answers a page's message. */
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import webbridge.ReplyProxy;
import webmessaging.WebMessage;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
        replyProxy.postMessage(message.getData());
    }
}
