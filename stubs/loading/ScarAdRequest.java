package loading;

/** Stands in for Unity Ads' ScarAdMetadata: the placement and its query-info metadata. */
public class ScarAdRequest {
    public final String placementId;
    public final String queryInfoMetadata;

    public ScarAdRequest(String placementId, String queryInfoMetadata) {
        this.placementId = placementId;
        this.queryInfoMetadata = queryInfoMetadata;
    }
}
