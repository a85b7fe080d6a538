/*
 * Checks that QueryInfoRequestFactory builds an AdRequest whose request agent comes from its
 * QueryInfoConfig. The AdMob adapter's network extras must carry query_info_type set to
 * requester_type_5.
 */
package ads.queryinfo;

import static org.junit.Assert.assertEquals;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import config.QueryInfoConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoRequestFactoryTest {

    @Test
    public void requestCarriesTheAgentAndTheQueryInfoExtras() {
        AdRequest request = new QueryInfoRequestFactory(new QueryInfoConfig("UNITY_AGENT")).buildRequest().build();
        assertEquals("UNITY_AGENT", request.getRequestAgent());
        assertEquals("requester_type_5", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("query_info_type"));
    }
}
