// Stands in for firebase-config's ConfigFetchHandler as R8 renamed it (internal.b): its FetchResponse (a_2) and back-off minutes (j).
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_2 {
    }
}
