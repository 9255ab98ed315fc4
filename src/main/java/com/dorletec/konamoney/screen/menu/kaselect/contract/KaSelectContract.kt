/*
 * Declares the model, presenter, view and listener roles for a screen that lists KaList items
 * alongside prepaid card details. The model receives state only through setters and item add and
 * clear calls. The presenter loads the data, the view renders it and shows dialogs, and the
 * listener receives per-row actions from KaSelectViewHolder.
 */
package com.dorletec.konamoney.screen.menu.kaselect.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.NetworkError

interface KaSelectContract {

    interface Model {

        fun setFromHome(fromHome: Boolean)

        fun setCardList(cardList: MutableList<PrepaidCardDetailInfoData>)

        fun setMapList(mapList: HashMap<String, Boolean>)

        fun setFavoriteKaId(favoriteKaId: String)

        fun setDefaultKaSize(defaultKaSize: Int)

        fun setFavoriteToDefaultKa(isFavoriteToDefaultKa: Boolean)

        fun addItems(kaList: MutableList<KaList>)

        fun clearItems()

    }

    interface Presenter {
        fun detachView()

        fun getInitData()

        /**
         * Card details are passed to func instead of being returned, so callers act on them inside
         * the callback.
         */
        fun getCardInfoList(func: (List<PrepaidCardDetailInfoData>) -> Unit)

    }

    interface View : BaseView {

        fun isDialogShowing(): Boolean

        /**
         * message defaults to an empty string but listener has no default, so a caller that omits
         * message must name listener or pass it as a trailing lambda.
         */
        fun setNetworkErrorView(visible: Boolean, message: String = "", listener: android.view.View.OnClickListener)

        /**
         * KaSelectViewHolder uses this flag as a guard shared by every row bound with the same
         * view: while it is true, taps on the animation and favorite areas are ignored.
         */
        fun isAnim(): Boolean

        fun setAnim(isAnim: Boolean)

        fun isLoadingDialog(): Boolean

        /**
         * Both lists are non-null.
         */
        fun setInitData(kaList: List<KaList>, cardDetailInfoData: List<PrepaidCardDetailInfoData>)

        /**
         * The override members restate BaseView signatures; the other overloads differ only in
         * callback type and in which button titles are given.
         */
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback, positiveTitle: String, negativeTitle: String)

        fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveTitle: String, listener: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveTitle: String, listener: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveTitle: String, negativeTitle: String, listener: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(code: Int, message: String, listener: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(error: NetworkError, listener: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

    }

    /**
     * onKaSelect fires on a row tap, onFavoriteClick after the favorite animation ends, and
     * onRemoveFavorite right after the favorite area is tapped.
     */
    interface Listener {

        fun onKaSelect(data: KaList)

        fun onFavoriteClick(data: KaList)

        fun onRemoveFavorite(data: KaList)

    }
}
