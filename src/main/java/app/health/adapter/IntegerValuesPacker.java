/*
 * Packs metadata, two instants and an int into a four-element Object array in argument order,
 * autoboxing the int as an Integer.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class IntegerValuesPacker {

    public static Object[] packValues(Metadata metadata, Instant first, Instant second, int value) {
        return new Object[] {metadata, first, second, value};
    }
}
