/*
 * Wraps a list of prospective card entries; having no setter or constructor, the list stays null
 * unless filled from outside, for instance by deserialization.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;

import java.util.List;

import java.io.Serializable;

public class GetProspectiveCardListResponse implements Serializable {

    private List<ProspectiveCardInfoData> prospectiveCardList;

    public List<ProspectiveCardInfoData> getProspectiveCardList() {
        return prospectiveCardList;
    }
}
