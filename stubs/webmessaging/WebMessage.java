/* Stand-in for androidx.webkit's WebMessageCompat (androidx.webkit is not served on Maven Central). */
package webmessaging;

public class WebMessage {
    private final String data;

    public WebMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
