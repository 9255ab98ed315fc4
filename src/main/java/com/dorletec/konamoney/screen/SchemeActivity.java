/*
 * Turns an incoming deep-link URI into a scheme type and an ID string, starts IntroActivity with
 * them as the SCHEME and SCHEME_ID extras, then finishes itself. The type comes from the first
 * keyword found in the URI string, checked in a fixed order. The ID is the text after that
 * keyword, post-processed per type. A USB detector listens for the whole lifetime of the activity:
 * it is started in onCreate and stopped in onDestroy.
 */
package com.dorletec.konamoney.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorletec.konamoney.util.fintech.UsbDetector;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.net.URLDecoder;

/*
 * URL Scheme을 해석하여 유형과 ID를 IntroActivity로 전달한다.
 */
public class SchemeActivity extends Activity
{
    private final UsbDetector usbDetector = new UsbDetector(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        usbDetector.startListening();

        try
        {
            String schemeType = "";
            String schemeId = "";
            Intent inIntent = getIntent();

            Uri uri = inIntent.getData();
            String uriStr = uri.toString();

            if (!TextUtils.isEmpty(uriStr))
            {
                // This is the default marker for the products branch, and the other branches
                // overwrite it. Matching is by substring anywhere in the URI, so the order of
                // these checks decides which type wins when several keywords appear.
                String tempStr = "products?";
                if (uriStr.contains("main"))
                {
                    schemeType = "SCHEME_MAIN";
                    tempStr = "main";
                }
                else if (uriStr.contains("products"))
                {
                    schemeType = "SCHEME_PRODUCT";
                }
                else if (uriStr.contains("brands"))
                {
                    schemeType = "SCHEME_BRAND";
                    tempStr = "brands?";
                }
                else if (uriStr.contains("remittancehistory"))
                {
                    schemeType = "SCHEME_REMITTANCE_HISTORY";
                    tempStr = "remittancehistory";
                }
                else if (uriStr.contains("promotion"))
                {
                    schemeType = "SCHEME_PROMOTION";
                    tempStr = "promotion";
                }
                else if (uriStr.contains("icrmall"))
                {
                    schemeType = "SCHEME_ICR_MALL";
                    tempStr = "icrmall";
                }
                else if (uriStr.contains("icrsharedmall"))
                {
                    schemeType = "SCHEME_ICR_SHARED_MALL";
                    tempStr = "icrsharedmall";
                }
                else if (uriStr.contains("donate"))
                {
                    schemeType = "SCHEME_DONATE";
                    tempStr = "donate";
                }
                else if (uriStr.contains("applink"))
                {
                    schemeType = "SCHEME_APPLINK";
                    tempStr = "applink";
                }

                // When no keyword matches, both values stay empty and IntroActivity is still
                // started with empty extras.
                if (!TextUtils.isEmpty(schemeType))
                {
                    int index = uriStr.indexOf(tempStr);
                    schemeId = uriStr.substring(index + tempStr.length());

                    if ("SCHEME_PRODUCT".equals(schemeType) || "SCHEME_BRAND".equals(schemeType))
                    {
                        index = uriStr.indexOf(tempStr);
                        schemeId = uriStr.substring(index + tempStr.length());

                        // Example: a URI ending in products?productNo=123&x=1 leaves the remainder
                        // productNo=123&x=1. That splits into the pairs productNo=123 and x=1, so
                        // schemeId becomes 123. If several pairs have productNo or playerNo, the
                        // last one wins; if none does, schemeId keeps the whole remainder. A pair
                        // without = leaves the key empty and is ignored.
                        String[] schemeIds = schemeId.split("&");
                        for(int i = 0; i < schemeIds.length; i++)
                        {
                            String[] dataId = schemeIds[i].split("=");

                            String key = "";
                            String value = "";

                            if (dataId.length > 1)
                            {
                                key = dataId[0];
                                value = dataId[1];
                            }

                            if (key.equalsIgnoreCase("productNo") || key.equalsIgnoreCase("playerNo"))
                            {
                                schemeId = value;
                            }
                        }
                    }
                    else if ("SCHEME_REMITTANCE_HISTORY".equals(schemeType))
                    {
                        schemeId = "-1";
                    }
                    else if ("SCHEME_PROMOTION".equals(schemeType) || "SCHEME_DONATE".equals(schemeType) || "SCHEME_APPLINK".equals(schemeType))
                    {
                        // The test looks for ? anywhere in the URI; when one is present, one extra
                        // character after the keyword is skipped. Example: promotion?a%2Fb yields
                        // a%2Fb, which decodes to a/b.
                        if (uriStr.contains("?"))
                        {
                            index += 1;
                        }

                        schemeId = uriStr.substring(index + tempStr.length());

                        schemeId = URLDecoder.decode(schemeId, "utf-8");
                    }
                    else if ("SCHEME_ICR_MALL".equals(schemeType) || "SCHEME_ICR_SHARED_MALL".equals(schemeType))
                    {
                        if (uriStr.contains("?"))
                        {
                            index += 1;
                        }

                        schemeId = uriStr.substring(index + tempStr.length());
                        // A bare icrmall or icrsharedmall link with nothing after the keyword maps
                        // to the ID MAIN.
                        if (TextUtils.isEmpty(schemeId))
                        {
                            schemeId = "MAIN";
                        }
                    }
                }
            }

            Intent intent = new Intent(this, IntroActivity.class);
            intent.putExtra("SCHEME", schemeType);
            intent.putExtra("SCHEME_ID", schemeId);

            startActivity(intent);
        }
        catch (Exception e)
        {
            // Any failure, such as an intent with no URI leaving uri null or a decoding error, is
            // logged, and IntroActivity is not started.
            KonaLog.e(e, "");
        }

        // This runs on success and failure alike, so this activity never stays on screen.
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        usbDetector.stopListening();
    }
}
