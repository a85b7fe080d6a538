package loading;

/** Stands in for Unity Ads' SCAR load listener (no members are called). */
public interface AdLoadListener {
}
