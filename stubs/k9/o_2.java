// Stands in for ExoPlayer's DefaultAnalyticsCollector (R8 name k9.o): only its event times (g).
package k9;

import android.util.SparseArray;

public class o_2 {
    public final SparseArray<b_2.a_2> g = new SparseArray<>();
}
