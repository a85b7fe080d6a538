/*
 * Locks every get; Guava's locks only until computed.
 */
package com.google.android.gms.internal.measurement;

/** Stands in for the shaded Guava Suppliers.NonSerializableMemoizingSupplier (obfuscated d6). */
public final class d6_2 implements b6_2 {
    private b6_2 delegate;
    private Object value;

    public d6_2(b6_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            value = delegate.get();
            delegate = null;
        }
        return value;
    }
}
