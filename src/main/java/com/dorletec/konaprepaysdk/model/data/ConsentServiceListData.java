/*
 * Read-only serializable wrapper around a list of ConsentServiceInfo entries, null until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ConsentServiceListData implements Serializable {
    private List<ConsentServiceInfo> services;
}
