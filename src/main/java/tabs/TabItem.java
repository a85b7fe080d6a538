package tabs;

/** One tab of the bottom bar: its icons and title. */
public class TabItem {
    /**
     * Drawable ids. BottomTabBar shows selectedIconRes for the current tab.
     */
    public int iconRes;
    public int selectedIconRes;
    public String title;
}
