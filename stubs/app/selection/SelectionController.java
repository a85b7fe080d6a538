package app.selection;

/** Stands in for the ExoPlayer UI part app.ui.UiTask (kind 2) refreshes. */
public interface SelectionController {
    void update();
}
