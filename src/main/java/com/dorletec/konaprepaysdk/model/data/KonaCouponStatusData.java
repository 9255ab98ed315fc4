/*
 * Exposes one long balance through a Lombok getter, with no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class KonaCouponStatusData implements Serializable {
    private long balance;
}
