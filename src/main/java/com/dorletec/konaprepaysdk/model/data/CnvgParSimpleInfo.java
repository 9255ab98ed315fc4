/*
 * Recursive read-only record: an aspId and par plus a list of nested CnvgParSimpleInfo entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class CnvgParSimpleInfo implements Serializable {
    private String aspId;
    private String par;
    private List<CnvgParSimpleInfo> convergenceParList;
}
