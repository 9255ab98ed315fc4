/*
 * Read-only request for one year and month, both given as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CarbonPointDateReqData implements Serializable {
    private String requestYear;
    private String requestMonth;
}
