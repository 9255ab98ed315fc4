/*
 * Mutable expiry info: server time as a long, an int expiryDay and a long expiryAmount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExpiryPointData implements Serializable {
    private long serverCurrentDateTime;
    private int expiryDay;
    private long expiryAmount;
}
