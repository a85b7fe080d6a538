package widget;

import android.view.View;

/** Stands in for the library view whose click app.listener.ClickActionListener (other kinds) forwards. */
public interface ViewClickHandler {
    void onClick(View view);

    static void handleClick(ViewClickHandler handler, View view) {
        handler.onClick(view);
    }
}
