/*
 * Read-only Serializable data about a dormant user: a name, a change date as text, a grade enum
 * and an activation token string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DormancyUserInfoData implements Serializable {
    private String dormancyUsername;
    private String dormancyChangeDate;
    private UserGradeType gradeType;
    private String dormancyActiveToken;
}
