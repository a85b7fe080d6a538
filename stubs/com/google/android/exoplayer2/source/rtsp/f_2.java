package com.google.android.exoplayer2.source.rtsp;

/** Stands in for ExoPlayer RTSP's R8-named class (rtsp.f) whose static b(f) app.ui.TaskRunnable (kind 2) calls; the rtsp module is not used. */
public class f_2 {
    public static void b(f_2 target) {
    }
}
