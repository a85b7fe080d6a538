package config;

/** Stands in for Unity Ads' SCAR query-info metadata: the request agent its ad requests carry. */
public class QueryInfoConfig {
    public final String requestAgent;

    public QueryInfoConfig(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
