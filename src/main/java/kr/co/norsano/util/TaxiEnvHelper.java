package kr.co.norsano.util;

import kr.co.norsano.util.env.TaxiEnv;

/**
 * Static shortcuts over the shared TaxiEnv instance. Every getter calls
 * TaxiEnv.INSTANCE.getInstance() again, so no environment object is cached here.
 */
public final class TaxiEnvHelper {
    public static final TaxiEnvHelper INSTANCE = new TaxiEnvHelper();

    /**
     * Releases the shared TaxiEnv instance. Getters called after this go through getInstance()
     * once more.
     */
    public static final void destroy() {
        TaxiEnv.INSTANCE.destroyInstance();
    }

    public static final String getPrimaryString() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().getPrimaryString();
    }

    public static final String getSecondaryString() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().getSecondaryString();
    }

    public static final String getTertiaryString() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().getTertiaryString();
    }

    public static final String getQuaternaryString() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().getQuaternaryString();
    }

    public static final boolean isFlagOne() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().isFlagOne();
    }

    public static final boolean isFlagTwo() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().isFlagTwo();
    }

    public static final String getQuinaryString() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().getQuinaryString();
    }

    public static final boolean isFlagThree() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().isFlagThree();
    }

    public static final boolean isFlagFour() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().isFlagFour();
    }

    public static final boolean isFlagFive() {
        return TaxiEnv.INSTANCE.getInstance().getTaxiServiceUtil().isFlagFive();
    }
}
