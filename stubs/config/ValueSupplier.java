package config;

/** Stands in for gms measurement's flag-value supplier interface. */
public interface ValueSupplier {
    Object loadConfig();
}
