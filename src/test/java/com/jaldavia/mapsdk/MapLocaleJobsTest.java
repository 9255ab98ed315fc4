package com.jaldavia.mapsdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication;
import com.mapbox.bindgen.Value;
import com.mapbox.common.SettingsService;
import com.mapbox.common.SettingsServiceFactory;
import com.mapbox.common.SettingsServiceStorageType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/** The map SDK follows the device's language: its locale receiver relabels the map on a change. */
@RunWith(RobolectricTestRunner.class)
public class MapLocaleJobsTest {

    private Application app;

    @Before
    public void startTheMapSdk() {
        app = RuntimeEnvironment.getApplication();
        // as MapSDK.trySetAppKey starts it (the taxi screens' map): this registers the locale receiver
        new JaldaviaAuth(app).start();
    }

    /** The map label language the SDK stored for the map renderer, or null. */
    private static String mapLanguage() throws Exception {
        SettingsService settings = SettingsServiceFactory.getInstance(SettingsServiceStorageType.PERSISTENT);
        Field values = SettingsService.class.getDeclaredField("values");
        values.setAccessible(true);
        Value value = (Value) ((Map<?, ?>) values.get(settings)).get("com.mapbox.common.i18n.language");
        return value == null ? null : String.valueOf(value.getContents());
    }

    private void changeDeviceLanguage(String qualifiers) throws Exception {
        RuntimeEnvironment.setQualifiers(qualifiers);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        LoginJobsTest.idle(50);
    }

    @Test
    public void aLocaleChangeRelabelsTheMapInTheNewLanguage() throws Exception {
        changeDeviceLanguage("ja-rJP");
        assertEquals(new Locale("ja", "JP"), JaldaviaAuthentication.getInstance().getLocale());
        assertEquals("ja", mapLanguage());

        // Chinese is labelled in its script: traditional for Taiwan and Hong Kong, simplified for China
        changeDeviceLanguage("zh-rTW");
        assertEquals("zh-Hant", mapLanguage());
        changeDeviceLanguage("zh-rCN");
        assertEquals("zh-Hans", mapLanguage());
    }
}
