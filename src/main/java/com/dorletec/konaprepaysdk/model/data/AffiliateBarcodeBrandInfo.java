package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

/**
 * benefitValue is a double holding a percentage, and exhibitYn stays raw text with an enum view
 * below.
 */
@Getter
public class AffiliateBarcodeBrandInfo implements Serializable {
    /**
     * 랜덤 바코드 브랜드 번호
     */
    private long brandSno;

    /**
     * 브랜드 카테고리 ID
     */
    private String brandCategoryId;

    /**
     * 브랜드 ID
     */
    private String brandId;

    /**
     * 브랜드명
     */
    private String brandName;

    /**
     * 이미지 URL 주소
     */
    private String brandImageUrl;

    /**
     * 혜택구분
     */
    private String benefitType;

    /**
     * 혜택금액(%)
     */
    private double benefitValue;

    /**
     * 노출 순서
     */
    private long exposureOrder;

    /**
     * 노출여부
     */
    private String exhibitYn;

    /**
     * Converts the raw exhibitYn text through YnStatus on each call.
     */
    public YnStatus getExhibitYnEnum() {
        return YnStatus.convStatus(exhibitYn);
    }
}
