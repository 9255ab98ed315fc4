/*
 * Link target kinds such as URL, app link or video key. Each type string equals its constant's
 * name, and no reverse lookup exists.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DaLinkType {
    APP_LINK("APP_LINK"),
    HOME("HOME"),
    NONE("NONE"),
    UNKNOWN("UNKNOWN"),
    URL("URL"),
    VIMEO_KEY("VIMEO_KEY"),
    YOUTUBE_KEY("YOUTUBE_KEY");

    private final String type;

    DaLinkType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
