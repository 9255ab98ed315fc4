/*
 * Holds one banner's data: its ids and names, status and use flag, and placement on home, menu and
 * summary, each with its own sort order. It also holds the title and link, and the image details.
 * Every field has a getter, but only bannerHeightForUI has a setter; the rest are package-private
 * with no writer in this class. Being Serializable, instances can go through Java serialization,
 * for example into a Bundle.
 */
package com.dorletec.konamoney.data.tbos;

import com.dorletec.konamoney.enums.ContentType2;

import java.io.Serializable;

public class BannerData implements Serializable {

    String aspId;
    String aspDisplayName;
    int seq;
    String kaId;
    String kaName;
    String kaDisplayName;
    String unitType;
    String status;
    String useYn;
    String home;
    int homeSortOrd;
    String menu;
    int menuSortOrd;

    String summary;             // 요약제목
    int summarySortOrd;

    String bannerTitle;         // 배너 제목
    String linkData;
    /**
     * Stays a raw string. getLinkType runs it through ContentType2.conv on every call, so the
     * converted value is never cached.
     */
    String linkType;

    String imageUrl;
    String imageName;
    int imageSize;
    int imageFileSeq;
    /**
     * Stays 0, the int default, until setBannerHeightForUI is called; it is the only field with a
     * setter.
     */
    int bannerHeightForUI;

    public String getAspId() {
        return aspId;
    }

    public String getAspDisplayName() {
        return aspDisplayName;
    }

    public int getSeq() {
        return seq;
    }

    public String getKaId() {
        return kaId;
    }

    public String getKaName() {
        return kaName;
    }

    public String getKaDisplayName() {
        return kaDisplayName;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getStatus() {
        return status;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getHome() {
        return home;
    }

    public int getHomeSortOrd() {
        return homeSortOrd;
    }

    public String getMenu() {
        return menu;
    }

    public int getMenuSortOrd() {
        return menuSortOrd;
    }

    public String getSummary() {
        return summary;
    }

    public int getSummarySortOrd() {
        return summarySortOrd;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getLinkData() {
        return linkData;
    }

    public ContentType2 getLinkType() {
        return ContentType2.conv(linkType);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getImageFileSeq() {
        return imageFileSeq;
    }

    public int getBannerHeightForUI() {
        return bannerHeightForUI;
    }

    public void setBannerHeightForUI(int bannerHeightForUI) {
        this.bannerHeightForUI = bannerHeightForUI;
    }
}
