/*
 * Holds one promotion read from JSON: its id, name, optional start and end dates, image, card
 * type, order and the view cards and discounts it contains. The card type is exposed both as the
 * raw string and as a BannerViewType through getLinkType.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.BannerViewType;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotions implements Serializable {
    long promotionId;
    String promotionName;
    /**
     * Boxed dates can be null when the promotion has no period, while isPeriod defaults to 0 when
     * the key is absent.
     */
    Long startDate;
    Long endDate;

    Image image;
    String viewCardType;
    int seq;
    String aspNo;
    int isPeriod;

    List<ViewCardList> viewCardList;
    List<DiscountList> discountList;
    String testYn;

    public String getAspNo() {
        return aspNo;
    }

    public List<DiscountList> getDiscountList() {
        return discountList;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Image getImage() {
        return image;
    }

    public int getIsPeriod() {
        return isPeriod;
    }

    /**
     * Despite its name, this reads viewCardType, not a separate link field, and maps it through
     * BannerViewType.getType.
     */
    public BannerViewType getLinkType() {
        return BannerViewType.getType(viewCardType);
    }

    public long getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public int getSeq() {
        return seq;
    }

    public Long getStartDate() {
        return startDate;
    }

    /**
     * Returns the parsed list as is; it is null when the JSON has no viewCardList key.
     */
    public List<ViewCardList> getViewCardList() {
        return viewCardList;
    }

    public String getViewCardType() {
        return viewCardType;
    }

    @Override
    public String toString() {
        // Prints image under the label linkImage and leaves out testYn.
        return "Promotions{" +
                "promotionId=" + promotionId +
                ", promotionName='" + promotionName + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", linkImage=" + image +
                ", viewCardType='" + viewCardType + '\'' +
                ", seq=" + seq +
                ", aspNo='" + aspNo + '\'' +
                ", isPeriod=" + isPeriod +
                ", viewCardList=" + viewCardList +
                ", discountList=" + discountList +
                '}';
    }
}
