package com.google.android.gms.internal.measurement;

import java.io.Serializable;

/** Stands in for the shaded Guava Suppliers.MemoizingSupplier (obfuscated c6): asks its delegate once. */
public final class c6_2 implements b6_2, Serializable {
    private final b6_2 delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public c6_2(b6_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
        }
        return value;
    }
}
