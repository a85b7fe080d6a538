// Stands in for Guava's ImmutableList as R8 renamed it (m0): a fixed list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.List;

public class m0_2<E> extends AbstractList<E> {
    final List<E> items;

    m0_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
