/*
 * Summarises the support points on one card: a par, a list of PointGovInfoData, and physical and
 * digital info whose tokens feed the display number. The display name and the last-four token are
 * derived from stored fields on each call, and existPointNewTag scans govInfos for an entry whose
 * converted tag is Y.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.List;

public class PointGovSummaryData implements Serializable {

    private String par;
    private List<PointGovInfoData> govInfos;
    private PrepaidPhysicalInfoData physicalInfo;
    private PrepaidDigitalInfoData digitalInfo;

    public String getPar() {
        return par;
    }

    public List<PointGovInfoData> getGovInfos() {
        return govInfos;
    }

    public PrepaidPhysicalInfoData getPhysicalInfo() {
        return physicalInfo;
    }

    public PrepaidDigitalInfoData getDigitalInfo() {
        return digitalInfo;
    }

    private String serviceName;
    private String nickName;

    /**
     * Delegates to KonaConvert, passing nickName first and serviceName second.
     */
    public String getDisplayServiceName() {
        return KonaConvert.getDisplayServiceName(nickName, serviceName);
    }

    /**
     * The last four characters of the display number (the physical token first, else the
     * digital one), or "" when there is none.
     */
    public String getDisplayTokenFour() {
        // A null info object is replaced here by an empty token instead of being dereferenced.
        String talvaRix = physicalInfo != null ? physicalInfo.getToken() : "";
        String cardNumber = digitalInfo != null ? digitalInfo.getToken() : "";
        String displayCardNumber = KonaConvert.getDisplayCardNumber(talvaRix, cardNumber);
        if (TextUtils.isEmpty(displayCardNumber)) {
            return "";
        }
        // Keeps only the tail: for a 16-character display number, substring starts at index 12 and
        // returns characters 12 to 15.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }

    /**
     * True when any support point of the card carries the new tag.
     */
    public boolean existPointNewTag() {
        if (govInfos == null) {
            return false;
        }
        for (PointGovInfoData info : govInfos) {
            // Stops at the first entry whose tag converts to Y; with tags N then Y, it returns
            // true on the second entry without checking any later ones.
            if (info.getNewTag() == YnStatus.Y) {
                return true;
            }
        }
        return false;
    }
}
