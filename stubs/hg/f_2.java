// Stands in for firebase-installations' InstallationTokenResult (R8 name hg.f).
package hg;

public final class f_2 {
}
