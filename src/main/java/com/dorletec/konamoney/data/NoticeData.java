/*
 * Holds one notice for the notice screens: its board number, subject, body, attached files,
 * registration time, and the new, top and detail-mode flags.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konamoney.data.jackson.item.CommonFile;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 공지사항 화면에서 사용하는 데이터를 변경하기 위한 클래스
 */
@SuppressWarnings("unused")
public class NoticeData implements Serializable {
    private int bbsNo;
    private ArrayList<CommonFile> commonFileList;
    private String contents;
    private boolean isDetailMode;
    /**
     * Boxed so it can be null before setIsNew is called; isNew() reads null as false.
     */
    private Boolean isNew;
    private boolean isTop;
    private long regDt;
    private String subject;

    public int getBbsNo() {
        return bbsNo;
    }

    public ArrayList<CommonFile> getCommonFileList() {
        return commonFileList;
    }

    public String getContents() {
        return contents;
    }

    public long getRegDt() {
        return regDt;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isDetailMode() {
        return isDetailMode;
    }

    public boolean isNew() {
        return isNew != null && isNew;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setBbsNo(int bbsNo) {
        this.bbsNo = bbsNo;
    }

    public void setCommonFileList(ArrayList<CommonFile> commonFileList) {
        this.commonFileList = commonFileList;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setDetailMode(boolean detailMode) {
        isDetailMode = detailMode;
    }

    /**
     * Takes the server's Y/N flag as text: only exactly "Y" gives true, while "y", "N", null or
     * anything else give false.
     */
    public void setIsNew(String isNew) {
        this.isNew = isNew != null && isNew.equals("Y");
    }

    public void setRegDt(long regDt) {
        this.regDt = regDt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
