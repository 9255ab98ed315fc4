/*
 * Holds userId, aspId and the clrProd flag; clrProd is a primitive boolean, so it is false unless
 * setClrProd(true) is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RefundAccountRequest {
    private String userId;
    private boolean clrProd;
    private String aspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setClrProd(boolean clrProd) {
        this.clrProd = clrProd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
