package com.unity3d.services.ads.gmascar.handlers;

/** Stands in for Unity Ads' ScarRewardedAdHandler (no members are called). */
public class ScarRewardedAdHandler {
}
