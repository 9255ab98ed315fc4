/*
 * Drives each push entry point by direct calls and checks what comes out. Posted notifications are
 * read from the NotificationManager shadow, and taps are judged by the intent saved in the
 * notification's content PendingIntent. Screens are built with Robolectric, and their next started
 * activity or service is checked. SDK broadcasts come from sdkPush and go straight to
 * KonaPushReceiver.onReceive. @Before zeroes the activity count, clears the running-main flag and
 * empties the TMS message box, so each test starts like a process a push has just launched. Tests
 * that need a signed-in user call TheStart.signIn on the shared StandInServer first.
 */
package com.dorletec.konamoney.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.enums.CardOperationType;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.push.fcm.FcmPush2Activity;
import com.dorletec.konamoney.push.fcm.FcmPushActivity;
import com.dorletec.konamoney.push.fcm.KonaFirebaseMessagingService;
import com.dorletec.konamoney.dialog.UserDeleteDialogActivity;
import com.dorletec.konamoney.push.mqtt.KonaPushReceiver;
import com.dorletec.konamoney.push.tms.TmsNotiClickActivity;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.NotificationActivity;
import com.dorletec.konamoney.screen.emergency.EmergencyPushActivity;
import com.dorletec.konamoney.screen.emergency.EmergencyPushGateActivity;
import com.dorletec.konamoney.screen.inquiry.InquiryActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.CoreRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.communicator.kcm.PushMessageHandlerIntentService;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.PsmPushData;
import com.dorletec.konaprepaysdk.model.data.SystemNoticeData;
import com.dorletec.konaprepaysdk.utility.Configuration;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.tms.sdk.TMS;

import push.PushReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * Pushes and where their taps land: the FCM service posts the notification whose tap opens the
 * FCM click screen; the SDK's push broadcast (KonaPushReceiver) posts the one that opens the push
 * click screen; a TMS notification's tap (TmsNotiClickActivity) and the push click screen
 * (NotificationActivity, with the extras AlarmTypeUtil and TmsNotiClickActivity give it) forward
 * to the intro, the emergency gate or the screen the push names. And the SDK's wakeful receiver
 * (push.PushReceiver), which hands a fetched KCM push to the push handler service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLandingJobsTest {

    private Context app;

    @Before
    public void freshProcess() throws Exception {
        // The returned server is not kept; the call is made for what shared() sets up before any
        // screen or service runs.
        StandInServer.shared();
        app = RuntimeEnvironment.getApplication();
        // what a process the push starts has: no screen counted yet, the main screen not running
        KonaApplication.setActivityCount(0);
        KonaApplication.setRunningMainActivity(false);
        // The box is emptied so the first row that selectMsgList(1, 10) returns belongs to the
        // current test's message.
        TMS.getInstance(app).deleteAll();
    }

    /**
     * The tests build bare intents that carry only extras. This gives each one a component naming
     * the screen in the app's package, then runs the screen's full setup, so the screen reads its
     * extras in onCreate as it would on a tap.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.dorletec.konamoney", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void fcmNotificationIsPostedAndItsTapOpensTheFcmClickScreen() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1"); // FCM's mark of a message with a notification part
        message.putString("gcm.notification.title", "충전 완료");
        message.putString("gcm.notification.body", "10,000원이 충전되었습니다");
        message.putString("google.message_id", "m-100");
        message.putString("pushId", "P-100");
        message.putString("rnsMsg", "R-100");
        message.putString("type", "SECURE");
        // The service is created through Robolectric, and onMessageReceived is called directly
        // instead of through FCM delivery.
        KonaFirebaseMessagingService service = Robolectric.buildService(KonaFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, because the manager started empty for this test.
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("충전 완료", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("10,000원이 충전되었습니다", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent inside the PendingIntent without sending it. The pushId,
        // rnsMsg and type extras of the FCM message must reach the tap unchanged.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FcmPush2Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals("P-100", tap.getStringExtra("pushId"));
        assertEquals("R-100", tap.getStringExtra("rnsMsg"));
        assertEquals("SECURE", tap.getStringExtra("type"));
        // the TMS box keeps the message too
        try (Cursor box = TMS.getInstance(app).selectMsgList(1, 10)) {
            assertTrue(box.moveToFirst());
            assertEquals("m-100", box.getString(box.getColumnIndexOrThrow("msgId")));
            assertEquals("N", box.getString(box.getColumnIndexOrThrow("readYn")));
        }
    }

    @Test
    public void fcmTapOfASignedInUserFetchesItsMessageAndOpensTheScreenItNames() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.signIn(server, "push01");
        // The mpaId matches the one keepSavedLogin stores ("MPA-standin-" + "push01"). The push id
        // P-300 matches the FCM extra, so the click screen's fetch finds this queued message.
        CoreRoutes.of(server.state()).queueMessage("MPA-standin-push01", "P-300", "INQUIRY_RESULT",
                "Inquiry answered", "Your inquiry was answered.", "{\"action\":\"QNA_INQUIRY_COMPLETED\"}");
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "Inquiry answered");
        message.putString("gcm.notification.body", "Your inquiry was answered.");
        message.putString("pushId", "P-300");
        message.putString("rnsMsg", "R-300");
        message.putString("type", "SECURE");
        Robolectric.buildService(KonaFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen the user is on

        FcmPush2Activity screen = Robolectric.buildActivity(FcmPush2Activity.class, tap).setup().get();

        // FcmPush2Activity fetches the message through the SDK on other threads, so the next
        // screen is polled for. An immediate read would find nothing yet.
        Intent next = TheStart.awaitNextScreen(screen);
        assertEquals(InquiryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Zero waiting messages shows the click screen really fetched P-300 from the server rather
        // than acting on the notification's extras alone.
        assertEquals(0, CoreRoutes.of(server.state()).waitingMessages("MPA-standin-push01"));
    }

    @Test
    public void refreshedFcmTokenOfASignedInUserIsRegisteredForTheWalletAndKept() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.signIn(server, "push01");
        KonaFirebaseMessagingService service = Robolectric.buildService(KonaFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-refreshed-7");

        // The token is registered asynchronously. The test polls up to 400 rounds of 50 ms until
        // the pref holds the new value, then checks both the server's record for the wallet and
        // the pref.
        for (int i = 0; i < 400 && !"fcm-refreshed-7".equals(SharedPrefsManager.getString(app, "name.fcm_token", "key.fcm_token")); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("fcm-refreshed-7", CoreRoutes.of(server.state()).pushTokenOf("MPA-standin-push01"));
        assertEquals("fcm-refreshed-7", SharedPrefsManager.getString(app, "name.fcm_token", "key.fcm_token"));
    }

    @Test
    public void fcmClickWithoutItsPushIdClosesWithoutARequest() throws Exception {
        StandInServer server = StandInServer.shared();
        // The request count is taken before the tap; an equal count afterwards shows the screen
        // sent nothing.
        int before = server.requestCount();
        // The tap deliberately has no pushId extra, which is what makes FcmPushActivity close with
        // no request.
        Intent tap = new Intent();
        tap.putExtra("rnsMsg", "R-100");
        tap.putExtra("type", "SECURE");

        FcmPushActivity screen = open(FcmPushActivity.class, tap);

        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(before, server.requestCount());
    }

    @Test
    public void tmsEmergencyPushOpensTheEmergencyNoticeThroughItsGateAndIsMarkedRead() throws Exception {
        // The stored link "EMGC-k1" is what the tap must turn into gate type EMGC with link_data
        // "k1", the part after the prefix.
        TMS.getInstance(app).insertMsg("t-1", "긴급 공지", "점검", "EMGC-k1", "{\"l\":\"EMGC-k1\"}", "20261215040000");
        Intent tap = new Intent();
        tap.putExtra("msgId", "t-1");
        tap.putExtra("data", "{\"l\":\"EMGC-k1\"}");

        TmsNotiClickActivity screen = open(TmsNotiClickActivity.class, tap);

        // The forward is read at once with getNextStartedActivity, so TmsNotiClickActivity starts
        // the gate during its setup.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmergencyPushGateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.EMGC, next.getSerializableExtra("TYPE"));
        assertEquals("k1", next.getStringExtra("link_data"));
        assertTrue(screen.isFinishing());
        try (Cursor box = TMS.getInstance(app).selectMsgList(1, 10)) {
            assertTrue(box.moveToFirst());
            // The tapped message t-1 now reads "Y", so the tap marks it read in the box.
            assertEquals("Y", box.getString(box.getColumnIndexOrThrow("readYn")));
        }

        // the gate shows its loading bar, then opens the notice of the key
        EmergencyPushGateActivity gate = Robolectric.buildActivity(EmergencyPushGateActivity.class, next).setup().get();
        // The gate opens the notice from a loading thread, so the next screen is polled for.
        Intent notice = TheStart.awaitNextScreen(gate);
        assertEquals(EmergencyPushActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("k1", notice.getStringExtra("link_data"));
        // the gate's loading thread starts the notice first, then finishes the gate
        for (int i = 0; i < 400 && !gate.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void tmsLinkPushWithTheAppClosedStartsTheIntroWithTheLink() {
        Intent tap = new Intent();
        tap.putExtra("msgId", "t-2");
        // The "l" value is a plain URL. With the activity count at 0 from @Before, it goes to the
        // intro as SCHEME "EVENT", SUB_SCHEME "EVENT_LINK_TYPE_LANDING_URL" and SCHEME_ID set to
        // the URL.
        tap.putExtra("data", "{\"l\":\"https://event.example/spring\"}");

        TmsNotiClickActivity screen = open(TmsNotiClickActivity.class, tap);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT", next.getStringExtra("SCHEME"));
        assertEquals("EVENT_LINK_TYPE_LANDING_URL", next.getStringExtra("SUB_SCHEME"));
        assertEquals("https://event.example/spring", next.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void tmsPushWithoutALinkOpensNothing() {
        Intent tap = new Intent();
        tap.putExtra("msgId", "t-3");
        // The data has no "l" key, so there is no link to forward; the screen only finishes.
        tap.putExtra("data", "{\"t\":\"no link\"}");

        TmsNotiClickActivity screen = open(TmsNotiClickActivity.class, tap);

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushTapOfASignedOutUserGoesThroughTheIntroWithThePush() {
        // The asserts show the renaming: the tap's TYPE, EVENT_LINK_TYPE and SCHEME_ID reach the
        // intro as SCHEME, SUB_SCHEME and SCHEME_ID. No login is saved, which is why the push goes
        // through the intro.
        Intent tap = new Intent();
        tap.putExtra("TYPE", "EVENT");
        tap.putExtra("EVENT_LINK_TYPE", "EVENT_LINK_TYPE_DEEPLINK");
        tap.putExtra("SCHEME_ID", "applink?code=M01");

        NotificationActivity screen = open(NotificationActivity.class, tap);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT", next.getStringExtra("SCHEME"));
        assertEquals("EVENT_LINK_TYPE_DEEPLINK", next.getStringExtra("SUB_SCHEME"));
        assertEquals("applink?code=M01", next.getStringExtra("SCHEME_ID"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushTapWithAnUrlLinkOpensTheEmergencyGate() {
        Intent tap = new Intent();
        tap.putExtra("TYPE", "SYSTEM");
        tap.putExtra("SCHEME_ID", "URL-https://notice.example/1");

        NotificationActivity screen = open(NotificationActivity.class, tap);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmergencyPushGateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.URL, next.getSerializableExtra("TYPE"));
        assertEquals("https://notice.example/1", next.getStringExtra("link_data"));
    }

    @Test
    public void signedOutSystemPushWithoutALinkJustCloses() {
        Intent tap = new Intent();
        // A SYSTEM tap with neither a link nor a saved login gives the screen nothing to open.
        tap.putExtra("TYPE", "SYSTEM");

        NotificationActivity screen = open(NotificationActivity.class, tap);

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inquiryAnswerPushOfARunningAppOpensTheInquiries() {
        // Only the saved login id is written; the SDK is not signed in. With a screen running,
        // that is enough for INQUIRY_RESULT to open InquiryActivity within the click screen's
        // setup.
        SharedPrefsManager.saveString(app, "name.user", "key.loginId", "kona01");
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen the user is on
        Intent tap = new Intent();
        tap.putExtra("TYPE", "INQUIRY_RESULT");

        NotificationActivity screen = open(NotificationActivity.class, tap);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InquiryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void autoRechargePushOfASignedInUserOpensTheCardsUsage() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.signIn(server, "kona01");
        // The card's par is the key of the tap. It is passed as SCHEME_ID and must come back in
        // the MainTabReqData extra.
        StandInState.Card card = server.state().addCard(server.state().userByLoginId("kona01").userId,
                "000140000000000", "9410123412341234", "2912");
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen the user is on
        Intent tap = new Intent();
        tap.putExtra("TYPE", "AUTO_RECHARGE");
        tap.putExtra("SCHEME_ID", card.par);

        NotificationActivity screen = open(NotificationActivity.class, tap);

        // Unlike the inquiry tap, this result is polled for rather than read at once.
        Intent next = TheStart.awaitNextScreen(screen);
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        // The card screen receives a MainTabReqData selecting the MY_WALLET tab, its USAGE view
        // and the tapped card's par.
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(TabType.MY_WALLET, tab.getTabType());
        assertEquals(CardOperationType.USAGE, tab.getMyCardTabType());
        assertEquals(card.par, tab.getPar());
        assertTrue(screen.isFinishing());
    }

    /** What the SDK broadcasts for a push it fetched (PushMessageHandler.sendBroadcast). */
    private static Intent sdkPush(KonaNotificationType type, Object payload, String title, String message) {
        KonaNotificationData data = new KonaNotificationData();
        data.setKonaNotificationType(type);
        data.setKonaNotificationData(payload);
        data.setTitle(title);
        data.setMessage(message);
        // The action is Configuration.ACTION_PUSH_MESSAGE, and the package is set to the app's, so
        // the broadcast is addressed to it. The notification data travels as one extra under
        // EXTRA_KONA_NOTIFICATION_DATA.
        Intent broadcast = new Intent(Configuration.ACTION_PUSH_MESSAGE);
        broadcast.setPackage("com.dorletec.konamoney");
        broadcast.putExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA, data);
        return broadcast;
    }

    /** The payload the SDK parses from an inquiry answer push (PushMessageHandler, INQUIRY_RESULT). */
    private static PsmPushData inquiryAnswered() {
        // Gson builds the payload from JSON, so the test does not depend on PsmPushData's setters.
        return new Gson().fromJson("{\"action\":\"QNA_INQUIRY_COMPLETED\"}", PsmPushData.class);
    }

    @Test
    public void sdkPushIsShownAsANotificationThatOpensThePushClickScreen() {
        // The receiver is called directly with the application context instead of through
        // broadcast delivery.
        new KonaPushReceiver().onReceive(app, sdkPush(KonaNotificationType.INQUIRY_RESULT, inquiryAnswered(), "문의 답변", "답변이 등록되었습니다"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("문의 답변", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void sdkPushWithoutTitleOrMessageShowsNothing() {
        // Both texts are empty. The expected count of 0, against 1 in the test above, shows a
        // notification is posted only when there is something to show.
        new KonaPushReceiver().onReceive(app, sdkPush(KonaNotificationType.INQUIRY_RESULT, inquiryAnswered(), "", ""));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void sdkSystemNoticeWithALandingUrlOpensThatPageFromItsNotification() {
        // The payload's landingURL must reappear in the tap intent as SCHEME_ID with
        // EVENT_LINK_TYPE "EVENT_LINK_TYPE_LANDING_URL". That is the form NotificationActivity
        // forwards in the tests above.
        SystemNoticeData notice = new Gson().fromJson("{\"landingURL\":\"https://notice.example/system\"}", SystemNoticeData.class);

        new KonaPushReceiver().onReceive(app, sdkPush(KonaNotificationType.SYSTEM, notice, "시스템 점검", "점검 안내"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("SYSTEM", tap.getStringExtra("TYPE"));
        assertEquals("EVENT_LINK_TYPE_LANDING_URL", tap.getStringExtra("EVENT_LINK_TYPE"));
        assertEquals("https://notice.example/system", tap.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void userDeletedPushSignsOutAndShowsTheDeleteNotice() {
        SharedPrefsManager.saveString(app, "name.user", "key.loginId", "kona01");
        Robolectric.buildActivity(Activity.class).setup(); // the screen the user is on

        // The payload is null and both texts are empty, yet this type still acts: it starts the
        // delete notice from the application and drops the saved login.
        new KonaPushReceiver().onReceive(app, sdkPush(KonaNotificationType.USER_DELETE, null, "", ""));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserDeleteDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.noti_case_user_delete_title), next.getStringExtra("TITLE"));
        assertEquals("", SharedPrefsManager.getString(app, "name.user", "key.loginId"));
    }

    @Test
    public void kcmPushBroadcastIsHandedWakefullyToThePushHandlerService() throws Exception {
        // registered as KonaPrePayManager.startKcmClientService registers it
        PushReceiver receiver = new PushReceiver();
        // Registration is on LocalBroadcastManager under the action "WakefulPushMessageReceiver".
        // A local broadcast is delivered on the main looper, hence the idle after sending.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("WakefulPushMessageReceiver"));
        // sent as KcmClient.deliverPushMessage sends a fetched push
        Intent push = new Intent("WakefulPushMessageReceiver");
        push.setPackage(app.getPackageName());
        push.putExtra("isMultiCast", false);
        push.putExtra("rnsMsg", "R-200");
        push.putExtra("type", "SECURE");

        LocalBroadcastManager.getInstance(app).sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver is removed right after delivery so it does not outlive this test.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);

        // The service is read from the application's shadow, where the receiver's startService
        // call is recorded. rnsMsg and type must be carried over from the broadcast.
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the push was not handed to a service", handed);
        assertEquals(PushMessageHandlerIntentService.class.getName(), handed.getComponent().getClassName());
        assertEquals("R-200", handed.getStringExtra("rnsMsg"));
        assertEquals("SECURE", handed.getStringExtra("type"));
        // The latest wake lock is still held when checked, so the receiver takes one and does not
        // release it before handing the push on.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // the wake lock is one the app asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions comes from the package's manifest. The wake lock is only usable if
        // WAKE_LOCK is among them.
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.WAKE_LOCK));
    }
}
