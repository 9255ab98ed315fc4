/*
 * Packs metadata, an instant, an int autoboxed as an Integer and a temperature into a four-element
 * Object array in argument order.
 */
package app.health.adapter;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public abstract class TemperatureValuesPacker {

    public static Object[] packValues(Metadata metadata, Instant instant, int index, Temperature temperature) {
        return new Object[] {metadata, instant, index, temperature};
    }
}
