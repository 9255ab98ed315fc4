/*
 * Serializable type with no members, so it carries no data.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RedeemPoint2ResData implements Serializable {




}
