/*
 * Drives each part of the KCM push channel by hand under Robolectric and checks what it leaves
 * behind. Each test signs a wallet in on the shared server, then calls one entry point directly:
 * the manager, the connectivity receiver, the KCM job or the push job. It then reads the result
 * from the shadow application's queue of started services, from the job scheduler's pending jobs,
 * or from the recorded broadcasts. Robolectric records a service start or a job without running
 * it, so the tests build the service themselves and call its handler. Broker delivery and the
 * SDK's replies arrive asynchronously, so most checks poll in 50 ms idle steps, up to 400 rounds
 * (about 20 seconds).
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.CoreRoutes;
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
 * How the channel starts: the connectivity receiver (KCMClientBroadcastReceiver) starts the KCM
 * client once the network is up, and the KCM job (KcmJobIntentService, enqueued by the wallet's
 * initialisation) connects the client in the background. The push job (PushMessageJobIntentService,
 * the receiver's fallback when the system refuses a background service) fetches a non-secure
 * push's waiting messages from the push server for a signed-in wallet and hands them to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class KcmPushJobsTest {

    /**
     * Follows one push end to end: the client connects, the broker delivers, the receiver starts
     * the handler, and the handler broadcasts to the app.
     */
    @Test
    public void systemNoticePublishedForTheWalletReachesTheAppAsThePushBroadcast() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kcm01", "123456");
        Application app = RuntimeEnvironment.getApplication();

        // The manager only records a service start here; the client does nothing until the test
        // builds the service from that same intent and runs its start command, which makes it
        // connect.
        KonaPrePayManager.getInstance().startKcmClientService();
        // getNextStartedService pops the oldest recorded start, so the assertion checks that the
        // manager's first start was the KCM client.
        Intent toClient = shadowOf(app).getNextStartedService();
        assertEquals(KcmClientService.class.getName(), toClient.getComponent().getClassName());
        Robolectric.buildService(KcmClientService.class, toClient).create().startCommand(0, 1);

        // The message is JSON whose rnsMsg field is itself a JSON string, hence the double
        // escaping; the inner object carries the SYSTEM type and the landing URL asserted at the
        // end. The topic must be the id the client subscribed as for kcm01, or nothing arrives.
        server.pushBroker().publish("MPA-standin-kcm01",
                "{\"type\":\"DIRECT\",\"rnsMsg\":\"{\\\"notificationType\\\":\\\"SYSTEM\\\",\\\"landingURL\\\":\\\"https://notice.example/kcm\\\"}\"}");
        Intent toHandler = null;
        // Each round idles 50 ms and pops the next started service, so a delivery that lands on
        // the broker's thread is seen within about 20 seconds.
        for (int i = 0; i < 400 && toHandler == null; i++) {
            LoginJobsTest.idle(50);
            toHandler = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the push receiver started no handler", toHandler);
        assertEquals(PushMessageHandlerIntentService.class.getName(), toHandler.getComponent().getClassName());

        // The handler's intent is only recorded, not run, so the test calls onHandleIntent with
        // it; this is what should send the ACTION_PUSH_MESSAGE broadcast.
        new PushMessageHandlerIntentService().onHandleIntent(toHandler);

        Intent broadcast = null;
        // The last matching broadcast is kept, in case several were sent.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (Configuration.ACTION_PUSH_MESSAGE.equals(sent.getAction())) broadcast = sent;
        }
        assertNotNull("no push broadcast reached the app", broadcast);
        // The notification travels as a serializable extra; a SYSTEM notification carries a
        // SystemNoticeData, hence the cast that reads its landing URL.
        KonaNotificationData data = (KonaNotificationData) broadcast.getSerializableExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA);
        assertEquals(KonaNotificationType.SYSTEM, data.getKonaNotificationType());
        assertEquals("https://notice.example/kcm", ((SystemNoticeData) data.getKonaNotificationData()).getLandingURL());
    }

    /**
     * enqueueWork schedules a job rather than starting a service, so a pending job whose service
     * component names the class is the proof it was queued; false when no pending job matches.
     */
    private static boolean scheduled(Application app, Class<?> service) {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (service.getName().equals(job.getService().getClassName())) return true;
        }
        return false;
    }

    /**
     * Returns the last recorded ACTION_PUSH_MESSAGE broadcast, or null while none has been sent,
     * which is what the polling loop waits on.
     */
    private static Intent pushBroadcast(Application app) {
        Intent found = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (Configuration.ACTION_PUSH_MESSAGE.equals(sent.getAction())) found = sent;
        }
        return found;
    }

    /**
     * Robolectric's connectivity shadow reports an active network by default, so the receiver
     * takes the network-up branch here; noNetworkStartsNothing covers the other branch.
     */
    @Test
    public void networkUpStartsTheKcmClientService() throws Exception {
        TheStart.keepSavedLogin(StandInServer.shared(), "kcm01", "123456");
        Application app = RuntimeEnvironment.getApplication();

        new KCMClientBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the KCM client was not started", started);
        assertEquals(KcmClientService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noNetworkStartsNothing() throws Exception {
        TheStart.keepSavedLogin(StandInServer.shared(), "kcm01", "123456");
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the receiver sees no connection; a null next start then
        // shows that it started no service at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        new KCMClientBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void kcmJobConnectsTheWalletToThePushBroker() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kcm01", "123456");
        Application app = RuntimeEnvironment.getApplication();
        Intent work = new Intent();

        // The job is only scheduled, so the test creates the service and hands onHandleWork the
        // same intent the wallet's initialisation would enqueue.
        KcmJobIntentService.enqueueWork(app, work);
        assertTrue("the KCM job was not scheduled", scheduled(app, KcmJobIntentService.class));
        KcmJobIntentService service = Robolectric.buildService(KcmJobIntentService.class).create().get();
        service.onHandleWork(work);

        // once connected, what the push server publishes for the wallet reaches the push receiver
        Intent toHandler = null;
        // The message is published again every 20 rounds (once a second, up to 20 times), so that
        // at least one publish lands after the background connection is up.
        for (int i = 0; i < 400 && toHandler == null; i++) {
            if (i % 20 == 0) {
                server.pushBroker().publish("MPA-standin-kcm01",
                        "{\"type\":\"DIRECT\",\"rnsMsg\":\"{\\\"notificationType\\\":\\\"SYSTEM\\\"}\"}");
            }
            LoginJobsTest.idle(50);
            toHandler = shadowOf(app).getNextStartedService();
        }
        assertNotNull("no push reached the push receiver", toHandler);
        assertEquals(PushMessageHandlerIntentService.class.getName(), toHandler.getComponent().getClassName());
    }

    @Test
    public void nonSecurePushJobFetchesTheWaitingMessageAndHandsItToTheApp() throws Exception {
        StandInServer server = StandInServer.shared();
        // signIn rather than keepSavedLogin, because the push job fetches waiting messages only
        // for a signed-in wallet.
        TheStart.signIn(server, "push01");
        Application app = RuntimeEnvironment.getApplication();
        // Queues one waiting message for this wallet, with its own message id, type, title and
        // body; the test later expects that type in the broadcast and an empty queue.
        CoreRoutes.of(server.state()).queueMessage("MPA-standin-push01", "PUSH-1", "UPDATE_MOBILE_NO", "Mobile number", "Your number was changed.");
        // The NON_SECURE type sends the job down the path that fetches waiting messages from the
        // push server.
        Intent push = new Intent().putExtra("type", "NON_SECURE");

        PushMessageJobIntentService.enqueueWork(app, push);
        assertTrue("the push job was not scheduled", scheduled(app, PushMessageJobIntentService.class));
        PushMessageJobIntentService service = Robolectric.buildService(PushMessageJobIntentService.class).create().get();
        service.onHandleWork(push);

        for (int i = 0; i < 400 && pushBroadcast(app) == null; i++) LoginJobsTest.idle(50);
        Intent broadcast = pushBroadcast(app);
        assertNotNull("no push broadcast reached the app", broadcast);
        KonaNotificationData data = (KonaNotificationData) broadcast.getSerializableExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA);
        assertEquals(KonaNotificationType.UPDATE_MOBILE_NO, data.getKonaNotificationType());
        // An empty queue shows that the job took the message off the server, not only that a
        // broadcast was sent.
        assertEquals(0, CoreRoutes.of(server.state()).waitingMessages("MPA-standin-push01"));
    }
}
