/*
 * Read-only serializable wrapper around a list of ChallengeInfoData entries, null until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ChallengeListData implements Serializable {
    private List<ChallengeInfoData> content;
}
