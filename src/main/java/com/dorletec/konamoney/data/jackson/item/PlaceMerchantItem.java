/*
 * Holds one place merchant as read from JSON, with unknown keys ignored, and exposes each field
 * through a getter.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/** A place merchant: name, address, phone, its place (cards, menus) and its discounts. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceMerchantItem implements Serializable {
    String roleName;
    String address;
    String telNo1;
    String telNo2;
    Place place;
    List<PlaceDiscount> discounts;

    public String getRoleName() {
        return roleName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Both phone getters turn a missing number into "", so callers need no null check; roleName,
     * address, place and discounts stay null when absent.
     */
    public String getTelNo1() {
        return telNo1 == null ? "" : telNo1;
    }

    public String getTelNo2() {
        return telNo2 == null ? "" : telNo2;
    }

    public Place getPlace() {
        return place;
    }

    public List<PlaceDiscount> getDiscounts() {
        return discounts;
    }
}
