/*
 * Mutable filter for listing notices by challenge, kaId, start and end dates, exposure,
 * EcoMileageType and periodRequest.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmNoticeListReqData implements Serializable {
    private String challengeId;
    private String kaId;
    private String startDate;
    private String endDate;
    private YnStatus appExposeYn;
    private EcoMileageType ecoMileageType;
    private String periodRequest;
    /**
     * fixYn is a plain string while appExposeYn uses YnStatus, and fixedPriority is a separate
     * boolean set independently.
     */
    private String fixYn;
    private boolean fixedPriority;
}
