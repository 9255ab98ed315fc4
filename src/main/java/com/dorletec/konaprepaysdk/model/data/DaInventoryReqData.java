/*
 * Mutable Serializable paging request for one inventory. The page number is text, while the page
 * size is an int that stays zero when unset.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaInventoryReqData implements Serializable {
    private String inventoryId;
    private String exposeCountType;
    private String userKa;
    private String pageNo;
    private int pageSize;
}
