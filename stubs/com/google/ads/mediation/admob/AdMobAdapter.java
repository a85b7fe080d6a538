package com.google.ads.mediation.admob;

/** Stands in for Google Mobile Ads' AdMobAdapter, the key of AdMob's own network extras. */
public final class AdMobAdapter {
}
