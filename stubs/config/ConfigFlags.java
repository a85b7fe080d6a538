package config;

import java.util.Collections;
import java.util.List;

/** Stands in for gms measurement's list of registered flags. */
public final class ConfigFlags {
    public static final List<Object> FLAGS = Collections.emptyList();
}
