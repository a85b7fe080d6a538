package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.item.views.ItemMainBigView;
import app.item.views.ItemMainSmallView;
import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ItemMainBigView buttonA;

    @NonNull
    public final ItemMainBigView buttonB;

    @NonNull
    public final ItemMainSmallView buttonC;

    @NonNull
    public final ItemMainSmallView buttonD;

    @NonNull
    public final ItemMainSmallView buttonE;

    @NonNull
    public final ItemMainSmallView buttonF;

    @NonNull
    public final ItemMainBigView buttonG;

    @NonNull
    public final ItemMainSmallView buttonH;

    @NonNull
    public final ItemMainBigView buttonI;

    @NonNull
    public final ItemMainSmallView buttonJ;

    @NonNull
    public final ItemMainBigView buttonK;

    /**
     * Each parameter goes to the field with the same letter. The declared types fix which
     * positions take a big or a small tile, so passing a small view where a big one is declared
     * does not compile.
     */
    public ButtonGridBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemMainBigView buttonA,
            @NonNull ItemMainBigView buttonB,
            @NonNull ItemMainSmallView buttonC,
            @NonNull ItemMainSmallView buttonD,
            @NonNull ItemMainSmallView buttonE,
            @NonNull ItemMainSmallView buttonF,
            @NonNull ItemMainBigView buttonG,
            @NonNull ItemMainSmallView buttonH,
            @NonNull ItemMainBigView buttonI,
            @NonNull ItemMainSmallView buttonJ,
            @NonNull ItemMainBigView buttonK) {
        this.rootView = rootView;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.buttonG = buttonG;
        this.buttonH = buttonH;
        this.buttonI = buttonI;
        this.buttonJ = buttonJ;
        this.buttonK = buttonK;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
