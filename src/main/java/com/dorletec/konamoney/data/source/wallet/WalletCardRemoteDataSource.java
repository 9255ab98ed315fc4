/*
 * Contract for the wallet card data layer. It covers clearing cached cards, disconnecting,
 * inquiring about and removing TalvaRix cards, building TalvaRix verification data, listing
 * prepaid cards with or without owner filtering, and ordering WalletCardData for display. Every
 * operation except clearData and reorderWalletCardData reports its outcome through a
 * BaseDataCallback instead of returning it.
 */
package com.dorletec.konamoney.data.source.wallet;

import android.app.Activity;
import android.content.Context;
import android.nfc.Tag;

import com.dorletec.konamoney.data.WalletCardData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import java.util.List;

public interface WalletCardRemoteDataSource {

    void clearData();

    void disconnectHceFromTalvaRix(final Activity activity, final PrepaidCardData cardData, final BaseDataCallback callback);

    void getTalvaRixInquiryInfo(final Activity activity, final TalvaRixVerificationData talvaRixVerificationData, final BaseDataCallback callback);

    void getTalvaRixVerificationDataFromBarcode(final String barcodeValue, final BaseDataCallback callback);

    /**
     * The implementation passes the first argument to the SDK as the first parameter of its
     * card-number verification call.
     */
    void getTalvaRixVerificationDataFromCardNumber(final String se_serial, final String cardNumber, final String pin, final BaseDataCallback callback);

    void getTalvaRixVerificationDataFromNfc(final Tag nfc, final BaseDataCallback callback);

    void getListWalletCard(final Activity activity, final BaseDataCallback callback);

    /**
     * Unlike the two-argument overload, the caller chooses the card status and sort order.
     */
    void getListWalletCard(final Activity activity, final CardStatus intlStatus, final PrepaidCardListSortBy byMerIdx, final BaseDataCallback callback);

    /**
     * In WalletCardDataRepository, yn selects owner filtering: Y keeps only cards whose owner
     * equals ka_id, and N keeps every card.
     */
    void getListWalletExcludeBasic(final Activity activity, final String ka_id, final YnStatus yn, final BaseDataCallback callback);

    /**
     * As getListWalletExcludeBasic, except that in WalletCardDataRepository corporation cards are
     * also excluded.
     */
    void getListWalletExcludeBasicCo(final Activity activity, final String ka_id, final YnStatus yn, final BaseDataCallback callback);

    void removeTalvaRix(final Activity activity, final PrepaidCardData cardData, final BaseDataCallback callback);

    /**
     * In WalletCardDataRepository this builds and returns a new list and does not modify
     * listWallet.
     */
    List<WalletCardData> reorderWalletCardData(final Context context, final List<WalletCardData> listWallet);

}
