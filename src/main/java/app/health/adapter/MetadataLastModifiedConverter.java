/*
 * Returns the last-modified time of a Metadata object as an Instant, read directly through
 * getLastModifiedTime.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MetadataLastModifiedConverter {
    public static Instant lastModifiedInstant(Metadata metadata) {
        return metadata.getLastModifiedTime();
    }
}
