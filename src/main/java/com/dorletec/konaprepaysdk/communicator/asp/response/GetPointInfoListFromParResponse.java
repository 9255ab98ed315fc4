/*
 * Carries the list of point info entries under the name targets; null until something fills it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PointInfoExData;
import java.io.Serializable;
import java.util.List;

public class GetPointInfoListFromParResponse implements Serializable {
    private List<PointInfoExData> targets;

    public List<PointInfoExData> getTargets() {
        return targets;
    }
}
