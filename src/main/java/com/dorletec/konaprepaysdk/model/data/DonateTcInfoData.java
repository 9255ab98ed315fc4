/*
 * Read-only Serializable wrapper around a list of DonateTcAgreedInfoData entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DonateTcInfoData implements Serializable {
    private List<DonateTcAgreedInfoData> termAndConditionInfos;
}
