package com.google.firebase.remoteconfig.internal;

/** Stands in for firebase-config's ConfigFetchHandler, only its FetchResponse type. */
public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
