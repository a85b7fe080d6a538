package com.google.android.gms.internal.ads;

/** Stands in for the kotlinx-coroutines symbols shaded into gms ads (obfuscated r5); l is REUSABLE_CLAIMED. */
public final class r5_2 {
    public static final Object l = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
}
