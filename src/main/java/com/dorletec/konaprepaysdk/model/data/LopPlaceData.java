/*
 * Full description of one place as read from a response: status, delivery and pickup settings,
 * open and pause state, weekly times, regular and one-off holidays, the payout account, rank, and
 * display details such as name, images, tags and intro sections. Two fields are stored as raw
 * strings and turned into enums by conv on every read; the rest are returned as held. The two
 * nested types group the one-off holiday range and the payout account so that each can be read as
 * a single value.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryMethodType;
import com.dorletec.konaprepaysdk.enums.LopDeliveryType;
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus;
import com.dorletec.konaprepaysdk.enums.MerchantType;

import java.io.Serializable;
import java.util.List;

public class LopPlaceData implements Serializable {

    /**
     * status and type stay plain strings with no enum conversion, unlike placeStatus below.
     */
    private String status;
    private String type;
    /**
     * Delivery and pickup share the LopDeliveryData type, so both modes carry the same set of
     * settings, read from separate fields.
     */
    private LopDeliveryData delivery;
    private LopDeliveryData pickup;
    private String placeId;
    private String kaId;
    private DeliveryMethodType deliveryMethodType;
    private int orderableDiameter;
    /**
     * isOpen and isPause are primitives, so a missing value reads as false. The pause window
     * strings are separate fields and are not checked against isPause here.
     */
    private boolean isOpen;
    /**
     * Stored as a string and converted through LopPlaceStatus.conv on every getPlaceStatus call,
     * so the raw value stays as received and no enum is cached. deliveryType follows the same
     * pattern with LopDeliveryType.conv.
     */
    private String placeStatus;
    private String deliveryType;
    private String pauseStartAt;
    private String pauseEndAt;
    private boolean isPause;
    private List<LopPlaceTimeData> timeDataList;
    private List<LopRegularHolidayData> holiday;
    private LopPlaceData.SpecialHoliday specialHoliday;
    private LopPlaceData.Clearing clearing;
    /**
     * An int, so it reads as 0 when absent.
     */
    private int rank;
    private String name;
    private String simpleIntro;
    private String categoryCode;
    private List<LopPlaceImageData> imageList;
    private String merchantId;
    private MerchantType merchantType;
    private String addr;
    private String telephoneNumber;
    private String holidayMemo;
    private String representativeName;
    private String bizNo;
    private List<String> convenienceList;
    private List<String> tagList;
    private List<LopPlaceIntroData> introList;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public LopDeliveryData getDelivery() {
        return delivery;
    }

    public LopDeliveryData getPickup() {
        return pickup;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getKaId() {
        return kaId;
    }

    public DeliveryMethodType getDeliveryMethodType() {
        return deliveryMethodType;
    }

    public int getOrderableDiameter() {
        return orderableDiameter;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public LopPlaceStatus getPlaceStatus() {
        return LopPlaceStatus.conv(placeStatus);
    }

    public LopDeliveryType getDeliveryType() {
        return LopDeliveryType.conv(deliveryType);
    }

    public String getPauseStartAt() {
        return pauseStartAt;
    }

    public String getPauseEndAt() {
        return pauseEndAt;
    }

    public boolean isPause() {
        return isPause;
    }

    public List<LopPlaceTimeData> getTimeDataList() {
        return timeDataList;
    }

    public List<LopRegularHolidayData> getHoliday() {
        return holiday;
    }

    public LopPlaceData.SpecialHoliday getSpecialHoliday() {
        return specialHoliday;
    }

    public LopPlaceData.Clearing getClearing() {
        return clearing;
    }

    public int getRank() {
        return rank;
    }

    public String getSimpleIntro() {
        return simpleIntro;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getName() {
        return name;
    }

    public List<LopPlaceImageData> getImageList() {
        return imageList;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public String getAddr() {
        return addr;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getHolidayMemo() {
        return holidayMemo;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public String getBizNo() {
        return bizNo;
    }

    public List<String> getConvenienceList() {
        return convenienceList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<LopPlaceIntroData> getIntroList() {
        return introList;
    }

    /**
     * A one-off holiday period (yyyyMMdd).
     */
    public static class SpecialHoliday implements Serializable {
        /**
         * Both ends are plain strings with no parsing or range check, so a fromDay later than
         * toDay is not rejected here.
         */
        private String fromDay;
        private String toDay;

        public String getFromDay() {
            return fromDay;
        }

        public String getToDay() {
            return toDay;
        }
    }

    /**
     * The account the place is paid out to.
     */
    public static class Clearing implements Serializable {
        private String bankName;
        private String accountNumber;

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }
}
