/*
 * Success delivers an untyped list plus the PageInfo that describes which page it is.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnWithPayParticipantListListener extends OnKonaBaseListener {
    void onSuccess(List<?> list, PageInfo pageInfo);
}
