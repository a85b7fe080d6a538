// Stands in for kotlin-stdlib's Intrinsics as R8 renamed it (j): the parameter-null message (i) and stack-trace trimming (j).
package kotlin.jvm.internal;

import java.util.Arrays;

public final class j_2 {
    private j_2() {
    }

    public static String i(String paramName) {
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /** Drops the frames of the named class from the top of the stack trace. */
    public static void j(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        // Unlike Intrinsics, stops at the first frame of another class.
        while (start < trace.length && trace[start].getClassName().equals(className)) {
            start++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, start, trace.length));
    }
}
