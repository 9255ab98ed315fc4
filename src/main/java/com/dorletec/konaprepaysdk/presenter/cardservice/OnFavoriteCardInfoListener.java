/*
 * Callback interface passing a single FavoriteCardInfo to onSuccess, extending OnKonaBaseListener
 * with that method.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.FavoriteCardInfo;

public interface OnFavoriteCardInfoListener extends OnKonaBaseListener {
    void onSuccess(FavoriteCardInfo favoriteCardInfo);
}
