/*
 * Mutable Serializable request holder that carries the inventory list as one string, together with
 * a user key.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaInventoryListReqData implements Serializable {
    private String inventoryList;
    private String userKa;
}
