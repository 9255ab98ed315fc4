/*
 * Holds idType, id, authType and verifyTypes as plain strings. The setters store the references
 * with no validation, and unset fields stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestCertByCiRequest {
    private String idType;
    private String id;
    private String authType;
    private String verifyTypes;

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setVerifyTypes(String verifyTypes) {
        this.verifyTypes = verifyTypes;
    }
}
