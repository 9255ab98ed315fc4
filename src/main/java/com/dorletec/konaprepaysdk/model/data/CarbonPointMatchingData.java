/*
 * Read-only matching record: matching id, provision type, provisionOgnName, and the platform point
 * type with its name.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CarbonPointMatchingData implements Serializable {
    private String matchingId;
    private String provisionType;
    private String provisionOgnName;
    private String platformPointType;
    private String platformPointTypeName;
}
