/* Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only): a popup shown over the activity content. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;
    /**
     * BasePopupView in this stub ignores this flag; XPopup releases the popup on dismiss when it
     * is set.
     */
    public boolean isDestroyOnDismiss = false;
}
