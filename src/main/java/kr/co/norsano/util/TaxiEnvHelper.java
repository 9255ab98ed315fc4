/*
 * Exposes values from TaxiEnv's service util through static methods, so callers need no TaxiEnv
 * reference. Each getter forwards to one getTaxiServiceUtil() method and returns its result
 * unchanged, though the names differ: getPrimaryString returns getDebounceTimeout(), and
 * isFlagFive returns isSurgePrice().
 */
package kr.co.norsano.util;

import kr.co.norsano.util.env.TaxiEnv;

/**
 * Static shortcuts over the shared TaxiEnv instance. Every getter calls
 * TaxiEnv.Companion.getInstance() again, so no environment object is cached here.
 */
public final class TaxiEnvHelper {
    public static final TaxiEnvHelper INSTANCE = new TaxiEnvHelper();

    /**
     * After destroy(), any getter reaches TaxiEnv.Companion.getInstance() again; what that call
     * returns then is decided by TaxiEnv.
     */
    public static final void destroy() {
        TaxiEnv.Companion.destroyInstance();
    }

    public static final String getPrimaryString() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().getDebounceTimeout();
    }

    public static final String getSecondaryString() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().getEasyPay();
    }

    public static final String getTertiaryString() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().getCorpEasyPay();
    }

    public static final String getQuaternaryString() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().getProductServerUrl();
    }

    public static final boolean isFlagOne() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().isFunctionEnable02();
    }

    public static final boolean isFlagTwo() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().isAutoChallengeApply();
    }

    public static final String getQuinaryString() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().getExtraCallFee();
    }

    public static final boolean isFlagThree() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().isMenuEvent();
    }

    public static final boolean isFlagFour() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().isShareReward();
    }

    public static final boolean isFlagFive() {
        return TaxiEnv.Companion.getInstance().getTaxiServiceUtil().isSurgePrice();
    }
}
