/*
 * Pairs the main screen with a tab position, held by the purchase dialog for later use.
 */
package app.ui;

import app.screens.MainActivity;

public final class TabState {
    public final MainActivity owner;
    public final int position;

    public TabState(MainActivity t, int p) {
        owner = t;
        position = p;
    }
}
