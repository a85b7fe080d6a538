package manager;

import com.google.gson.JsonArray;

import java.util.List;

/** What the start-up requests answered: the ad list and the shield countries. */
public class AdListManager {
    /**
     * Never set here; it must exist before the callbacks write to it.
     */
    public static volatile AdListManager instance;

    /** The ad list answered by appAdList; null until it answers. */
    public volatile JsonArray adList;
    /** The countries answered by common/shieldcountry; null until it answers. */
    public volatile List<String> shieldCountries;
}
