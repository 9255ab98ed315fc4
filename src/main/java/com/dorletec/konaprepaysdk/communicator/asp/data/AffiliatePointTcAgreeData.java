/*
 * Serializable record of one affiliate point tc agreement, holding string content and definition
 * ids and a status.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.enums.TcAgreeStatus;

import java.io.Serializable;

public class AffiliatePointTcAgreeData implements Serializable {
    private String tcContentId;
    private String tcDefinitionId;
    /**
     * The status stays null until setStatus is called, because no constructor or initializer
     * assigns it.
     */
    private TcAgreeStatus status;

    public void setStatus(TcAgreeStatus status) {
        this.status = status;
    }

    public void setTcContentId(String tcContentId) {
        this.tcContentId = tcContentId;
    }

    public void setTcDefinitionId(String tcDefinitionId) {
        this.tcDefinitionId = tcDefinitionId;
    }
}
