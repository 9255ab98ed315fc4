/*
 * Holds a place tag and its merchant count, with a toString that prints both.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotPlaces implements Serializable {
    int numberOfMerchants;
    String placeTagName;

    /**
     * The count is an int, and 0 is also what an absent key leaves.
     */
    public int getNumberOfMerchants() {
        return numberOfMerchants;
    }

    public String getPlaceTagName() {
        return placeTagName;
    }

    @Override
    public String toString() {
        return "HotPlaces{" +
                "placeTagName='" + placeTagName + '\'' +
                ", numberOfMerchants=" + numberOfMerchants +
                '}';
    }
}
