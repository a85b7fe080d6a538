/*
 * Marker type for five-parameter functions, declaring no method to call.
 */
package functions

interface QuinFunction<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
