package com.dorletec.konaprepaysdk.communicator.kcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.SystemNoticeData;
import com.dorletec.konaprepaysdk.utility.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's own push channel (KCM): on a device not in FCM mode the SDK starts its KCM client
 * service, which connects to the push broker (ServerUrls.urls[1]) as its wallet's rns id; a
 * message the push server publishes there reaches the wakeful push receiver, whose handler service
 * hands it to the app as the SDK's push broadcast (what KonaPushReceiver turns into a notification).
 */
@RunWith(RobolectricTestRunner.class)
public class KcmPushJobsTest {

    @Test
    public void systemNoticePublishedForTheWalletReachesTheAppAsThePushBroadcast() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kcm01", "123456");
        Application app = RuntimeEnvironment.getApplication();

        KonaPrePayManager.getInstance().startKcmClientService();
        Intent toClient = shadowOf(app).getNextStartedService();
        assertEquals(KcmClientService.class.getName(), toClient.getComponent().getClassName());
        Robolectric.buildService(KcmClientService.class, toClient).create().startCommand(0, 1);

        server.pushBroker().publish("MPA-standin-kcm01",
                "{\"type\":\"DIRECT\",\"rnsMsg\":\"{\\\"notificationType\\\":\\\"SYSTEM\\\",\\\"landingURL\\\":\\\"https://notice.example/kcm\\\"}\"}");
        Intent toHandler = null;
        for (int i = 0; i < 400 && toHandler == null; i++) {
            LoginJobsTest.idle(50);
            toHandler = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the push receiver started no handler", toHandler);
        assertEquals(PushMessageHandlerIntentService.class.getName(), toHandler.getComponent().getClassName());

        new PushMessageHandlerIntentService().onHandleIntent(toHandler);

        Intent broadcast = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (Configuration.ACTION_PUSH_MESSAGE.equals(sent.getAction())) broadcast = sent;
        }
        assertNotNull("no push broadcast reached the app", broadcast);
        KonaNotificationData data = (KonaNotificationData) broadcast.getSerializableExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA);
        assertEquals(KonaNotificationType.SYSTEM, data.getKonaNotificationType());
        assertEquals("https://notice.example/kcm", ((SystemNoticeData) data.getKonaNotificationData()).getLandingURL());
    }
}
