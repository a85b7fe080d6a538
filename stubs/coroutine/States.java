package coroutine;

/** Stands in for kotlinx-coroutines' internal Active state marker. */
public final class States {
    public static final Object ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Active";
        }
    };
}
