/*
 * Checks under Robolectric, once the app has started, that the context the app keeps is the
 * running application, that the SDK set-up flag is on and that the SDK status has left UNKNOWN.
 */
package com.dorletec.konamoney;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorletec.konaprepaysdk.enums.InitSDKStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's process start: KonaApplication.onCreate sets up the prepaid-card SDK and keeps itself. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartInitialisesTheSdk() {
        assertSame(RuntimeEnvironment.getApplication(), KonaApplication.getContext());
        assertTrue(KonaApplication.isInitSdk());
        assertNotEquals(InitSDKStatus.UNKNOWN, KonaApplication.getInitSDKStatus());
    }
}
