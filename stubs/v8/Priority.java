package v8;

/** Stands in for datatransport's Priority. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
