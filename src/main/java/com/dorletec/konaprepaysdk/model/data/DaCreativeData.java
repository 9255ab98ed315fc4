/*
 * Mutable serializable inventory record: id, expose type string, DaInventoryExposeInfo, DaPageInfo
 * and a list of DaCreativeInfo entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaCreativeData implements Serializable {
    private String inventoryId;
    private String inventoryExposeType;
    private DaInventoryExposeInfo inventoryExposeInfo;
    private DaPageInfo pageInfo;
    private List<DaCreativeInfo> creativesInfoList;
}
