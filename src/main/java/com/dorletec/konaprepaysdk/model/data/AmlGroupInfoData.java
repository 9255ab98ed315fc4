/*
 * A group code with its list of AmlGroupCodeData entries, exposed through Lombok getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class AmlGroupInfoData implements Serializable {
    private String groupCode;
    private List<AmlGroupCodeData> codes;
}
