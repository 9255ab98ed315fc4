package com.dorletec.konamoney.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity
import com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

/**
 * The moves screens make from their dialogs and menus: each opens the screen ActivityUtil opens
 * for it, so the rules there (double-click guards, flags) apply the same way.
 */
object DialogUtil {

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val token = (activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
    }

    /** Tells the user the network failed (the screen itself has closed). */
    @JvmStatic
    fun showNetworkError(activity: Activity) {
        Toast.makeText(activity.applicationContext, activity.getString(R.string.alert_network_message), Toast.LENGTH_SHORT).show()
    }

    /** The slide a screen closes with when going back (in from the left, out to the right). */
    @JvmStatic
    fun applyBackTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.appear_from_left, R.anim.disappear_to_right)
    }

    /** Leaves for the main screen. */
    @JvmStatic
    fun goToMain(activity: Activity) {
        ActivityUtil.startMain(activity, Bundle())
        activity.finish()
    }

    @JvmStatic
    fun moveToFaq(activity: Activity) = ActivityUtil.openFaq(activity)

    /** Opens the FAQ search screen, which searches the keyword at once. */
    @JvmStatic
    fun moveToFaqSearch(activity: Activity, keyword: String) = activity.startActivity(
        Intent(activity, FaqSearchActivity::class.java).putExtra("intent_faq_search_key", keyword))

    @JvmStatic
    fun moveToInquiry(activity: Activity) = ActivityUtil.openInquiry(activity)

    @JvmStatic
    fun moveToNotice(activity: Activity) = ActivityUtil.openNotice(activity)

    /** Opens the page in the app's web view, sliding in from the right when asked. */
    @JvmStatic
    fun moveToWebView(activity: Activity, url: String, side: ActionSide = ActionSide.NONE) =
        ActivityUtil.openKonaWebView(activity, url, if (side == ActionSide.RIGHT) TransitionType.RIGHT else TransitionType.NONE, false)

    @JvmStatic
    fun openWebView(activity: Activity, url: String) = ActivityUtil.openWebView(activity, url)

    /** The merchant map is a web page (the address depends on the server). */
    @JvmStatic
    fun moveToMerchantMap(activity: Activity, url: String) = ActivityUtil.openWebView(activity, url)

    /** Where the user's card applications and deliveries stand. */
    @JvmStatic
    fun moveToShippingStatus(activity: Activity) = ActivityUtil.openIssuanceStatus(activity)

    /** Reporting a lost card starts its reissue. */
    @JvmStatic
    fun moveToCardReissue(activity: Activity) = ActivityUtil.startReportLostMain(activity)

    /** Asks the password; the screen's onActivityResult gets requestCode. */
    @JvmStatic
    fun startAuthForResult(activity: Activity, requestCode: Int) = ActivityUtil.startCheckPassword(activity, requestCode)

    /** The cards a donation can be paid with, the selected one marked. */
    @JvmStatic
    fun showCardList(activity: Activity, cardList: ArrayList<*>?, selectedCardId: String?) =
        ActivityUtil.openDonateSelectCard(activity, cardList, selectedCardId)

    /** Recharge of the given card (the recharge gate). */
    @JvmStatic
    fun showCardRecharge(activity: Activity, cardData: PrepaidCardDetailInfoData, withCard: Boolean) =
        ActivityUtil.openRechargeOpGate(activity, cardData, withCard = withCard)

    /** What the basic card is. */
    @JvmStatic
    fun showBasicCardInfo(activity: Activity) = ActivityUtil.openBasicCardGuide(activity)

    /** The detail of one transaction of the card. */
    @JvmStatic
    fun showTransactionDetail(
        activity: Activity, card: PrepaidCardDetailInfoData?, data: TransactionLogData, cardId: String,
        isBasic: Boolean, isOwner: Boolean, isLost: Boolean, @Suppress("UNUSED_PARAMETER") fromHistory: Boolean
    ) = ActivityUtil.startUsageDetail(activity, card, data, cardId, isBasic, isOwner, isLost)

    /** After the user confirms, the password is asked with the confirm's request code. */
    @JvmStatic
    fun showSuccessDialog(activity: Activity, requestCode: Int) = ActivityUtil.startCheckPassword(activity, requestCode)

    /** Opens a content link (screen or page by its type). */
    @JvmStatic
    fun openLink(activity: Activity, type: ContentType2?, value: String?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
        ActivityUtil.openLink(activity, type, value)

    /**
     * Opens the regular-merchant registration (FrequenterRegistActivity) with the card, the
     * registered count and the policy's maximum.
     */
    @JvmStatic
    fun openRegist(activity: Activity, card: PrepaidCardData?, currentCount: Int, totalCount: Int) =
        openRegistWithMerchant(activity, card, currentCount, totalCount, null)

    /** As openRegist; a merchant given is the registered one the choice replaces. */
    @JvmStatic
    fun openRegistWithMerchant(
        activity: Activity, card: PrepaidCardData?, currentCount: Int, totalCount: Int,
        merchant: RegularDiscountMerchantData?
    ) {
        val intent = Intent(activity, FrequenterRegistActivity::class.java)
        intent.putExtra("prepaidcard_data", card)
        intent.putExtra("frequenterRegist_currentcnt", currentCount)
        intent.putExtra("frequenterRegist_totalcnt", totalCount)
        if (merchant != null) intent.putExtra("frequenterRegist_merchantdata", merchant)
        activity.startActivity(intent)
    }

    /** Shows how many regular merchants the card has registered out of the most it may. */
    @JvmStatic
    fun openSummary(activity: Activity, @Suppress("UNUSED_PARAMETER") card: PrepaidCardData?, currentCount: Int, totalCount: Int) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.frequenter_01_summary_title)
            .setMessage(activity.getString(R.string.frequenter_01_summary_message, currentCount, totalCount))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
