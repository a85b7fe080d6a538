package com.bytedance.sdk.openadsdk.core.f0;

/** Stands in for Pangle's ad slot model (obfuscated core.f0.q); no members are called. */
public class q_2 {
}
