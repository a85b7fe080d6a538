/*
 * Builds an AdMob ad request builder that carries the configured request agent and an extras
 * bundle tagging it as a query-info request, returned unbuilt so callers can add more.
 */
package ads.queryinfo;

import android.os.Bundle;

import config.QueryInfoConfig;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class QueryInfoRequestFactory {

    public final QueryInfoConfig source;

    public QueryInfoRequestFactory(QueryInfoConfig query) {
        this.source = query;
    }

    /**
     * Each call makes a new builder, so changes to one result never affect another.
     */
    public final AdRequest.Builder buildRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();

        builder.setRequestAgent(source.requestAgent);
        // Extras that tag the request as a query-info request
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        // Keying the bundle to AdMobAdapter attaches it to that adapter's network.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        return builder;
    }
}
