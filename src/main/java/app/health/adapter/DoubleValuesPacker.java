/*
 * Packs metadata, two instants and a double into a four-element Object array in argument order,
 * autoboxing the double as a Double.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class DoubleValuesPacker {

    public static Object[] packValues(Metadata metadata, Instant first, Instant second, double value) {
        return new Object[] {metadata, first, second, value};
    }
}
