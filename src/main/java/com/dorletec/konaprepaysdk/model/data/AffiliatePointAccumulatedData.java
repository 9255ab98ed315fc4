package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 제휴사 적립금
 *
 */
@Getter
public class AffiliatePointAccumulatedData implements Serializable {

    /** 적립(또는 만료)된 금액 */
    private long amount;

    /** 기간 */
    private String period;

    /** 적립금을 가져온 서버 시간 */
    @Setter
    private long serverCurrentDateTime;
}
