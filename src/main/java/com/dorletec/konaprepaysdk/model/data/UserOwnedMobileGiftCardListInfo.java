/*
 * Immutable pair of lists set in one constructor call; both fields are final and Lombok's @Getter
 * adds only getters, so the references cannot be swapped later.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * The user's mobile gift cards: grouped by brand, and one by one.
 */
@Getter
public class UserOwnedMobileGiftCardListInfo implements Serializable {
    private final List<MobileGiftCardBrandInfo> mobileGiftByBrandList;
    private final List<PurchasedMobileGiftCardDetailData> mobileGiftList;

    /**
     * Stores both lists as given, with no copy or null check, so later changes to the caller's
     * lists show through here.
     */
    public UserOwnedMobileGiftCardListInfo(List<MobileGiftCardBrandInfo> mobileGiftByBrandList,
                                           List<PurchasedMobileGiftCardDetailData> mobileGiftList) {
        this.mobileGiftByBrandList = mobileGiftByBrandList;
        this.mobileGiftList = mobileGiftList;
    }
}
