/*
 * Used by getCnvgIssueSimpleInfo, which passes the CnvgIssueSimpleInfoData body to onSuccess
 * unchanged.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgIssueSimpleInfoData;

public interface OnCnvgIssueSimpleInfoListener extends OnKonaBaseListener {
    void onSuccess(CnvgIssueSimpleInfoData response);
}
