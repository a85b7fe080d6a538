// Stands in for datatransport's Uploader (R8 name e9.m): its work item (i) run under the store's lock.
package e9;

public final class m_2 {
    public final Work i;

    public m_2(Work i) {
        this.i = i;
    }

    public interface Work {
        void a();
    }
}
