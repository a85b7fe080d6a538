/*
 * Two-argument function type whose invoke supports operator call syntax.
 */
package functions

interface BiFunction<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
