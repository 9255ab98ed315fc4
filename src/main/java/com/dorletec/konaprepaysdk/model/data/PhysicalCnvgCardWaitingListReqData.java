/*
 * Holds a YnStatus flag plus cnvgAspId, cnvgServiceId and cnvgPhysicalPar strings for a
 * waiting-list query. All four can only be read through getters, with no setters or checks in this
 * class.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class PhysicalCnvgCardWaitingListReqData implements Serializable {

    private YnStatus cnvgCardsYn;
    private String cnvgAspId;
    private String cnvgServiceId;
    private String cnvgPhysicalPar;

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public String getCnvgServiceId() {
        return cnvgServiceId;
    }

    public String getCnvgPhysicalPar() {
        return cnvgPhysicalPar;
    }
}
