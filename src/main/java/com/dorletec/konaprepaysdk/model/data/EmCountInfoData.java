/*
 * Mutable Serializable count set for one date string, split into a list of EmHourlyCountInfoData
 * entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmCountInfoData implements Serializable {
    private String date;
    private List<EmHourlyCountInfoData> hourlyCountInfos;
}
