/*
 * Wraps a list of KonaPointInfoData behind a single getter; the class never assigns the list
 * itself.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PointInfoExData implements Serializable {

    private List<KonaPointInfoData> pointInfoList;

    public List<KonaPointInfoData> getPointInfoList() {
        return pointInfoList;
    }
}
