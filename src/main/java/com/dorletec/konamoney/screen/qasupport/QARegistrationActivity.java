/*
 * Activity that calls finish as soon as it is created, leaving no visible screen behind.
 */
package com.dorletec.konamoney.screen.qasupport;

import android.app.Activity;
import android.os.Bundle;

public class QARegistrationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
