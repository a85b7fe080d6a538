// Stands in for firebase-config's RemoteConfigRegistrar: its component factory body (a), which builds nothing here.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object a(mf.w_2 qualified, mf.x_2 container) {
        return null;
    }
}
