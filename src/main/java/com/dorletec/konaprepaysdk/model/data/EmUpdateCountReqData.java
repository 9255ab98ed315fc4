/*
 * Mutable request holder pairing an EcoMileageType with a list of EmCountInfoData entries; the
 * list is null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmUpdateCountReqData implements Serializable {
    private EcoMileageType ecoMileageType;
    private List<EmCountInfoData> countInfos;
}
