package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class MetadataLastModifiedSetter {
    /**
     * The j$.time Instant is converted because the platform Metadata builder takes java.time.
     */
    public static Metadata.Builder applyLastModifiedTime(Metadata.Builder builder, Instant time) {
        return builder.setLastModifiedTime(TimeConversions.convert(time));
    }
}
