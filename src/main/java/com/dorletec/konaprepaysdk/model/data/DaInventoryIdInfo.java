/*
 * Holds an inventory id and the expose-count type as its raw string code. Enum accessors translate
 * between that code and DaExposeCountType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DaExposeCountType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaInventoryIdInfo implements Serializable {
    private String inventoryId;
    private String exposeCountType;

    /**
     * Scans the constants in order, comparing each code with the stored string. A null or
     * unmatched code yields NONE, so the result is never null.
     */
    public DaExposeCountType getExposeCountTypeEnum() {
        for (DaExposeCountType type : DaExposeCountType.values()) {
            if (type.getType().equals(exposeCountType)) {
                return type;
            }
        }
        return DaExposeCountType.NONE;
    }

    /**
     * Stores the constant's code, so the string field is the only stored state; passing null
     * clears it.
     */
    public void setExposeCountTypeEnum(DaExposeCountType type) {
        exposeCountType = type == null ? null : type.getType();
    }
}
