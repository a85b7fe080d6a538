/*
 * Checks the fields that ScarFailureError's two factory methods and its single-string constructor
 * set: domain, code, a description naming the request's placement, and errorArguments.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import loading.ScarAdRequest;

import org.junit.Test;

public class ScarFailureErrorTest {

    @Test
    public void errorsNameThePlacementAndTheirCode() {
        ScarAdRequest request = new ScarAdRequest("video", "query-1");
        ScarFailureError notLoaded = ScarFailureError.createNotLoadedError(request);
        assertEquals("GMA", notLoaded.getDomain());
        assertEquals(ScarErrorCode.AD_NOT_LOADED_ERROR, notLoaded.code);
        assertEquals("Cannot show ad that is not loaded for placement video", notLoaded.description);
        // errorArguments holds the placement, the query id and the description, in that order.
        assertArrayEquals(new Object[]{"video", "query-1", notLoaded.description}, notLoaded.errorArguments);

        ScarFailureError missing = ScarFailureError.createMissingQueryError(request);
        assertEquals(ScarErrorCode.QUERY_NOT_FOUND_ERROR, missing.code);
        assertEquals("Missing queryInfoMetadata for ad video", missing.description);

        // An error built from a string alone gets SCAR_NOT_PRESENT and no description.
        ScarFailureError absent = new ScarFailureError("x");
        assertEquals(ScarErrorCode.SCAR_NOT_PRESENT, absent.code);
        assertNull(absent.description);
    }
}
