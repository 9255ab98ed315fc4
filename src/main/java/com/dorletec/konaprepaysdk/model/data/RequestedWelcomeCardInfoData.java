/*
 * Serializable wrapper around one list of WelcomeCardInfoData, returned as stored and null when
 * never assigned.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class RequestedWelcomeCardInfoData implements Serializable {

    private List<WelcomeCardInfoData> welcomeCardInfoDataList;

    public List<WelcomeCardInfoData> getWelcomeCardInfoDataList() {
        return welcomeCardInfoDataList;
    }
}
