package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MobileGiftCardInquiryType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Which of the user's mobile gift cards to list: the inquiry type (code of
 * MobileGiftCardInquiryType), an optional brand, and the page.
 */
@Getter
@Setter
public class UserOwnedMobileGiftCardListReqData implements Serializable {
    private String inquiryType = "";
    private String mbGfctBrandId;
    private int page;
    private int pageSize;

    public void setInquiryType(MobileGiftCardInquiryType type) {
        this.inquiryType = type.getType();
    }
}
