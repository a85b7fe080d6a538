// Stands in for firebase-messaging's (R8 name dg.i): only the static a merged continuation reads (c).
package dg;

public final class i_2 {
    public static final Object c = new Object();
}
