// Stands in for firebase-components' Qualified (R8 name mf.w): the qualified type a component is registered under.
package mf;

public final class w_2 {
}
