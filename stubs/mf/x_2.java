// Stands in for firebase-components' ComponentContainer (R8 name mf.x).
package mf;

public interface x_2 {
}
