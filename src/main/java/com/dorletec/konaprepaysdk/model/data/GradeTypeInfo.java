/*
 * Mutable record linking a login id and user id to a UserGradeType, all null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GradeTypeInfo implements Serializable {
    private String loginId;
    private UserGradeType gradeType;
    private String userId;
}
