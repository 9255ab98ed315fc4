/*
 * Opens the messaging app with a prefilled body through an ACTION_VIEW intent on an sms: URI;
 * neither method sends the message itself. sendSms does nothing when the number or body is null or
 * empty, while openSmsComposer leaves the recipient blank.
 */
package kr.co.norsano.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class SmsUtils {
    public static void sendSms(Activity activity, String phoneNumber, String body) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(body)) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + phoneNumber));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }

    public static void openSmsComposer(Activity activity, String body) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sms:"));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }
}
