/*
 * Holds a challengeList of EmProgressChallengeSimpleData, an element type different from the one
 * in GetEmChallengeListResponse's challengeList, and carries no PageInfo.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData;

import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate;
import java.io.Serializable;
import java.util.List;

public class GetEmProgressChallengeListV2Response implements Serializable {
    private List<EmProgressChallengeSimpleData> challengeList;

    public List<EmProgressChallengeSimpleData> getChallengeList() {
        return challengeList;
    }
}
