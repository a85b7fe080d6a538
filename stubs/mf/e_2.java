// Stands in for firebase-components' ComponentFactory (R8 name mf.e): builds a component from the container (f).
package mf;

public interface e_2 {
    Object f(x_2 container);
}
