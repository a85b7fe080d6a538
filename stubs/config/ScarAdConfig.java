package config;

/** Stands in for Unity Ads' SCAR adapter configuration (no members are called). */
public class ScarAdConfig {
}
