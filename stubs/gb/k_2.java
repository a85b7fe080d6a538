// Stands in for ExoPlayer's FlagSet (R8 name gb.k): the flags an IterationFinishedEvent receives.
package gb;

public final class k_2 {
}
