/*
 * Holds one affiliate card record as read from JSON: its id, name, alliance type, memo, two page
 * URLs and two image references, exposed only through getters. Unknown JSON properties are
 * ignored, so extra fields do not break parsing, and the class can be written through Java
 * serialization.
 */
package com.dorletec.konamoney.screen.affiliatecard.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlccCard implements Serializable
{
    String id;
    String cardName;
    String allianceType;
    String cardMemo;
    String regPageUrl;
    String benefitPageUrl;
    String bigImage;
    String smallImage;

    public String getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public String getAllianceType() {
        return allianceType;
    }

    public String getCardMemo() {
        return cardMemo;
    }

    public String getRegPageUrl() {
        return regPageUrl;
    }

    public String getBenefitPageUrl() {
        return benefitPageUrl;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getSmallImage() {
        return smallImage;
    }
}
