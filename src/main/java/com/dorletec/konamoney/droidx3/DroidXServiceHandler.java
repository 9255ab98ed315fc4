package com.dorletec.konamoney.droidx3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorletec.konamoney.util.ActivityUtil;

/**
 * Main-thread handler for the DroidX result screens. Message 16 means no flagged entry is left:
 * the screen that sent it (msg.obj) goes on to the login check and closes.
 */
public class DroidXServiceHandler extends Handler {

    public DroidXServiceHandler() {
        super(Looper.getMainLooper());
    }

    /** what = code, arg1 = value, obj = the sending context. */
    public static Message generateMessage(Context context, int what, int arg) {
        return Message.obtain(null, what, arg, 0, context);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 16 && msg.obj instanceof Activity) {
            Activity activity = (Activity) msg.obj;
            if (!activity.isFinishing()) {
                ActivityUtil.openDefaultLoginCheck(activity);
                activity.finish();
            }
        }
    }
}
