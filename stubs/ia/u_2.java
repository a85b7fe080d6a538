// Stands in for ExoPlayer's MediaLoadData (R8 name ia.u).
package ia;

public final class u_2 {
}
