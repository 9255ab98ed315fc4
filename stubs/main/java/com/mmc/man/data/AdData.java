// Stand-in for the Man ad SDK (com.mmc.man, not served by any registry): only the members this app calls.
package com.mmc.man.data;

/** One ad placement's settings and what its script reported. */
public class AdData {
    private String id;
    private String apiMode;
    private String isFloatingBanner;
    private int adAreaHeight;
    private int durationForScript;
    private String isSkipForScript;
    private int skipOffsetForScript;

    public String getId() {
        return id;
    }

    public String getApiMode() {
        return apiMode;
    }

    public String getIsFloatingBanner() {
        return isFloatingBanner;
    }

    public int getAdAreaHeight() {
        return adAreaHeight;
    }

    public int getDurationForScript() {
        return durationForScript;
    }

    public void setDurationForScript(int duration) {
        this.durationForScript = duration;
    }

    public String getIsSkipForScript() {
        return isSkipForScript;
    }

    public void setIsSkipForScript(String isSkip) {
        this.isSkipForScript = isSkip;
    }

    public int getSkipOffsetForScript() {
        return skipOffsetForScript;
    }

    public void setSkipOffsetForScript(int skipOffset) {
        this.skipOffsetForScript = skipOffset;
    }
}
