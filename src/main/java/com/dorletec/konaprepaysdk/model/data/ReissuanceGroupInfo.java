/*
 * Serializable wrapper around one list of ReissuanceGroupItem entries, returned as stored and null
 * when absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class ReissuanceGroupInfo implements Serializable {

    private List<ReissuanceGroupItem> items;

    public List<ReissuanceGroupItem> getItems() {
        return items;
    }
}
