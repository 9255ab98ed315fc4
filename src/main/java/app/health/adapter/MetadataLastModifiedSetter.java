/*
 * Sets the last-modified time on a Metadata builder and returns the result of setLastModifiedTime,
 * so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MetadataLastModifiedSetter {
    public static Metadata.Builder applyLastModifiedTime(Metadata.Builder builder, Instant time) {
        return builder.setLastModifiedTime(time);
    }
}
