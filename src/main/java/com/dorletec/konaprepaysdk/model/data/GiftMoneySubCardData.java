/*
 * Read-only card side of a gift money transfer, used by GiftMoneyData for sender and receiver:
 * prepaid type, display name, talvaRixToken and card number.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GiftMoneySubCardData implements Serializable {
    private PrepaidServiceType prepaidType;
    private String displayServiceName;
    private String talvaRixToken;
    private String cardNumber;
}
