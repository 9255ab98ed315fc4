/*
 * Holds aspId and userId plus four Cnvg fields (cnvgCardsYn, cnvgAspId, cnvgServiceId,
 * cnvgPhysicalPar) for one waiting list request; PersonalDeliveryShippingListRequest shares the
 * first two Cnvg fields.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PhysicalCnvgCardWaitingListRequest {
    private String aspId;
    private String userId;
    private String cnvgCardsYn;
    private String cnvgAspId;
    private String cnvgServiceId;
    /**
     * Stays null unless setCnvgPhysicalPar is called; no format is checked.
     */
    private String cnvgPhysicalPar;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setCnvgPhysicalPar(String cnvgPhysicalPar) {
        this.cnvgPhysicalPar = cnvgPhysicalPar;
    }

    public void setCnvgServiceId(String cnvgServiceId) {
        this.cnvgServiceId = cnvgServiceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
