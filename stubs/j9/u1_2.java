// Stands in for ExoPlayer's Rating (R8 name j9.u1): c is the bundle key of the rating type.
package j9;

public abstract class u1_2 implements g_2 {
    public static final String c = Integer.toString(0, 36);
}
