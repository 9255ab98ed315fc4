/*
 * Carries an apiVersion, a par and four boolean switches for one request; each setter stores its
 * value unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GlobalPaymentAvailableRequest {
    private String apiVersion;
    private String par;
    /**
     * The four flags are primitive booleans, so any flag that is never set holds false rather than
     * being absent.
     */
    private boolean useKrw;
    private boolean usePayment;
    private boolean usePaymentOnline;
    private boolean usePaymentOffline;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUseKrw(boolean useKrw) {
        this.useKrw = useKrw;
    }

    public void setUsePayment(boolean usePayment) {
        this.usePayment = usePayment;
    }

    public void setUsePaymentOffline(boolean usePaymentOffline) {
        this.usePaymentOffline = usePaymentOffline;
    }

    public void setUsePaymentOnline(boolean usePaymentOnline) {
        this.usePaymentOnline = usePaymentOnline;
    }
}
