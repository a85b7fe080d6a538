package ta;

/** Stands in for the ExoPlayer event value app.ui.ItemClickListener hands to its listener. */
public class ResultHolder {
}
