/*
 * Holds one place's details read from JSON, with unknown properties ignored. Yes/no flags are kept
 * as raw strings and read through boolean is-methods; each treats only a case-insensitive "Y" as
 * true and treats null or any other value as false. The comma-joined tag string is split into an
 * array on demand. Other getters return the stored values unchanged, and the class has no setters.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unlike Merchant and PlaceDiscount, this class does not implement Serializable, so writing an
 * instance with Java object serialization throws NotSerializableException.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Place
{
    /**
     * The yes/no string fields have no getters that return the raw string; they can only be read
     * through the matching is-methods below.
     */
    @SuppressWarnings("unused")
    String deliveryYn;
    @SuppressWarnings("unused")
    String everyYn;
    @SuppressWarnings("unused")
    String hpNo1;
    @SuppressWarnings("unused")
    String hpNo2;
    @SuppressWarnings("unused")
    String merchantHomepageUrl;
    @SuppressWarnings("unused")
    String offAllYn;
    @SuppressWarnings("unused")
    String offEndTime;
    @SuppressWarnings("unused")
    String offEtc;
    @SuppressWarnings("unused")
    String offFriYn;
    @SuppressWarnings("unused")
    String offMonYn;
    @SuppressWarnings("unused")
    String offSatYn;
    @SuppressWarnings("unused")
    String offStartTime;
    @SuppressWarnings("unused")
    String offSunYn;
    @SuppressWarnings("unused")
    String offThuYn;
    @SuppressWarnings("unused")
    String offTueYn;
    @SuppressWarnings("unused")
    String offWedYn;
    @SuppressWarnings("unused")
    String onEndTime;
    @SuppressWarnings("unused")
    String onStartTime;
    @SuppressWarnings("unused")
    String reservationYn;
    @SuppressWarnings("unused")
    String onTime24Yn;
    @SuppressWarnings("unused")
    String parkingYn;
    @SuppressWarnings("unused")
    String placeAdrs1;
    @SuppressWarnings("unused")
    String placeAdrs2;
    @SuppressWarnings("unused")
    List<Card> placeCardList;
    @SuppressWarnings("unused")
    String placeHomepageUrl;
    /**
     * Image size and dimensions are primitive ints, so each reads as 0 when never assigned.
     */
    @SuppressWarnings("unused")
    int placeImageFileSize;
    @SuppressWarnings("unused")
    int placeImageHeight;
    @SuppressWarnings("unused")
    String placeImageUrl;
    @SuppressWarnings("unused")
    int placeImageWidth;
    @SuppressWarnings("unused")
    List<Menu> placeMenuList;
    @SuppressWarnings("unused")
    String placeZip;
    @SuppressWarnings("unused")
    String tagInfo;
    @SuppressWarnings("unused")
    String telno1;
    @SuppressWarnings("unused")
    String telno2;
    @SuppressWarnings("unused")
    String valetParkingYn;

    public String getHpNo1() {
        return hpNo1;
    }

    public String getHpNo2() {
        return hpNo2;
    }

    public String getMerchantHomepageUrl() {
        return merchantHomepageUrl;
    }

    public String getOffEndTime() {
        return offEndTime;
    }

    public String getOffEtc() {
        return offEtc;
    }

    public String getOffStartTime() {
        return offStartTime;
    }

    public String getOnEndTime() {
        return onEndTime;
    }

    public String getOnStartTime() {
        return onStartTime;
    }

    public String getPlaceAdrs1() {
        return placeAdrs1;
    }

    public String getPlaceAdrs2() {
        return placeAdrs2;
    }

    public List<Card> getPlaceCardList() {
        return placeCardList;
    }

    public String getPlaceHomepageUrl() {
        return placeHomepageUrl;
    }

    public int getPlaceImageFileSize() {
        return placeImageFileSize;
    }

    public int getPlaceImageHeight() {
        return placeImageHeight;
    }

    public String getPlaceImageUrl() {
        return placeImageUrl;
    }

    public int getPlaceImageWidth() {
        return placeImageWidth;
    }

    public List<Menu> getPlaceMenuList() {
        return placeMenuList;
    }

    public String getPlaceZip() {
        return placeZip;
    }

    /**
     * Builds a new array on each call by splitting on commas without trimming: "a,b" gives
     * ["a","b"], "a, b" gives ["a"," b"], and trailing empty pieces are dropped, so "a,b," gives
     * ["a","b"]. A null field returns null rather than an empty array.
     */
    public String[] getTagInfo() {
        return tagInfo != null ? tagInfo.split(",") : null;
    }

    public String getTelno1() {
        return telno1;
    }

    public String getTelno2() {
        return telno2;
    }

    /**
     * The null check comes before equalsIgnoreCase so a missing flag yields false instead of a
     * NullPointerException. Example: "Y" or "y" gives true, while "N", "yes" or null gives false.
     * All the is-methods below follow this same rule.
     */
    public boolean isDeliveryYn() {
        if(deliveryYn == null) {
            return false;
        }
        return deliveryYn.equalsIgnoreCase("Y");
    }

    public boolean isEveryYn() {
        if(everyYn == null) {
            return false;
        }
        return everyYn.equalsIgnoreCase("Y");
    }

    public boolean isOffAllYn() {
        if(offAllYn == null) {
            return false;
        }
        return offAllYn.equalsIgnoreCase("Y");
    }

    public boolean isOffFriYn() {
        if(offFriYn == null) {
            return false;
        }
        return offFriYn.equalsIgnoreCase("Y");
    }

    public boolean isOffMonYn() {
        if(offMonYn == null) {
            return false;
        }
        return offMonYn.equalsIgnoreCase("Y");
    }

    public boolean isOffSatYn() {
        if(offSatYn == null) {
            return false;
        }
        return offSatYn.equalsIgnoreCase("Y");
    }

    public boolean isOffSunYn() {
        if(offSunYn == null) {
            return false;
        }
        return offSunYn.equalsIgnoreCase("Y");
    }

    public boolean isOffThuYn() {
        if(offThuYn == null) {
            return false;
        }
        return offThuYn.equalsIgnoreCase("Y");
    }

    public boolean isOffTueYn() {
        if(offTueYn == null) {
            return false;
        }
        return offTueYn.equalsIgnoreCase("Y");
    }

    public boolean isOffWedYn() {
        if(offWedYn == null) {
            return false;
        }
        return offWedYn.equalsIgnoreCase("Y");
    }

    /**
     * Reads true only for "Y" in either case; a missing value counts as not open around the clock.
     */
    public boolean isOnTime24Yn() {
        if(onTime24Yn == null) {
            return false;
        }
        return onTime24Yn.equalsIgnoreCase("Y");
    }

    public boolean isParkingYn() {
        if(parkingYn == null) {
            return false;
        }
        return parkingYn.equalsIgnoreCase("Y");
    }

    public boolean isReservationYn() {
        if(reservationYn == null) {
            return false;
        }
        return reservationYn.equalsIgnoreCase("Y");
    }

    /**
     * Follows the same null-safe rule as the other flags: null or anything other than "Y" or "y"
     * returns false.
     */
    public boolean isValetParkingYn() {
        if(valetParkingYn == null) {
            return false;
        }
        return valetParkingYn.equalsIgnoreCase("Y");
    }
}
