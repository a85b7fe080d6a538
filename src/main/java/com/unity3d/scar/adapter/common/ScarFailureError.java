/*
 * An error type reporting the GMA domain. Its static factories turn an ad request into a
 * not-loaded error or a missing-query error.
 */
package com.unity3d.scar.adapter.common;

import loading.ScarAdRequest;

public final class ScarFailureError extends ScarError {
    @Override // com.unity3d.scar.adapter.common.ScarError
    public final String getDomain() {
        return "GMA";
    }

    public ScarFailureError(ScarErrorCode scarErrorCode, String message, Object... objArr) {
        super(scarErrorCode, message, objArr);
    }

    public ScarFailureError(Object... objArr) {
        // Defaults to SCAR_NOT_PRESENT with a null message and passes objArr through as extra
        // details.
        super(ScarErrorCode.SCAR_NOT_PRESENT, null, objArr);
    }

    public static ScarFailureError createNotLoadedError(ScarAdRequest adRequest) {
        String errorMessage = String.format("Cannot show ad that is not loaded for placement %s", adRequest.placementId);
        // The trailing values are the placement ID, the query metadata and the message. For
        // example, placement abc gives "Cannot show ad that is not loaded for placement abc".
        return new ScarFailureError(ScarErrorCode.AD_NOT_LOADED_ERROR, errorMessage, adRequest.placementId, adRequest.queryInfoMetadata, errorMessage);
    }

    public static ScarFailureError createMissingQueryError(ScarAdRequest adRequest) {
        String errorMessage = String.format("Missing queryInfoMetadata for ad %s", adRequest.placementId);
        // Follows the same pattern with QUERY_NOT_FOUND_ERROR, for a request that has no query
        // metadata.
        return new ScarFailureError(ScarErrorCode.QUERY_NOT_FOUND_ERROR, errorMessage, adRequest.placementId, adRequest.queryInfoMetadata, errorMessage);
    }
}
