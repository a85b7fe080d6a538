// Stands in for ExoPlayer's ExoPlaybackException (R8 name j9.n): type, cause and error code.
package j9;

public class n_2 extends Exception {
    public final int type;
    public final int errorCode;

    public n_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
