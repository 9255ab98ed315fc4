/*
 * Passes the intent that launched this activity to the inherited actPush right after the base
 * onCreate runs.
 */
package com.dorletec.konamoney.screen;

import android.os.Bundle;

import com.dorletec.konamoney.push.fcm.PushBaseActivity;

public class NotificationActivity extends PushBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actPush(getIntent());
    }
}
