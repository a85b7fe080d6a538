/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads.mediation;

/** Marks an adapter that takes a network extras bundle (AdRequest.Builder.addNetworkExtrasBundle). */
public interface MediationExtrasReceiver {
}
