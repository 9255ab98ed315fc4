/*
 * Mutable Serializable request that combines an EcoMileageServiceType with a nested
 * EmDateInfoData.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmDailyStatisticsReqData implements Serializable {
    private EcoMileageServiceType ecoMileageType;
    private EmDateInfoData dateInfo;
}
