/*
 * Handles a payment deep link. It takes the text after payment? in the URI, reduces rid=value to
 * value, and starts IntroActivity with SCHEME_PAYMENT and that ID before finishing. A USB detector
 * runs between onCreate and onDestroy.
 */
package com.dorletec.konamoney.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorletec.konamoney.util.fintech.UsbDetector;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class SchemePaymentActivity extends Activity
{
    public final String tag = SchemePaymentActivity.class.getSimpleName();
    private final UsbDetector usbDetector = new UsbDetector(this);

    /*
     * 결제 URL Scheme에서 rid 값을 추출하여 IntroActivity로 전달한다.
     */
    public final void handlePaymentScheme()
    {
        try
        {
            String schemeId;
            Intent intent = getIntent();

            Uri uri = intent.getData();
            String uriStr = uri.toString();
            String tempStr = "payment?";

            int index = uriStr.indexOf(tempStr);
            schemeId = uriStr.substring(index + tempStr.length());

            // Example: payment?rid=A1 leaves rid=A1, which splits into rid and A1, so schemeId is
            // A1. If the key is not rid or there is no =, the whole remainder is sent unchanged.
            String[] contents = schemeId.split("=");
            if (contents.length > 1)
            {
                String key = contents[0];
                if (key.equalsIgnoreCase("rid"))
                {
                    schemeId = contents[1];
                }
            }

            Intent inIntent = new Intent(this, IntroActivity.class);
            inIntent.putExtra("SCHEME", "SCHEME_PAYMENT");
            inIntent.putExtra("SCHEME_ID", schemeId);
            startActivity(inIntent);
        }
        catch (Exception e)
        {
            // On any failure, such as a null URI, the error is logged and IntroActivity is not
            // started, but finish still runs.
            KonaLog.e(e, tag);
        }

        finish();
    }

     @Override
     public void onCreate(Bundle savedInstanceState)
     {
         super.onCreate(savedInstanceState);

         usbDetector.startListening();

         handlePaymentScheme();
     }

     @Override
     public void onDestroy()
     {
         super.onDestroy();

         usbDetector.stopListening();
     }
}
