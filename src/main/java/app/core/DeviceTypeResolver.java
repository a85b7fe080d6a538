/*
 * Chooses one of several behaviours from a fixed variant number. These are: a device-type string
 * from package-manager features, a lock-timeout function that always throws, and Bundle decoders.
 * Variant 0 and every other value pick between two bundle factories. Variant 1 builds
 * live-playback settings, and any other value builds track groups. One instance can serve all
 * interfaces, but only the methods that read the variant depend on it.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import player.BundleSerializable;
import player.PlayableItem;
import player.TrackGroups;
import sync.SynchronizationException;
import util.BundleLists;
import versioninfo.LibraryVersion;

import java.util.ArrayList;

public final class DeviceTypeResolver implements FileSizeUtil.Function, BundleSerializable.Creator, LibraryVersion.VersionExtractor, com.applovin.exoplayer2.g_2.a_2 {

    // Selects which behaviour this shared implementation provides
    public final int variant;

    public DeviceTypeResolver(int variant) {
        this.variant = variant;
    }

    @Override // versioninfo.LibraryVersion.VersionExtractor
    public String extract(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are tested in a fixed order, so a device reporting both television and watch
        // features yields "tv". The embedded check is made only on SDK 26 or later. Otherwise, or
        // when no feature matches, the result is the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override // persistence.FileSizeUtil.Function
    public Object apply(Object obj) {
        // Never returns. The argument becomes the cause of the thrown SynchronizationException and
        // must be a Throwable, or the cast itself fails.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Only variant 0 uses the first factory. Any other value, including 1 and 2, falls to the
        // second.
        switch (this.variant) {
            case 0:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            default:
                return com.applovin.exoplayer2.p_2.b(bundle);
        }
    }

    @Override // player.BundleSerializable.Creator
    public BundleSerializable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 1:
                String targetOffsetKey = PlayableItem.LiveSettings.KEY_TARGET_OFFSET;
                // Each missing offset key reads as -9223372036854775807, one above Long.MIN_VALUE,
                // so an empty bundle gives all three offsets that value.
                long targetOffsetMs = bundle.getLong(targetOffsetKey, -9223372036854775807L);
                long minOffsetMs = bundle.getLong(PlayableItem.LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L);
                long maxOffsetMs = bundle.getLong(PlayableItem.LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L);
                String minSpeedKey = PlayableItem.LiveSettings.KEY_MIN_SPEED;
                // A missing speed reads as -3.4028235E38, the negative of Float.MAX_VALUE.
                float minSpeed = bundle.getFloat(minSpeedKey, -3.4028235E38f);
                String maxSpeedKey = PlayableItem.LiveSettings.KEY_MAX_SPEED;
                // Arguments are passed in the order target, min and max offset, then min and max
                // speed.
                return new PlayableItem.LiveSettings(targetOffsetMs, minOffsetMs, maxOffsetMs, minSpeed, bundle.getFloat(maxSpeedKey, -3.4028235E38f));
            default:
                // Any other variant decodes track groups; an absent list falls back to an empty list.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroups.KEY_GROUPS);
                ImmutableList groups = ImmutableList.of();
                if (parcelableArrayList != null) {
                    groups = BundleLists.fromBundleList(TrackGroups.Group.CREATOR, parcelableArrayList);
                }
                return new TrackGroups(groups);
        }
    }
}
