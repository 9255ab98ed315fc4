/*
 * Describes one dashboard entry from JSON: colors, an icon URL with its width and height, an id,
 * the kaId with its KaInfo, a title and a list of ViewCard entries, all read-only through getters.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashBoard implements Serializable {

    String color;
    String colorAccount;
    String colorEnd;
    int iconHeight;
    String iconUrl;
    int iconWidth;
    String id;
    String kaId;
    KaInfo kaInfo;
    String title;
    /**
     * Null when the response leaves the list out. The getter hands out the stored list itself.
     */
    List<ViewCard> viewCards;

    public String getColor() {
        return color;
    }

    public String getColorAccount() {
        return colorAccount;
    }

    public String getColorEnd() {
        return colorEnd;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public String getId() {
        return id;
    }

    public String getKaId() {
        return kaId;
    }

    public KaInfo getKaInfo() {
        return kaInfo;
    }

    public String getTitle() {
        return title;
    }

    public List<ViewCard> getViewCards() {
        return viewCards;
    }
}
