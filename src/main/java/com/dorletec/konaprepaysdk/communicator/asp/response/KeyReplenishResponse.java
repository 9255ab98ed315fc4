/*
 * Keeps replenishment data as a raw Gson JsonArray, so callers parse each element themselves.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.google.gson.JsonArray;
import java.io.Serializable;

public class KeyReplenishResponse implements Serializable {
    private JsonArray cardReplenishmentData;

    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData;
    }
}
