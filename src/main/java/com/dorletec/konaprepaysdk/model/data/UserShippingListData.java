/*
 * Wraps the list of shipping attempts under the cdmShippingListDto name and returns that list
 * itself, not a copy.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserShippingListData implements Serializable {

    private List<UserShippingData> cdmShippingListDto;

    public List<UserShippingData> getCdmShippingListDto() {
        return cdmShippingListDto;
    }
}
