// Stands in for ExoPlayer's MediaSourceEventListener (R8 name ia.e0): its nested callback type a_2, which a merged lambda class implements.
package ia;

public final class e0_2 {
    public interface a_2 {
    }
}
