/*
 * Holds one entry of a promotion's view card list: id, type, link, period, image, background color
 * and order. Unlike ViewCard, every getter returns the stored value as is, with no enum
 * conversion, and seq and isPeriod are longs here rather than ints.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewCardList implements Serializable {
    /**
     * The property name is spelled veiwcardId, so the JSON key must use that spelling.
     */
    long veiwcardId;
    String type;
    /**
     * Kept as a String here, while Promotions keeps its own promotionId as a long.
     */
    String promotionId;
    String linkType;
    String linkData;
    long startDate;
    long endDate;
    Image image;
    String bgColor;
    LinkImage linkImage;
    long seq;
    long isPeriod;
    /**
     * testYn has no getter and does not appear in toString.
     */
    String testYn;

    public String getBgColor() {
        return bgColor;
    }

    public long getEndDate() {
        return endDate;
    }

    public Image getImage() {
        return image;
    }

    public long getIsPeriod() {
        return isPeriod;
    }

    public String getLinkData() {
        return linkData;
    }

    public LinkImage getLinkImage() {
        return linkImage;
    }

    /**
     * Returns the raw string; callers compare it themselves instead of getting an enum.
     */
    public String getLinkType() {
        return linkType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public long getSeq() {
        return seq;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public long getVeiwcardId() {
        return veiwcardId;
    }

    @Override
    public String toString() {
        // Prints every field except testYn and quotes only the String values.
        return "ViewCardList{" +
                "veiwcardId=" + veiwcardId +
                ", type='" + type + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkData='" + linkData + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", image=" + image +
                ", bgColor='" + bgColor + '\'' +
                ", linkImage=" + linkImage +
                ", seq=" + seq +
                ", isPeriod=" + isPeriod +
                '}';
    }
}
