/*
 * Holds one display card read from JSON: its type, layout, period, image, link, texts, content
 * list, optional video thumbnail and splash image with its time. Three code strings are turned
 * into enums by their getters: viewCardType, viewType and linkType. Only videoUrl can be changed
 * after parsing.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.BannerViewType;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.enums.HomeDisplayType;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewCard implements Serializable {
    String viewCardType;
    String viewType;
    long id;
    int seq;
    /**
     * Dates are primitive longs, so a missing key leaves 0 rather than null.
     */
    long startDate;
    long endDate;
    int isPeriod;
    Image image;
    String linkType;
    String linkData;
    String title;
    String titleSub;
    String text;
    String description;
    List<Content> contents;

    /**
     * Stays null when the card has no video; callers must check before calling getUrl on it.
     */
    VideoThumbnail videoThumbnail;
    LinkImage linkImage;
    String videoUrl;
    Image splashImage;
    int splashTime;
    /**
     * Defaults to 0 when absent, which places no minimum on the version.
     */
    int minVersionCode;

    public List<Content> getContents() {
        return contents;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public int getIsPeriod() {
        return isPeriod;
    }

    public String getLinkData() {
        return linkData;
    }

    public LinkImage getLinkImage() {
        return linkImage;
    }

    /**
     * Maps the raw linkType string through ContentType2.getType on each call; there is no getter
     * for the raw string.
     */
    public ContentType2 getLinkType() {
        return ContentType2.getType(linkType);
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public int getSeq() {
        return seq;
    }

    public Image getSplashImage() {
        return splashImage;
    }

    public int getSplashTime() {
        return splashTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public VideoThumbnail getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Same mapping as Promotions.getLinkType, applied to this card's own type string.
     */
    public BannerViewType getViewCardType() {
        return BannerViewType.getType(viewCardType);
    }

    public HomeDisplayType getViewType() {
        return HomeDisplayType.getType(viewType);
    }

    /**
     * The only setter, used to replace the video URL after parsing.
     */
    public void setVideoUrl(String videoUrl) {this.videoUrl = videoUrl;}
}
