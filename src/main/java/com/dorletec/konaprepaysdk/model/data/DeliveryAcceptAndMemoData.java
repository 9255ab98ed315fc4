/*
 * Mutable Serializable holder of a memo and a pickup-requested minute value, the latter kept as
 * text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryAcceptAndMemoData implements Serializable {
    private String memo;
    private String pickupRequestedMin;
}
