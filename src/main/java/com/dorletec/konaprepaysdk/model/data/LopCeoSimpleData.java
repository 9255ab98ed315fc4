/*
 * Read-only view of a place and its owner: the place id, name and kaId, the merchant portal and
 * user ids, and two boolean flags. No setters or constructor are declared.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopCeoSimpleData implements Serializable {

    /**
     * Its getter keeps the Yn suffix, so the bean property name is orderAcceptableYn.
     */
    private boolean isOrderAcceptableYn;
    private String placeId;
    private String placeName;
    private String placeKaId;
    private String merchantPortalId;
    private String ceoUserId;
    private boolean isOpen;

    public boolean isOrderAcceptableYn() {
        return isOrderAcceptableYn;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceKaId() {
        return placeKaId;
    }

    public String getMerchantPortalId() {
        return merchantPortalId;
    }

    public String getCeoUserId() {
        return ceoUserId;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
