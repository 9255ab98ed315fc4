/*
 * Declares a KonaPrePayApiHelper subclass that only sets its log tag on construction, with a
 * nested holder keeping one shared instance.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;

public class RechargeCreditInfo extends KonaPrePayApiHelper {

    public static class InnerRechargeCreditInfo {
        private final static RechargeCreditInfo INSTANCE = new RechargeCreditInfo();

        private InnerRechargeCreditInfo() {}
    }

    public RechargeCreditInfo() {
        TAG = RechargeCreditInfo.class.getSimpleName();
    }
}
