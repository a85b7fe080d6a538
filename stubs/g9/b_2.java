// Stands in for datatransport's SynchronizationGuard (R8 name g9.b) and its CriticalSection (a_2).
package g9;

public interface b_2 {
    interface a_2<T> {
        T execute();
    }
}
