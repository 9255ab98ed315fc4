/*
 * One policy version: a list of ContentInfo items and an effective date kept as a string; both are
 * read-only here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konamoney.data.jackson.item.ContentInfo;

import java.io.Serializable;
import java.util.List;

public class PolicyVersionInfo implements Serializable {

    private List<ContentInfo> contentInfo;
    private String effectiveDate;

    public List<ContentInfo> getContentInfo() {
        return contentInfo;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }
}
