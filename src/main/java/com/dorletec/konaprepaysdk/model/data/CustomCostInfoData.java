package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CustomAddIssueCountType;
import com.dorletec.konaprepaysdk.enums.CustomFirstIssueCountType;

import java.io.Serializable;

import lombok.Getter;

/**
 * The custom issue cost rule: whether it applies, how first issues and reissues are counted
 * (raw codes, see the enum getters) and the reissue count.
 */
@Getter
public class CustomCostInfoData implements Serializable {
    private boolean isApplied;
    private String issueType;
    private String reissueType;
    private int reissueCount;

    /** Null when the code is missing or unknown. */
    public CustomFirstIssueCountType getIssueTypeEnum() {
        for (CustomFirstIssueCountType type : CustomFirstIssueCountType.values()) {
            if (type.name().equals(issueType)) return type;
        }
        return null;
    }

    /** Null when the code is missing or unknown. */
    public CustomAddIssueCountType getReissueTypeEnum() {
        for (CustomAddIssueCountType type : CustomAddIssueCountType.values()) {
            if (type.name().equals(reissueType)) return type;
        }
        return null;
    }
}
