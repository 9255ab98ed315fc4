/*
 * Has the same three set-only fields as WithPayCardInfoRequest (userId, par and pointPolicyId);
 * unset fields remain null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class WithPaySentRequestInfoRequest {
    private String userId;
    private String par;
    private String pointPolicyId;

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointPolicyId(String pointPolicyId) {
        this.pointPolicyId = pointPolicyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
