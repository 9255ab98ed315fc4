/*
 * Listens for SMS Retriever broadcasts, takes the first six-digit run from a successfully
 * retrieved message, stores it in code and passes it to the registered listener. Callers register
 * this receiver with the filter from createIntentFilter and set a listener beforehand, because
 * parseCode keeps nothing when no listener is set.
 */
package com.dorletec.konamoney.screen.certification.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomSMSReceiver extends BroadcastReceiver {
    public String code = "";
    public OnSMSReceiveListener listener;

    public interface OnSMSReceiveListener {
        void onReceive(String code);
    }

    public IntentFilter createIntentFilter() {
        return new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
    }

    public String getCode() {
        return code;
    }

    public void parseCode(String message) {
        // find() returns the leftmost match, so for the message "code 1234567" the result is
        // "123456"; a message with no six-digit run leaves code unchanged.
        Pattern pattern = Pattern.compile("\\d{6}");
        Matcher matcher = pattern.matcher(message);
        // With a null listener, even a matching message is dropped, and getCode keeps returning
        // the previous value.
        if (matcher.find() && listener != null) {
            code = matcher.group(0);

            if (!TextUtils.isEmpty(code)) {
                listener.onReceive(code);
            }
        }
    }

    public void setListener(OnSMSReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
            int statusCode = status.getStatusCode();
            // Only SUCCESS is handled; any other status code reaches no case, so the broadcast is
            // ignored.
            switch (statusCode) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    parseCode(message);
                    break;
            }
        }
    }
}
