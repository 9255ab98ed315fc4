// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.push;

import androidx.appcompat.app.AppCompatActivity;

import com.tms.sdk.bean.PushMsg;

/** Base of the activity a TMS notification click opens; gives the clicked message. */
public class NotificationClickAppCompatActivity extends AppCompatActivity {

    protected PushMsg getPushMsg() {
        return new PushMsg(getIntent() == null ? null : getIntent().getExtras());
    }
}
