/*
 * Maps server error codes to localized alert titles and messages taken from string resources. All
 * four lookups share the same opening branches: an empty or "0" code gives null, a fixed set of
 * short codes maps to the same resources in each, and "03" gives an empty string. getAlertMessage
 * and getAlertTitle recognize the same codes, as do getAlertMessageWithParams and
 * getAlertTitleVariant, so each pair gives a title and body that match. Any code not matched falls
 * back to a generic resource.
 */
package com.dorletec.konamoney.util;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konamoney.R;

public class AlertMessages {

    /**
     * Codes are matched by exact string equality, so "1" does not match "01" and falls through to
     * the generic message.
     */
    public static String getAlertMessage(Context context, String errorCode) {
        // TextUtils.isEmpty is tested first, so a null code returns null here instead of throwing
        // on the equals calls below.
        if (TextUtils.isEmpty(errorCode) || errorCode.equals("0")) {
            return null;
        } else if (errorCode.equals("01")) {
            return context.getString(R.string.alert1_526_message);
        } else if (errorCode.equals("02")) {
            return context.getString(R.string.alert1_736_message);
        } else if (errorCode.equals("03")) {
            // Code "03" gives an empty but non-null string, which keeps it distinct from the null
            // returned for no code.
            return "";
        } else if (errorCode.equals("04")) {
            return context.getString(R.string.alert1_738_message);
        } else if (errorCode.equals("0026")) {
            return context.getString(R.string.alert1_737_message);
        } else if (errorCode.equals("0098")) {
            return context.getString(R.string.alert1_734_message);
        } else if (errorCode.equals("0099")) {
            return context.getString(R.string.alert1_735_message);
        } else if (errorCode.equals("99")) {
            return context.getString(R.string.alert1_739_message);
        } else if (errorCode.equals("11_0010_008") || errorCode.equals("11_0010_009")) {
            return context.getString(R.string.alert1_118_message);
        } else if (errorCode.equals("11_0010_020")) {
            return context.getString(R.string.alert1_764_message);
        } else {
            // Any other code, for example "11_0010_999", is formatted into the generic template
            // with the environment URL as the first argument and the raw code as the second, so
            // the unmatched code appears in the text.
            return context.getString(R.string.alert1_763_message, EnvAccess.getEnvUrl(), errorCode);
        }
    }

    public static String getAlertMessageWithParams(Context context, String errorCode) {
        if (TextUtils.isEmpty(errorCode) || errorCode.equals("0")) {
            return null;
        } else if (errorCode.equals("01")) {
            return context.getString(R.string.alert1_526_message);
        } else if (errorCode.equals("02")) {
            return context.getString(R.string.alert1_736_message);
        } else if (errorCode.equals("03")) {
            return "";
        } else if (errorCode.equals("04")) {
            return context.getString(R.string.alert1_738_message);
        } else if (errorCode.equals("0026")) {
            return context.getString(R.string.alert1_737_message);
        } else if (errorCode.equals("0098")) {
            return context.getString(R.string.alert1_734_message);
        } else if (errorCode.equals("0099")) {
            return context.getString(R.string.alert1_735_message);
        } else if (errorCode.equals("99")) {
            return context.getString(R.string.alert1_739_message);
        } else if (errorCode.equals("11_0029_104") || errorCode.equals("11_0029_114") || errorCode.equals("11_0029_165") || errorCode.equals("11_0029_166")) {
            return context.getString(R.string.alert1_144_message);
        } else if (errorCode.equals("11_0029_116") || errorCode.equals("11_0029_154")) {
            // This template takes the environment value first and the environment URL second.
            return context.getString(R.string.alert1_161_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl());
        } else if (errorCode.equals("11_0029_117")) {
            // Only the environment value is passed to this template.
            return context.getString(R.string.alert1_158_message, EnvAccess.getEnvValue());
        } else {
            return context.getString(R.string.alert1_763_message, EnvAccess.getEnvUrl(), errorCode);
        }
    }

    /**
     * Branches the same way as getAlertMessage, but the fallback title takes no format arguments,
     * unlike the fallback message.
     */
    public static String getAlertTitle(Context context, String errorCode) {
        if (TextUtils.isEmpty(errorCode) || errorCode.equals("0")) {
            return null;
        } else if (errorCode.equals("01")) {
            return context.getString(R.string.alert1_526_title);
        } else if (errorCode.equals("02")) {
            return context.getString(R.string.alert1_736_title);
        } else if (errorCode.equals("03")) {
            return "";
        } else if (errorCode.equals("04")) {
            return context.getString(R.string.alert1_738_title);
        } else if (errorCode.equals("0026")) {
            return context.getString(R.string.alert1_737_title);
        } else if (errorCode.equals("0098")) {
            return context.getString(R.string.alert1_734_title);
        } else if (errorCode.equals("0099")) {
            return context.getString(R.string.alert1_735_title);
        } else if (errorCode.equals("99")) {
            return context.getString(R.string.alert1_739_title);
        } else if (errorCode.equals("11_0010_008") || errorCode.equals("11_0010_009")) {
            return context.getString(R.string.alert1_118_title);
        } else if (errorCode.equals("11_0010_020")) {
            return context.getString(R.string.alert1_764_title);
        } else {
            return context.getString(R.string.alert1_763_title);
        }
    }

    /**
     * Branches the same way as getAlertMessageWithParams, but titles never take format arguments
     * here, even where the matching message does.
     */
    public static String getAlertTitleVariant(Context context, String errorCode) {
        if (TextUtils.isEmpty(errorCode) || errorCode.equals("0")) {
            return null;
        } else if (errorCode.equals("01")) {
            return context.getString(R.string.alert1_526_title);
        } else if (errorCode.equals("02")) {
            return context.getString(R.string.alert1_736_title);
        } else if (errorCode.equals("03")) {
            return "";
        } else if (errorCode.equals("04")) {
            return context.getString(R.string.alert1_738_title);
        } else if (errorCode.equals("0026")) {
            return context.getString(R.string.alert1_737_title);
        } else if (errorCode.equals("0098")) {
            return context.getString(R.string.alert1_734_title);
        } else if (errorCode.equals("0099")) {
            return context.getString(R.string.alert1_735_title);
        } else if (errorCode.equals("99")) {
            return context.getString(R.string.alert1_739_title);
        } else if (errorCode.equals("11_0029_104") || errorCode.equals("11_0029_114") || errorCode.equals("11_0029_165") || errorCode.equals("11_0029_166")) {
            return context.getString(R.string.alert1_144_title);
        } else if (errorCode.equals("11_0029_116") || errorCode.equals("11_0029_154")) {
            return context.getString(R.string.alert1_161_title);
        } else if (errorCode.equals("11_0029_117")) {
            return context.getString(R.string.alert1_158_title);
        } else {
            return context.getString(R.string.alert1_763_title);
        }
    }
}
