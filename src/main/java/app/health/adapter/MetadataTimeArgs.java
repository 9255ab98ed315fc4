/*
 * Packs metadata, a time and a zone offset in seconds into a new three-element Object array in
 * that order; the long is autoboxed to Long.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MetadataTimeArgs {
    public static Object[] toArgs(Metadata metadata, Instant time, long zoneOffsetSeconds) {
        return new Object[]{
            metadata,
            time,
            zoneOffsetSeconds
        };
    }
}
