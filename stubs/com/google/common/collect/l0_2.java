// Stands in for Guava's Ordering as R8 renamed it (l0).
package com.google.common.collect;

public class l0_2<T> {
}
