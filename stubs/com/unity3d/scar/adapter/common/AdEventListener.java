package com.unity3d.scar.adapter.common;

/** Stands in for Unity Ads' IAdsErrorHandler. */
public interface AdEventListener<T> {
    void handleError(T error);
}
