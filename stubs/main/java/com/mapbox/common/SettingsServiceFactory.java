// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common;

import java.util.EnumMap;

public final class SettingsServiceFactory {
    private static final EnumMap<SettingsServiceStorageType, SettingsService> INSTANCES = new EnumMap<>(SettingsServiceStorageType.class);

    private SettingsServiceFactory() {}

    public static synchronized SettingsService getInstance(SettingsServiceStorageType type) {
        SettingsService s = INSTANCES.get(type);
        if (s == null) {
            s = new SettingsService();
            INSTANCES.put(type, s);
        }
        return s;
    }
}
