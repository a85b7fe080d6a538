// Stands in for Guava's ImmutableList as the merged lambdas name it (t), with its Builder (a_2: c = add, e = build) and empty iterator (d).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

public final class t_2<E> extends m0_2<E> {
    public static final b_2 d = new b_2();

    t_2(List<E> items) {
        super(items);
    }

    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            // Accepts null, unlike Guava, which throws.
            items.add(item);
            return this;
        }

        public t_2<E> e() {
            return new t_2<>(new ArrayList<>(items));
        }
    }

    public static final class b_2 {
    }
}
