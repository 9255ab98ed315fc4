/*
 * Read-only Serializable holder of a single title string; no setter is generated.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DaInventoryExposeInfo implements Serializable {
    private String title;
}
