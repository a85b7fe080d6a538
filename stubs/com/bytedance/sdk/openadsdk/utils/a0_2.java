package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

/** Stands in for Pangle's context check (obfuscated utils.a0.a): true for a usable context. */
public final class a0_2 {
    public static boolean a(Context context) {
        return context != null;
    }
}
