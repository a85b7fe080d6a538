/* Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only): a popup shown over the activity content. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the callback handled back itself (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);
}
