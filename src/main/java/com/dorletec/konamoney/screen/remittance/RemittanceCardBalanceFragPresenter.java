/*
 * Runs the card-and-balance step of a remittance. It loads today's gift-money usage and the user's
 * prepaid card list, picks the card to send from, works out how much can still be sent, checks a
 * transfer request and then sends it through the main presenter's repository. Both loads add to
 * loadState, and the loading dialog closes only once loadState reaches errorThreshold. That
 * happens after both loads succeed, or as soon as either one fails. Alerts and dialogs go through
 * the main presenter and screen updates through the view. detachView clears both, and most
 * callbacks check for null first, so results that arrive late are dropped.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceCardBalanceFragContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import remittance.RemittanceFlags;
import service.error.ServiceException;
import app.model2.OrderInfo;
import com.dorletec.konaprepaysdk.enums.MoneyType;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

public class RemittanceCardBalanceFragPresenter implements RemittanceCardBalanceFragContract.Presenter {

    /**
     * Holds the card-token subscription from unmaskingCardNumber; detachView disposes it so a
     * pending token result does not reach a detached view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Activity activity;
    public RemittanceCardBalanceFragContract.View view;
    public RemittanceMainContract.Presenter mainPresenter;
    /**
     * Set by loadCardList or loadSelectedPrepaidCardData; maskingCardNumber, unmaskingCardNumber
     * and sendGiftMoney read it without a null check, so they expect a card to have been chosen.
     */
    public PrepaidCardDetailInfoData selectedCard = null;   // null 은 선불카드가 없는 경우
    public GiftMoneyUseData giftMoneyUse;
    public int cardCount = 0;      // 선불카드 개수
    /**
     * Amount still sendable under the gift-money limits, written by calculateRemain; it stays 0
     * until usage data loads, so transferMoney rejects any positive amount before then.
     */
    public long remain = 0;
    /**
     * These three fields are set by transferMoney only after every check passes, and sendGiftMoney
     * reads them, so transferMoney must run first.
     */
    public String phoneNumber;    // 수신자 휴대폰번호
    public String recipientName;
    public long transferAmount;

    /**
     * Equals the number of loads started by initData; loadState reaching it means both loads
     * succeeded or an error forced it there.
     */
    public final int errorThreshold = 2;
    public String preselectedPar;
    /**
     * Counts successful loads since the last initData; failures jump it straight to
     * errorThreshold.
     */
    public int loadState = 0; // card list data, GiftMoneyUse data

    public RemittanceCardBalanceFragPresenter(Activity activity,
                                              RemittanceCardBalanceFragContract.View view,
                                              RemittanceMainContract.Presenter mainPresenter) {
        this.activity = activity;
        this.view = view;
        this.mainPresenter = mainPresenter;
    }

    /**
     * Attached with doOnEach, so it runs on success and on error alike and always closes the
     * dialog opened in unmaskingCardNumber.
     */
    public final void hideLoadingOnEvent(Notification<TalvaRixTokenData> event) {
        if (mainPresenter == null)
            return;

        mainPresenter.showLoadingDialog(false);
    }

    public final void onCardTokenReceived(TalvaRixTokenData talvaRixTokenData) {
        String formatted = KonaCardUtil.formatCardNumber(talvaRixTokenData.getTalvaRixToken());
        view.displayCardNumber(true, formatted);
    }

    /**
     * Only ServiceException is handled; other errors end here with no alert. Code 30_1002 gets a
     * retry dialog whose positive button calls unmaskingCardNumber again, and any other code goes
     * to handleError.
     */
    public final void onCardTokenError(Throwable e) {
        if (!(e instanceof ServiceException)) {
            return;
        }

        ServiceException ex = (ServiceException) e;
        if (ex.getErrorCode().equals("30_1002")) {
            if (mainPresenter != null)
                mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        unmaskingCardNumber();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
        } else {
            handleError(ex.getErrorCode(), ex.getErrorMessage());
        }
    }

    /**
     * Setting loadState to errorThreshold lets hideLoadingDialogIfError close the dialog even
     * though a load did not succeed; the positive button reruns initData, which resets the count
     * and repeats both loads.
     */
    public final void showNetworkRetry() {
        loadState = errorThreshold;
        if (mainPresenter == null)
            return;

        mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
            @Override
            public void onPositive() {
                initData();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Like showNetworkRetry, forces loadState to the threshold so the loading dialog can close
     * after the failure.
     */
    private void handleError(String code, String message) {
        loadState = errorThreshold;

        if (mainPresenter == null)
            return;

        mainPresenter.showErrorAlert(code, message);
    }

    /**
     * Disposes the subscription first and then drops the references; repository callbacks still in
     * flight then see a null mainPresenter and return early.
     */
    @Override
    public void detachView() {
        disposables.dispose();
        mainPresenter = null;
        view = null;
        activity = null;
    }


    /**
     * Both requests start back to back. For example, usage succeeds and loadState becomes 1, so
     * the dialog stays; the card list then succeeds and loadState becomes 2, so the dialog closes.
     */
    @Override
    public void initData() {
        loadState = 0;
        loadGiftMoneyUse();
        loadCardList();
    }

    /**
     * The saved par is used by loadCardList only while no card is selected yet.
     */
    @Override
    public void initData(String par) {
        preselectedPar = par;
        initData();
    }

    @Override
    public void loadSelectedPrepaidCardData() {
        if (mainPresenter == null)
            return;

        // Reads back the card that transferMoney stored in the repository, or whatever else last
        // set it there.
        selectedCard = mainPresenter.getRepository().getSelectedCard();
        view.setOptionCardInfo(selectedCard);
    }

    private void updateOptionCardInfo() {
        view.setOptionCardInfo(selectedCard);
    }

    /**
     * Shows alert 531 unless there are at least two cards and one of them is ACTIVE with a par
     * different from the selected card's. cardCount comes from the last card-list load.
     */
    @Override
    public void changeCard() {
        if (mainPresenter == null) return;

        List<PrepaidCardDetailInfoData> cardList = mainPresenter.getRepository().getCardList();
        if (cardCount == 0 || cardCount == 1) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_531_title), getContext().getString(R.string.alert1_531_message));
            return;
        }

        boolean hasValidCard = false;
        for (PrepaidCardDetailInfoData item : cardList) {
            if (item.getDisplayCardStatus() == CardStatus.ACTIVE
                    && !item.getPar().equals(selectedCard.getPar())) {
                hasValidCard = true;
                break;
            }
        }

        if (!hasValidCard) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_531_title), getContext().getString(R.string.alert1_531_message));
            return;
        }

        // The selected card's par is passed so the selection screen knows which card is current.
        ActivityUtil.openRemittanceSelectCard(getActivity(), true, "", selectedCard.getPar());
    }

    @Override
    public long getRemain() {
        return remain;
    }

    @Override
    public void maskingCardNumber() {
        String formatted = KonaCardUtil.getMaskedToken(selectedCard);
        view.displayCardNumber(false, formatted);
    }

    /**
     * A card without a token shows its plain card number at once with no request. Otherwise the
     * real token is fetched on the io scheduler and delivered on the main thread, with a loading
     * dialog shown meanwhile.
     */
    @Override
    public void unmaskingCardNumber() {
        if (!KonaCardUtil.hasTalvaRixToken(selectedCard)) {
            String formatted = KonaCardUtil.formatCardNumber(selectedCard.getCardNumber());
            view.displayCardNumber(true, formatted);
            return;
        }

        if (mainPresenter != null) mainPresenter.showLoadingDialog(true);

        Disposable disposable = RxTalvaRixEx.getInstance()
                .getRealTalvaRixToken(selectedCard.getPar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(this::hideLoadingOnEvent)
                .subscribe(this::onCardTokenReceived, this::onCardTokenError);

        disposables.add(disposable);
    }

    @Override
    public void sendGiftMoney(final MoneyType moneyType) {
        if (mainPresenter == null)
            return;

        mainPresenter.getRepository().sendGiftMoney(getActivity(), recipientName, phoneNumber, transferAmount, selectedCard, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
            }

            @Override
            public void onPostExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(false);
            }

            @Override
            public void onSuccess(Object results) {
                if (mainPresenter == null)
                    return;

                // Flags the home and wallet tabs for refresh, since the card balance has changed.
                MainTabUpdateManager.Companion.getInstance().markHomeAndWalletUpdated();

                // OrderInfo carries the transfer details to the completion screen: the recipient
                // name goes in orderId, the phone number in userName, the amount as text in
                // receiptNo and the card par in title.
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setOrderId(recipientName);
                orderInfo.setUserName(phoneNumber);
                orderInfo.setReceiptNo(String.valueOf(transferAmount));
                orderInfo.setTitle(selectedCard.getPar());
                ActivityUtil.openRemittanceComplete(getActivity(), orderInfo, moneyType);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (mainPresenter == null)
                    return;

                // ERROR_CODE_ALERT1_316 gets the same alert as sending to one's own number. Any
                // other failure shows the expiry alert when the card has fewer than 3 days left (2
                // days gives alert 21, 3 days shows the server's message).
                if (RemittanceFlags.ERROR_CODE_ALERT1_316.equals(errorCode)) {
                    mainPresenter.showAlert(getContext().getString(R.string.alert1_316_title), getContext().getString(R.string.alert1_316_message));
                } else {
                    if (selectedCard.getDaysLeftCardExpires() < 3) {
                        mainPresenter.showAlert(getContext().getString(R.string.alert1_21_title), getContext().getString(R.string.alert1_21_message));
                    } else {
                        mainPresenter.showErrorAlert(errorCode, message);
                    }
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (mainPresenter == null)
                    return;

                // Retrying calls sendGiftMoney again with the same moneyType and reuses the stored
                // recipient fields.
                mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        sendGiftMoney(moneyType);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }
        });
    }

    /**
     * Checks run in order and the first one that fails shows its alert and returns with nothing
     * stored. For example, with remain 50000, balance 80000 and holding 40000, an amount of 45000
     * passes the limit check but exceeds the 40000 available on the card, so alert 216 shows.
     */
    @Override
    public void transferMoney(String name, String phoneNumber, long money, String memo, boolean showConfirmDialog) {
        if (mainPresenter == null)
            return;

        if (money <= 0) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_214_title), getContext().getString(R.string.alert1_214_message));
            return;
        }
        if (TextUtils.isEmpty(name) || (name != null && name.isEmpty())) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_215_title), getContext().getString(R.string.alert1_215_message));
            return;
        }

        if (TextUtils.isEmpty(phoneNumber) || (phoneNumber != null && phoneNumber.isEmpty())) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_215_title), getContext().getString(R.string.alert1_215_message));
            return;
        }

        if (selectedCard == null) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_524_title), getContext().getString(R.string.alert1_524_message));
            return;
        } else if (money > remain) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_217_title), getContext().getString(R.string.alert1_217_message));
            return;
        } else if (money > selectedCard.getBalance() - selectedCard.getHoldingAmt()) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_216_title), getContext().getString(R.string.alert1_216_message));
            return;
        }

        // Sending to the user's own mobile number is refused with the same alert as error 316.
        UserInfoData userInfo = RxAccountEx.getInstance().getUserInformation2();
        if (userInfo.getMobileNumber() != null && userInfo.getMobileNumber().equals(phoneNumber)) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_316_title), getContext().getString(R.string.alert1_316_message));
            return;
        }

        recipientName = name;
        this.phoneNumber = phoneNumber;
        transferAmount = money;

        // Stores the card in the repository, where loadSelectedPrepaidCardData reads it back.
        mainPresenter.getRepository().setSelectedCard(selectedCard);
        if (view != null) {
            view.showRemittanceConfirmDialog(name, phoneNumber, money, showConfirmDialog);
        }
    }

    /**
     * Opens a contact picker only if some app can handle the intent, with request code 1 so the
     * result can be told apart in the activity.
     */
    @Override
    public void selectContact() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/contact");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getActivity().startActivityForResult(intent, 1);
        }
    }

    /**
     * Zero day or period limits count as unlimited and become 1000000000. Example: limits of
     * 300000 once, 500000 a day and 2000000 for the period, with 400000 used today and 1500000 in
     * the period, give 100000 for the day and 500000 for the period. The smaller is 100000, the
     * per-transfer cap of 300000 does not lower it, so remain is 100000. With no usage data the
     * previous remain is returned unchanged.
     */
    public final long calculateRemain() {
        if (giftMoneyUse == null)
            return remain;

        long once = giftMoneyUse.getLimit().getOnce();
        long limitDay = giftMoneyUse.getLimit().getDay();
        long limitPeriod = giftMoneyUse.getLimit().getMonth();
        long remainDay;
        long remainPeriod;

        if (limitDay == 0) {
            remainDay = 1000000000;
        } else {
            remainDay = limitDay - giftMoneyUse.getDay().getAmount();
        }

        if (limitPeriod == 0) {
            remainPeriod = 1000000000;
        } else {
            remainPeriod = limitPeriod - giftMoneyUse.getPeriod().getAmount();
        }

        remainPeriod = (remainDay < remainPeriod) ? remainDay : remainPeriod;
        // A per-transfer limit of 0 means no cap; otherwise the smaller of the cap and the
        // remainder wins.
        remainPeriod = (once == 0) ? remainPeriod : (once < remainPeriod ? once : remainPeriod);
        // Usage above a limit would make the remainder negative, so it is floored at 0.
        remainPeriod = (remainPeriod < 0) ? 0 : remainPeriod;
        remain = remainPeriod;

        return remain;
    }

    private void loadCardList() {
        if (mainPresenter == null)
            return;

        // The par to reselect is captured before the request: the current card's par if there is
        // one, else the preselected par.
        String tmpPar = selectedCard == null ? preselectedPar : selectedCard.getPar();
        mainPresenter.getRepository().fetchCardList(getActivity(), new BaseDataCallback<List<PrepaidCardDetailInfoData>>() {
            @Override
            public void onPreExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
            }

            @Override
            public void onPostExecute() {
                hideLoadingDialogIfError();
            }

            @Override
            public void onSuccess(List<PrepaidCardDetailInfoData> results) {
                // Counted before the null check, so the count stays right even after detaching.
                loadState += 1;

                if (mainPresenter == null)
                    return;

                // With a par, the card with the matching par is chosen; if none matches,
                // selectedCard keeps its earlier value. Without a par, the repository's favorite
                // card is used.
                if (!TextUtils.isEmpty(tmpPar) && (tmpPar == null || !tmpPar.isEmpty())) {
                    for (PrepaidCardDetailInfoData item : results) {
                        if (item.getPar().equals(tmpPar)) {
                            selectedCard = item;
                            break;
                        }
                    }
                } else {
                    selectedCard = mainPresenter.getRepository().getFavoriteCard();
                }

                cardCount = results.size();

                // Falls back to the first card in the list when nothing else was chosen.
                if (selectedCard == null && cardCount > 0) {
                    selectedCard = results.get(0);
                }

                // An expired selection is replaced by the first ACTIVE non-BASIC card, or failing
                // that the first BASIC card of any status; if neither exists the expired card
                // stays selected.
                if (selectedCard != null && selectedCard.getDisplayCardStatus() == CardStatus.EXPIRED) {
                    PrepaidCardDetailInfoData temp = null;
                    for (PrepaidCardDetailInfoData item : results) {
                        if (item.getPrepaidType() != PrepaidServiceType.BASIC
                                && item.getDisplayCardStatus() == CardStatus.ACTIVE) {
                            temp = item;
                            break;
                        }
                    }

                    if (temp == null) {
                        for (PrepaidCardDetailInfoData item : results) {
                            if (item.getPrepaidType() == PrepaidServiceType.BASIC) {
                                temp = item;
                                break;
                            }
                        }
                    }

                    if (temp != null) {
                        selectedCard = temp;
                    }
                }

                updateOptionCardInfo();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                handleError(errorCode, message);
            }

            @Override
            public void onNetworkConnectionError() {
                showNetworkRetry();
            }
        });
    }

    /**
     * Queries usage for today's date; on success it recomputes remain before the view checks
     * whether a transfer is possible.
     */
    public final void loadGiftMoneyUse() {
        if (mainPresenter == null)
            return;

        mainPresenter.getRepository().inquireGiftMoneyUse(getActivity(), KonaDateUtil.getToday(), new BaseDataCallback<GiftMoneyUseData>() {

            @Override
            public void onPreExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
            }

            @Override
            public void onPostExecute() {
                hideLoadingDialogIfError();
            }

            @Override
            public void onSuccess(GiftMoneyUseData results) {
                loadState += 1;
                giftMoneyUse = results;
                calculateRemain();

                if (view != null) {
                    view.checkTransfer(giftMoneyUse);
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // The view is still told on failure, with whatever usage data was loaded before,
                // which may be null.
                if (view != null) {
                    view.checkTransfer(giftMoneyUse);
                }
                handleError(errorCode, message);
            }

            @Override
            public void onNetworkConnectionError() {
                showNetworkRetry();
            }
        });
    }

    /**
     * Shared by both loads' onPostExecute; while only one load has succeeded (loadState 1) the
     * dialog stays open for the other.
     */
    public final void hideLoadingDialogIfError() {
        if (loadState < errorThreshold)
            return;

        if (mainPresenter != null) mainPresenter.showLoadingDialog(false);
    }

    /**
     * Both helpers return the activity, which is null after detachView.
     */
    private Context getContext() {
        return activity;
    }

    private Activity getActivity() {
        return activity;
    }

}
