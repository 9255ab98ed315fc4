/*
 * Exit screen that can show a message dialog, then tears down app services and ends the process.
 * finishApp is reached from onResume, a one-second timer, onPause and onDestroy. Its synchronized
 * flag makes the teardown run once, whichever of these comes first.
 */
package com.dorletec.konamoney.droidx3.exit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager;

import java.util.Timer;
import java.util.TimerTask;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class ExitActivity extends AppCompatActivity {

    private static final String TAG = "ExitActivity";

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    private String message;
    private boolean mIsFinishActivity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        message = getIntent().getStringExtra(EXTRA_MESSAGE);
    }

    @Override
    public void onDestroy() {
        finishApp();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen, even while the dialog is up, starts the exit at once instead of
        // waiting for the timer.
        finishApp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty message exits immediately; otherwise the dialog is shown and exit
        // follows a second later.
        if (TextUtils.isEmpty(message)) {
            finishApp();
        } else {
            showMessageAndExit();
        }
    }

    private synchronized void finishApp() {
        if (!mIsFinishActivity) {
            mIsFinishActivity = true;
            // Teardown order: clear the running-activity record, stop DroidX, release NFC only
            // when isEnvFlagW is set, schedule the walk detector restart, and finish. Guard comes
            // last because it ends the process.
            KonaApplication.clrRunningMainActivity();
            stopDroidX();
            if(EnvAccess.isEnvFlagW()) EzlNfcManager.Companion.getInstance().release();
            WalkDetectorServiceManager.Companion.getInstance().scheduleRestart();
            finish();
            Guard.exitApp4GuardIT();
        }
    }

    private void showMessageAndExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showConfirmDialog(ExitActivity.this, "", message, false);
            }
        });
        // The Timer calls finishApp on its own background thread, which is why finishApp must be
        // synchronized.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                finishApp();
            }
        }, 1000);
    }

    /**
     * DroidX 라이브러리 중지
     */
    private void stopDroidX() {
        KonaLog.d("DXLog", "stopDroidX()....");

        DroidXLibraryManager libManager = DroidXLibraryManager.getInstance();

        if(libManager != null && libManager.chkProc())
        {
            libManager.stopService();
        }
    }

}
