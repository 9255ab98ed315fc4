/*
 * Callback whose onSuccess receives progress challenges as a List of
 * EmProgressChallengeSimpleData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData;

import java.util.List;

public interface OnEmProgressChallengeListV2Listener extends OnKonaBaseListener {
    void onSuccess(List<EmProgressChallengeSimpleData> result);
}
