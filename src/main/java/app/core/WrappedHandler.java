/*
 * Adapts one stored target object to several callback interfaces. Each method casts the target to
 * the type it needs: a web-view bridge, a Player, a splash activity, or a frame-release helper. So
 * each instance is only usable through the callback that matches the object it was built with.
 */
package app.core;

import android.net.Uri;
import android.view.Display;
import android.webkit.WebView;

import ad.manager.AdManager;
import com.google.android.ump.FormError;
import app.screens.SplashActivity;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import video.FrameReleaseHelper;
import webbridge.ReplyProxy;
import webmessaging.WebMessage;
import webmessaging.WebMessaging;

public final class WrappedHandler implements WebMessaging.MessageListener, ListenerSet.IterationFinishedEvent<Object>, FrameReleaseHelper.DisplayHelper.Listener {

    public final Object target;

    public WrappedHandler(Object obj) {
        this.target = obj;
    }

    @Override // webmessaging.WebMessaging.MessageListener
    public void handleInvocation(WebView webView, WebMessage webMessagePortCompat, Uri uri, boolean mainFrame, ReplyProxy webMessageListenerBoundaryInterface) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, webMessagePortCompat, uri, mainFrame, webMessageListenerBoundaryInterface);
    }

    @Override // ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flags) {
        // Wraps the raw flag set in Player.Events and passes the target player along with it to
        // the listener.
        Player player = (Player) this.target;
        ((Player.Listener) obj).onEvents(player, new Player.Events(flags));
    }

    public void initializeAds(FormError error) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        splashActivity.getClass();
        String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage());
        // The ad manager is marked initialized before the ads SDK call, so the flag is set even if
        // that call fails.
        AdManager adManager = AdManager.initialize(splashActivity);
        adManager.initialized = true;
        // Any exception from ads initialization is caught and printed, so the ad reload and
        // permission check below still run.
        try {
            MobileAds.initialize(adManager.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        splashActivity.reloadAd();
        splashActivity.checkPermissions();
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        helper.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // At 60 Hz the vsync duration is 1e9 / 60, truncated to 16666666 ns. The offset is 80
            // percent of that, 13333332 ns, using integer arithmetic.
            helper.vsyncDurationNs = (long) (1.0E9d / refreshRate);
            helper.vsyncOffsetNs = (helper.vsyncDurationNs * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both values are set to -9223372036854775807 instead of being
        // computed.
        helper.vsyncDurationNs = -9223372036854775807L;
        helper.vsyncOffsetNs = -9223372036854775807L;
    }
}
