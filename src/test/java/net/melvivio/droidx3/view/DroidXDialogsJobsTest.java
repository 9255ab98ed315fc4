/*
 * Robolectric tests that run the dialog activities through their lifecycle and check what they
 * leave behind in the malware stores and the shadowed package manager. Before each test, one
 * package is installed in the shadow package manager, a single finding for it is stored under its
 * APK path in store 3, and the recorded dialogs are reset. The tests build an activity, click a
 * dialog button where one is shown, and check the started intent, the store contents and
 * isFinishing. The stores and the service callback live in GlobalValues and
 * ServiceCallbackController rather than in the test, so each test sets the state it relies on.
 */
package net.melvivio.droidx3.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.DialogInterface;
import android.os.Looper;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The DroidX uninstall dialog (DialogUnInstall, started by the DroidX service and its notification
 * actions for the apps a scan flagged): it asks for each flagged app still installed, sends the
 * system's uninstall for the ones the user agrees to, and forgets the ones that are gone. And the
 * notification info screen, which closes when no DroidX service runs. And the remove dialog
 * (DialogRemoveFile), which forgets the stored findings of apps no longer installed.
 */
@RunWith(RobolectricTestRunner.class)
public class DroidXDialogsJobsTest {

    private static final String BAD_APP = "com.example.badapp";
    /**
     * The store key is the APK path built from the package name, here
     * "/data/app/com.example.badapp-1/base.apk", so the key and the package name point at the same
     * app.
     */
    private static final String APP_KEY = "/data/app/" + BAD_APP + "-1/base.apk";

    private Context app;

    /**
     * Store 3 is cleared before the finding is put, so findings left by an earlier test cannot
     * change what the dialog asks for.
     */
    @Before
    public void aFlaggedAppInstalled() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = BAD_APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = BAD_APP;
        info.applicationInfo.name = "Bad App";
        // Registering the package makes the package manager report the app as installed, so
        // DialogUnInstall sees it as still present and asks about it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ScanResult found = new ScanResult();
        found.setTargetPath(APP_KEY);
        found.setPackageName(BAD_APP);
        found.setResultCode(1);
        GlobalValues.getMalwareStore(3).clear();
        GlobalValues.getMalwareStore(3).put(APP_KEY, found);
        // After the reset, getLatestDialog returns null unless this test's activity shows a
        // dialog, which appAlreadyGoneIsForgottenWithoutAsking depends on.
        ShadowDialog.reset();
    }

    private static AlertDialog shownDialog() {
        // The dialog may be shown from posted work, so the main looper is idled before the latest
        // dialog is read; the cast assumes it is an AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog asks for the app", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreedUninstallSendsTheSystemsUninstallAndForgetsTheRemovedApp() {
        // setup() drives the activity through create, start and resume, with an intent that
        // carries no action or extras.
        DialogUnInstall screen = Robolectric.buildActivity(DialogUnInstall.class, new Intent(app, DialogUnInstall.class)).setup().get();

        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs anything the button click posted before the started intents are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The next started-for-result intent is taken from the shadow; null would mean the click
        // started nothing.
        ShadowActivity.IntentForResult uninstall = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no uninstall was sent", uninstall);
        assertEquals(Activity.RESULT_FIRST_USER, uninstall.requestCode);
        // The uninstall intent's data URI carries the package name after the scheme, so
        // "com.example.badapp" must come back.
        assertEquals(BAD_APP, uninstall.intent.getData().getSchemeSpecificPart());

        // the system removes the app and hands back to the dialog
        shadowOf(app.getPackageManager()).deletePackage(BAD_APP);
        // Delivers onActivityResult for the recorded request with RESULT_OK and no data intent.
        shadowOf(screen).receiveResult(uninstall.intent, Activity.RESULT_OK, null);

        assertTrue(GlobalValues.getMalwareStore(3).isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void declinedUninstallKeepsTheAppFlagged() {
        DialogUnInstall screen = Robolectric.buildActivity(DialogUnInstall.class, new Intent(app, DialogUnInstall.class)).setup().get();

        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null here means that declining started no uninstall at all.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertTrue(GlobalValues.getMalwareStore(3).containsKey(APP_KEY));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appAlreadyGoneIsForgottenWithoutAsking() {
        // Deleting before the activity is built means the app is already missing when the activity
        // is created.
        shadowOf(app.getPackageManager()).deletePackage(BAD_APP);

        DialogUnInstall screen = Robolectric.buildActivity(DialogUnInstall.class, new Intent(app, DialogUnInstall.class)).setup().get();

        // Null because the setup reset the recorded dialogs and this activity showed none.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(GlobalValues.getMalwareStore(3).isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationInfoClosesWhenNoDroidXServiceRuns() {
        // Clearing the shared callback makes it look as if no DroidX service runs; the
        // remove-dialog test sets it the same way.
        ServiceCallbackController.setServiceCallback(null);

        ActivityNotificationServiceInfo screen = Robolectric.buildActivity(ActivityNotificationServiceInfo.class).setup().get();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void removeDialogForgetsAFlaggedAppThatIsGoneAndClosesWithoutAsking() {
        String goneKey = "/data/app/com.example.goneapp-1/base.apk";
        GlobalValues.getMalwareStore(2).clear();
        GlobalValues.getMalwareStore(2).put(goneKey, flagged(goneKey, "com.example.goneapp"));
        GlobalValues.getMalwareStore(2).put(APP_KEY, flagged(APP_KEY, BAD_APP));
        ServiceCallbackController.setServiceCallback(null);
        // as the DroidX service's startRemoveDialog opens it: no action, the stored findings
        Intent open = new Intent(app, DialogRemoveFile.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The extra is set to true, matching how the service starts this dialog.
        open.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, true);

        DialogRemoveFile screen = Robolectric.buildActivity(DialogRemoveFile.class, open).setup().get();

        // Of the two findings, only the one whose package is not installed is dropped; the
        // installed app's finding stays in the store, and no dialog is shown for it.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(GlobalValues.getMalwareStore(2).containsKey(goneKey));
        assertTrue(GlobalValues.getMalwareStore(2).containsKey(APP_KEY));
        assertTrue(screen.isFinishing());
        // The setup clears only store 3, so this test empties store 2 itself to leave nothing
        // behind for other tests.
        GlobalValues.getMalwareStore(2).clear();
    }

    /**
     * Builds a finding like the one in the setup, keyed by path and package, for use in store 2.
     */
    private static ScanResult flagged(String path, String pkg) {
        ScanResult found = new ScanResult();
        found.setTargetPath(path);
        found.setPackageName(pkg);
        found.setResultCode(1);
        return found;
    }
}
