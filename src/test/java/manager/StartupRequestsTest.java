/*
 * Sends the ad-list and shield-country requests through RequestBuilder to AppServiceServer. It
 * then checks that AdListCallback and ShieldCountryCallback store the parsed answers on
 * AdListManager.instance. waitFor polls its condition up to 100 times at 50 ms, about 5 s in all,
 * and returns without failing on timeout, leaving the asserts to catch a missing answer.
 */
package manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import appservice.AppServiceServer;
import request.RequestBuilder;

/** The start-up requests as SplashActivity sends them, answered by the local app-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartupRequestsTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void adListAndShieldCountryAnswersAreStored() throws Exception {
        AppServiceServer.startOnDemand();
        // "IN" is added to the server's list so the shield answer has a known entry; it is cleared
        // once both answers arrive, so later tests see an empty list.
        AppServiceServer.shieldCountries.add("IN");
        // A fresh manager is installed as the singleton, so the callbacks write into the one this
        // test reads.
        AdListManager manager = AdListManager.instance = new AdListManager();

        RequestBuilder adListRequest = new RequestBuilder();
        adListRequest.url = "http://www.app-service.example/appAdList?";
        adListRequest.addParam("applicationId", "all");
        adListRequest.addParam("channel", "G_Recycle14");
        adListRequest.addParam("type", "3");
        // The answers arrive asynchronously after execute, which is why the test waits on both
        // fields becoming non-null.
        adListRequest.build().execute(new AdListCallback());
        RequestBuilder shieldRequest = new RequestBuilder();
        shieldRequest.url = "http://www.app-service.example/common/shieldcountry?";
        shieldRequest.addParam("applicationId", "com.game.fast.recycle.master");
        shieldRequest.addParam("channel", "G_Recycle14");
        shieldRequest.build().execute(new ShieldCountryCallback());
        waitFor(() -> manager.adList != null && manager.shieldCountries != null);
        AppServiceServer.shieldCountries.clear();

        // The first ad-list entry is expected to carry the channel and type that were sent as
        // parameters.
        assertEquals("G_Recycle14", manager.adList.get(0).getAsJsonObject().get("channel").getAsString());
        assertEquals("3", manager.adList.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(Collections.singletonList("IN"), manager.shieldCountries);
    }
}
