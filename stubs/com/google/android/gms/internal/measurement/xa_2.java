package com.google.android.gms.internal.measurement;

/** Stands in for a gms measurement phenotype flag holder (obfuscated xa): d.E().F() reads the flag, off here. */
public final class xa_2 {
    public static final xa_2 d = new xa_2();

    public xa_2 E() {
        return this;
    }

    public Object F() {
        return Boolean.FALSE;
    }
}
