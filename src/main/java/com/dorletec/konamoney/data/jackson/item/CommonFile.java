/*
 * Holds metadata for one stored file: number, size, the oriFileNm name, registration time,
 * sequence number, URL and use flag. Every field has both a getter and a setter, so an instance
 * can be filled from JSON or built by hand.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonFile implements Serializable {
    /**
     * These fields are private, so code outside the class reads and writes them only through the
     * accessors below.
     */
    private int fileNo;
    private long fileSize;
    private String oriFileNm;
    private long regDt;
    private int sn;
    private String url;
    private String useYn;

    public int getFileNo() {
        return fileNo;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getOriFileNm() {
        return oriFileNm;
    }

    public long getRegDt() {
        return regDt;
    }

    public int getSn() {
        return sn;
    }

    public String getUrl() {
        return url;
    }

    public String getUseYn() {
        return useYn;
    }


    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setOriFileNm(String oriFileNm) {
        this.oriFileNm = oriFileNm;
    }

    public void setRegDt(long regDt) {
        this.regDt = regDt;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }


}
