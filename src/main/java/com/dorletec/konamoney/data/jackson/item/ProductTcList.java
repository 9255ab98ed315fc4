/*
 * Describes one versioned document entry for a product and locale: its title, file, URL, input
 * type and dates, plus whether the user has accepted it. The dates and the acceptance flag use
 * boxed types, so they can be absent, while the ids are primitives. getIsAccepted turns a missing
 * flag into false and stores that value. setAccepted lets the app record acceptance after loading.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductTcList implements Serializable {
    int tcId;
    int versionId;
    String locale;
    String contentTitle;
    String fileNo;
    String oriFileName;
    String url;
    String inputType;
    String productNo;
    /**
     * These Long dates stay null when the JSON leaves them out, unlike tcId and versionId, which
     * default to 0.
     */
    Long effectiveDate;
    Long regDate;
    Long updateDate;
    Boolean isAccepted;

    public ProductTcList() {
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getInputType() {
        return inputType;
    }

    public Boolean getIsAccepted() {
        // Writes false into the field the first time it is read while still null, so after this
        // call the field is never null until setAccepted(null) is called.
        if (isAccepted == null) isAccepted = false;
        return isAccepted;
    }

    public String getLocale() {
        return locale;
    }

    public String getOriFileName() {
        return oriFileName;
    }

    public String getProductNo() {
        return productNo;
    }

    public Long getRegDate() {
        return regDate;
    }

    public int getTcId() {
        return tcId;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionId() {
        return versionId;
    }

    /**
     * By the usual bean naming, this setter matches a property named accepted, while the getter
     * matches isAccepted.
     */
    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    @Override
    public String toString() {
        // Prints isAccepted as stored, so it shows null if getIsAccepted has not yet been called.
        return "ProductTcList{" +
                "tcId=" + tcId +
                ", versionId='" + versionId + '\'' +
                ", locale='" + locale + '\'' +
                ", contentTitle='" + contentTitle + '\'' +
                ", fileNo=" + fileNo + '\'' +
                ", oriFileName=" + oriFileName + '\'' +
                ", url='" + url + '\'' +
                ", inputType='" + inputType + '\'' +
                ", productNo=" + productNo +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", regDate=" + regDate +
                ", updateDate=" + updateDate +
                ", isAccepted=" + isAccepted +
                '}';
    }
}
