/*
 * Wraps one gift data object, in contrast to the paged list response for gifts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GiftData;
import java.io.Serializable;

public class GiftsCardboxResponse implements Serializable {
    private GiftData giftData;

    public GiftData getGiftData() {
        return giftData;
    }
}
