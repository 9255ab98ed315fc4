/*
 * One additional-info entry attached to a service, with a sort order, a type string, a title and
 * content; it is read-only from outside and cloneable.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * 서비스 추가 정보
 */
public class ServiceInfoAdditionalData implements Cloneable, Serializable {

    private int sortOrder;
    private String type;
    //서비스 이용 약관 내용
    private String content;
    //서비스 이용 약관 제목
    private String title;

    /**
     * Object.clone copies all four fields; since they are an int and immutable strings, the copy
     * shares no mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getContent() {
        return content;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
