/*
 * Subtype of DonateSummaryData that inherits its read-only totals and adds nothing.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class DonateUserSummaryData extends DonateSummaryData implements Serializable {
}
