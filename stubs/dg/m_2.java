// Stands in for firebase-messaging's GmsRpc (R8 name dg.m).
package dg;

public final class m_2 {
}
