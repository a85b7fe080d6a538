/* Stand-in for androidx.webkit's JavaScriptReplyProxy (not served on Maven Central). */
package webbridge;

public abstract class ReplyProxy {
    public abstract void postMessage(String message);
}
