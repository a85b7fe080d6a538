package com.applovin.exoplayer2.ui;

/** Stands in for AppLovin's repackaged ExoPlayer UI class (ui.f) whose static u(f) app.ui.UiTask (kind 1) calls. */
public class f_2 {
    public static void u(f_2 view) {
    }
}
