package app.core;

/** Stands in for the datatransport loader app.ui.ItemClickListener runs under the store's lock. */
public interface Loader {
    Object load();
}
