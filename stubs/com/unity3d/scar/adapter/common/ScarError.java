package com.unity3d.scar.adapter.common;

/** Stands in for Unity Ads' WebViewAdsError: an error code, a description and its arguments. */
public abstract class ScarError {
    public final ScarErrorCode code;
    public final String description;
    public final Object[] errorArguments;

    public ScarError(ScarErrorCode code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public abstract String getDomain();
}
