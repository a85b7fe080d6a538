package com.unity3d.scar.adapter.common;

/** Stands in for Unity Ads' GMAEvent, the error codes ScarFailureError uses. */
public enum ScarErrorCode {
    SCAR_NOT_PRESENT,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR
}
