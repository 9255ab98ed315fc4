package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 제휴사 적립금 목록 데이터
 *
 */
@Getter
public class AffiliatePointAccumulatedListData implements Serializable {

    /** 적립금 데이터 목록 */
    @Setter
    private List<AffiliatePointAccumulatedData> affiliatePointAccumulatedDataList;

    /** 적립금을 가져온 서버 시간 */
    @Setter
    private long serverCurrentDateTime;
}
