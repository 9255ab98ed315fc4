/*
 * Callback that receives grade type info on success; other outcomes go through the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GradeTypeInfo;

public interface OnGradeTypeInfoListener extends OnKonaBaseListener {
    void onSuccess(GradeTypeInfo gradeTypeInfo);
}
