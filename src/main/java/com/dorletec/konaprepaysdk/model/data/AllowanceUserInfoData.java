/*
 * Adds nothing to GradeTypeInfo; it only gives that type this name.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class AllowanceUserInfoData extends GradeTypeInfo {
}
