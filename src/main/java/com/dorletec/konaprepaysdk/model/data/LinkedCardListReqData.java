/*
 * Request for the linked card list, adding an external card status flag and a service id to
 * ExternalLinkCardInfoData. The flag can be set either from a raw string or from a YnStatus, and
 * both setters write the same field, so the last call wins.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.YnStatus;

public class LinkedCardListReqData extends ExternalLinkCardInfoData {

    private String externalCardStatusYn;

    /**
     * Gson writes this field under the JSON key physicalServiceId, while the accessors keep the
     * name serviceId.
     */
    @SerializedName("physicalServiceId")
    private String serviceId;


    public String getExternalCardStatusYn() {
        return externalCardStatusYn;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setExternalCardStatusYn(String externalCardStatusYn) {
        this.externalCardStatusYn = externalCardStatusYn;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Stores status.getStatus(), so getExternalCardStatusYn returns the string, not the enum; a
     * null status throws NullPointerException.
     */
    public void setExternalCardStatusYn(YnStatus status) {
        this.externalCardStatusYn = status.getStatus();
    }
}
