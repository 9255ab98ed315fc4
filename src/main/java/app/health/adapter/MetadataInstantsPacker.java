/*
 * Packs metadata, two instants and a raw list into a four-element Object array in argument order,
 * storing the list reference itself.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

import java.util.List;

public abstract class MetadataInstantsPacker {

    public static Object[] packValues(Metadata metadata, Instant first, Instant second, List list) {
        return new Object[] {metadata, first, second, list};
    }
}
