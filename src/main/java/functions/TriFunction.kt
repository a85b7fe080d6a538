/*
 * Three-argument function type called through apply; P1 to P3 are invariant.
 */
package functions

interface TriFunction<P1, P2, P3, out R> : Function<R> {
    fun apply(p1: P1, p2: P2, p3: P3): R
}
