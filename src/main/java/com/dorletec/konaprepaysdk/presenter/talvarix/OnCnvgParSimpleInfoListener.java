package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo;

/**
 * Short information of a converged card PAR.
 */
public interface OnCnvgParSimpleInfoListener extends OnKonaBaseListener {
    void onSuccess(CnvgParSimpleInfo cnvgParSimpleInfo);
}
