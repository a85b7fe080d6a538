/*
 * Abstract ad loader that holds the state concrete adapters share: configuration, a load listener,
 * a map of loaded ads and an error listener. Only the listener is set here.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import config.ScarAdConfig;
import loading.AdLoadListener;

public abstract class ScarAdapterBase implements ScarAdLoader {
    public ScarAdConfig adConfig;
    public AdLoadListener adLoader;
    /**
     * A concurrent map, so entries can be read and written from different threads.
     */
    public final ConcurrentHashMap loadedAds = new ConcurrentHashMap();
    public final AdEventListener<ScarError> listener;

    public ScarAdapterBase(AdEventListener<ScarError> adEventListener) {
        this.listener = adEventListener;
    }
}
