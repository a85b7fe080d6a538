package util;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

import player.BundleSerializable;

/** Stands in for ExoPlayer's BundleableUtil.fromBundleList. */
public final class BundleLists {
    public static ImmutableList fromBundleList(BundleSerializable.Creator creator, List<Bundle> bundles) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }
}
