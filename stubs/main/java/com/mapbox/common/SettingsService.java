// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import java.util.concurrent.ConcurrentHashMap;

/** A key/value store of settings kept in memory for the life of the process. */
public final class SettingsService {
    private final ConcurrentHashMap<String, Value> values = new ConcurrentHashMap<>();

    SettingsService() {}

    public Expected<String, None> set(String key, Value value) {
        values.put(key, value);
        return ExpectedFactory.createNone();
    }
}
