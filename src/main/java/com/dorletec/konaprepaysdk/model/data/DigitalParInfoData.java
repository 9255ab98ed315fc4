/*
 * Read-only Serializable card record of identifiers, a display name, a double balance and a list
 * of KonaPointInfoData; the list is null unless filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DigitalParInfoData implements Serializable {
    private String par;
    private String talvaRixToken;
    private String cardNumber;
    private String displayServiceName;
    private double balance;
    private List<KonaPointInfoData> pointInfoList;
}
