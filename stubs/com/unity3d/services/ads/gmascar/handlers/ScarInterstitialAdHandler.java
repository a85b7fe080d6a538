package com.unity3d.services.ads.gmascar.handlers;

/** Stands in for Unity Ads' ScarInterstitialAdHandler (no members are called). */
public class ScarInterstitialAdHandler {
}
