/*
 * Provides several unrelated behaviours chosen by a variant number. These are: the app's target
 * SDK as a string, a DRM keys-loaded callback, a cursor reader for a single long, and Bundle
 * decoders. Variant 1 decodes a playable item, variant 2 decodes a timeline period, and any other
 * value decodes a track override. The task continuation discards its input and completes with
 * null.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import adplayback.AdPlaybackInfo;
import db.TrackChooser;
import player.BundleSerializable;
import player.ItemMetadata;
import player.PlayableItem;
import player.PlaybackTimeline;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import versioninfo.LibraryVersion;

public final class SwitchingAdapter implements FileSizeUtil.Function, BundleSerializable.Creator, Consumer, LibraryVersion.VersionExtractor, SuccessContinuation {

    // Selects which behaviour this shared implementation provides
    public final int variant;

    public SwitchingAdapter(int variant) {
        this.variant = variant;
    }

    @Override // versioninfo.LibraryVersion.VersionExtractor
    public String extract(Context context) {
        // Without application info, the empty string is returned instead of a version.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.targetSdkVersion);
    }

    @Override // util.Consumer
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // persistence.FileSizeUtil.Function
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reads column 0 of the next row, or 0 when the cursor has no more rows. The cursor is not
        // closed here.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }

    @Override // player.BundleSerializable.Creator
    public BundleSerializable fromBundle(Bundle bundle) {
        String string;
        switch (this.variant) {
            case 1:
                PlayableItem.LiveSettings defaultLiveSettings = PlayableItem.LiveSettings.UNSET;
                // A missing id becomes the empty string, so the null check after it only rejects a
                // stored null.
                string = bundle.getString(PlayableItem.KEY_ID, "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(PlayableItem.KEY_LIVE_SETTINGS);
                // Each nested bundle is optional, and an absent one is replaced by the matching
                // UNSET or EMPTY constant rather than null.
                PlayableItem.LiveSettings liveSettings = bundle2 == null ? defaultLiveSettings : (PlayableItem.LiveSettings) PlayableItem.LiveSettings.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(PlayableItem.KEY_METADATA);
                ItemMetadata metadata = bundle3 == null ? ItemMetadata.EMPTY : (ItemMetadata) ItemMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(PlayableItem.KEY_CLIPPING);
                PlayableItem.ClippingSettings clipping = bundle4 == null ? PlayableItem.ClippingSettings.UNSET : (PlayableItem.ClippingSettings) PlayableItem.ClippingConfig.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(PlayableItem.KEY_REQUEST_INFO);
                return new PlayableItem(string, clipping, null, liveSettings, metadata, bundle5 == null ? PlayableItem.RequestInfo.EMPTY : (PlayableItem.RequestInfo) PlayableItem.RequestInfo.CREATOR.fromBundle(bundle5));
            case 2:
                int windowIndex = bundle.getInt(PlaybackTimeline.Period.KEY_WINDOW_INDEX, 0);
                // A missing duration reads as -9223372036854775807, while a missing window index
                // and position default to 0.
                long durationUs = bundle.getLong(PlaybackTimeline.Period.KEY_DURATION, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(PlaybackTimeline.Period.KEY_POSITION_IN_WINDOW, 0L);
                boolean placeholder = bundle.getBoolean(PlaybackTimeline.Period.KEY_PLACEHOLDER, false);
                Bundle bundle6 = bundle.getBundle(PlaybackTimeline.Period.KEY_AD_STATE);
                PlaybackTimeline.Period period = new PlaybackTimeline.Period();
                // The period is created empty and then filled, with null for the first two
                // arguments. A missing ad-state bundle falls back to AdPlaybackInfo.NONE.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, bundle6 != null ? (AdPlaybackInfo) AdPlaybackInfo.CREATOR.fromBundle(bundle6) : AdPlaybackInfo.NONE, placeholder);
                return period;
            default:
                int groupIndex = bundle.getInt(TrackChooser.Override.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(TrackChooser.Override.KEY_TRACKS);
                int trackType = bundle.getInt(TrackChooser.Override.KEY_TYPE, -1);
                // Group index and type default to -1, so a bundle lacking either key fails here
                // with an IllegalArgumentException.
                Assertions.checkArgument(groupIndex >= 0 && trackType >= 0);
                // Forces a NullPointerException when the tracks array is absent, before an
                // override is built.
                intArray.getClass();
                return new TrackChooser.Override(groupIndex, intArray, trackType);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetchResponse = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) obj;
        // The fetch response is cast but not used, and the returned task is already complete with
        // a null result.
        return Tasks.forResult(null);
    }
}
