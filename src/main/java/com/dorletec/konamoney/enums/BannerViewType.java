/*
 * Identifies banner layouts by a short string code and gives each an integer view type. A code
 * string goes through getType to a constant, and that constant goes through getIntegerViewType to
 * its int.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * banner type
 */

public enum BannerViewType implements Serializable {
    HEADER("HEADER"), /** int : 100 **/
    HEADER_REGIST("HEADER_REGIST"),/** int : 111 **/
    HEADER_BC("HEADER_BC"),/** int : 110 **/
    FOOTER("FOOTER"), /** int : 101 **/
    IMAGE("IM"), /** int : 102 **/
    VISUAL_BANNER("VB"), /** int : 103 **/
    SWIPE("SW"), /** int : 104 **/
    COLLABORATION("CO"), /** int : 105 **/
    TITLE("TI"), /** int : 106 **/
    TEXT("TE"), /** int : 107 **/
    GEO("GE"), /** int : 108 **/
    VIDEO("VI"), /** int : 109 **/
    BIGIMAGE_CARD("BI"), /** int : 112**/
    DCBG("DCBG"),
    DCBI("DCBI"),
    LINK_SWIPE("LS"); /** int : 113 **/

    private String mCode;

    BannerViewType(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Each handled constant has its own number from 100 to 113; for example "LS" resolves to
     * LINK_SWIPE and then to 113. A null argument throws NullPointerException when the enum switch
     * runs, and getType returns null for unknown codes.
     */
    public static int getIntegerViewType(BannerViewType item){
        switch (item){
            case HEADER:
                return 100;
            case HEADER_REGIST:
                return 111;
            case HEADER_BC:
                return 110;
            case FOOTER:
                return 101;
            case IMAGE:
                return 102;
            case VISUAL_BANNER:
                return 103;
            case SWIPE:
                return 104;
            case COLLABORATION:
                return 105;
            case TITLE:
                return 106;
            case TEXT:
                return 107;
            case GEO:
                return 108;
            case VIDEO:
                return 109;
            case BIGIMAGE_CARD:
                return 112;
            case LINK_SWIPE:
                return 113;
        }
        // DCBG and DCBI have no case, so they reach this line and get -1.
        return -1;
    }

    /**
     * Matches exactly and case-sensitively against getCode; a null or empty code skips the loop.
     */
    public static BannerViewType getType(String code) {
        if (!TextUtils.isEmpty(code))
            for (BannerViewType type : values())
                if (type.getCode().equals(code))
                    return type;
        // Unknown, null or empty codes return null rather than a default constant.
        return null;
    }
}
