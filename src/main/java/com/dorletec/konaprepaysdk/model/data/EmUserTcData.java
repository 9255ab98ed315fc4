/*
 * Read-only terms entry: name, PDF URL, service type, two ids and a raw agreeYn string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmUserTcData implements Serializable {
    private String tcName;
    private String pdfUrl;
    private EcoMileageServiceType ecoMileageTypeEnum;
    private String definitionId;
    private String contentId;
    private String agreeYn;

    /**
     * Converts agreeYn through YnStatus.convStatus on every call, alongside Lombok's raw
     * getAgreeYn.
     */
    public YnStatus getAgreeYnEnum() {
        return YnStatus.convStatus(agreeYn);
    }
}
