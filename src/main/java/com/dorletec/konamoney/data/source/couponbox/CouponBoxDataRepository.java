/*
 * Maps a gift's status and gift card type to the OptionApprovalStatus used for the coupon box,
 * from a lazily created static instance.
 */
package com.dorletec.konamoney.data.source.couponbox;

import com.dorletec.konamoney.enums.OptionApprovalStatus;
import com.dorletec.konaprepaysdk.enums.GiftCardType;
import com.dorletec.konaprepaysdk.model.data.GiftData;

public class CouponBoxDataRepository {
    private static CouponBoxDataRepository sInstance = null;

    public static CouponBoxDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CouponBoxDataRepository();
        }
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    /**
     * Starts from NONE, so any status not handled below returns NONE, and so do RECOVERED,
     * SENT_CANCELED, FAILED or TRANSMITTING for a card that is not OPTION. Example: a FAILED
     * OPTION card gives FAILED_OPTION, while a FAILED card of any other type gives NONE.
     */
    public OptionApprovalStatus getType(GiftData giftData) {
        OptionApprovalStatus status = OptionApprovalStatus.NONE;
        // The status must not be null, since switching on a null enum throws NullPointerException.
        switch (giftData.getStatus()) {
            case RECOVERED:
                if (giftData.getGiftCardType() == GiftCardType.OPTION) {
                    status = OptionApprovalStatus.RECOVERED_OPTION;
                }
                break;
            case SENT_CANCELED:
                if (giftData.getGiftCardType() == GiftCardType.OPTION) {
                    status = OptionApprovalStatus.SENT_CANCELED_OPTION;
                }
                break;
            case FAILED:
                if (giftData.getGiftCardType() == GiftCardType.OPTION) {
                    status = OptionApprovalStatus.FAILED_OPTION;
                }
                break;
            case TRANSMITTING:
                if (giftData.getGiftCardType() == GiftCardType.OPTION) {
                    status = OptionApprovalStatus.TRANSMITTING_OPTION;
                }
                break;
            case ACCEPTED:
                // ACCEPTED maps the same way for every card type.
                status = OptionApprovalStatus.ACCEPTED;
                break;
            // STANDBY splits on ADMIN only; every other card type gets STANDBY_OPTION.
            case STANDBY:
                if (giftData.getGiftCardType() == GiftCardType.ADMIN) {
                    status = OptionApprovalStatus.STANDBY_ADMIN;
                } else {
                    status = OptionApprovalStatus.STANDBY_OPTION;
                }
                break;
        }
        return status;
    }
}
