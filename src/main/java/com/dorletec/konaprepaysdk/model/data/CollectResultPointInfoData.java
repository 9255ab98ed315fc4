/*
 * Read-only serializable split of point results into two CollectResultPointData lists, positive
 * and negative.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class CollectResultPointInfoData implements Serializable {
    private List<CollectResultPointData> positiveList;
    private List<CollectResultPointData> negativeList;
}
