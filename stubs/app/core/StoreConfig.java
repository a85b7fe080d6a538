package app.core;

/** Stands in for datatransport's EventStoreConfig: how many events one batch loads. */
public class StoreConfig {
    private final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }
}
