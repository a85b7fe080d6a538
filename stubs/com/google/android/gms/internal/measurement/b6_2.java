package com.google.android.gms.internal.measurement;

/** Stands in for the Guava Supplier shaded into gms measurement (obfuscated b6). */
public interface b6_2 {
    Object get();
}
