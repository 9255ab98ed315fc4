/*
 * Runs the refund screen's loading chain and the refund request, calling the card service, the
 * recharge service and RefundDataRepository and reporting back through the View contract. initData
 * fetches the basic card's detail, caches it in prepaidCardInfo and then calls initRefundHistory.
 * A successful history load calls initAccountInfo, and its result calls initRefundFeeInfo, so one
 * initData runs four lookups in that order. initRefundFeeInfo and requestRefund both send the
 * cached prepaidCardInfo, so they depend on an earlier successful initData. The null checks on
 * view inside the callbacks exist because detachView clears it while requests may still be in
 * flight.
 */
package com.dorletec.konamoney.screen.menu.refund;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.refund.RefundDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.menu.refund.contract.RequestRefundKonaContract;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.BankAccountData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import service.error.ServiceException;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

public class RefundKonaMainPresenter implements RequestRefundKonaContract.Presenter
{
    /**
     * Tracks only the Rx subscriptions made in initData and initAccountInfo; the repository calls
     * below are not tracked here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // 입력 View
    public RequestRefundKonaContract.View view;
    public RefundHistoryListContract.Model historyModel;
    public RefundHistoryListContract.View historyView;
    /**
     * Captured at construction and used only in detachView; the other methods call
     * RefundDataRepository.getInstance() afresh.
     */
    public RefundDataRepository refundRepository;
    /**
     * Card detail cached by the last successful initData; it is null until then and is sent as it
     * stands by initRefundFeeInfo and requestRefund.
     */
    public PrepaidCardDetailInfoData prepaidCardInfo;

    public RefundKonaMainPresenter(RequestRefundKonaContract.View view, RefundHistoryListContract.Model model, RefundHistoryListContract.View historyView) {
        this.view = view;
        this.historyModel = model;
        this.historyView = historyView;
        this.refundRepository = RefundDataRepository.getInstance();
    }

    @Override
    public void detachView() {
        // Clears the shared repository's data and then discards its singleton; clearing the
        // disposables stops the card-detail and account streams from calling back.
        refundRepository.clearData();
        RefundDataRepository.destroyInstance();
        disposables.clear();

        // After this, callback UI work that checks for a null view becomes a no-op.
        this.view = null;
        this.historyModel = null;
        this.historyView = null;
    }

    /**
     * Both casts rely on the view being the hosting activity, as RefundKonaMainActivity is; after
     * detachView they yield null.
     */
    private Activity getActivity()
    {
        return (Activity)view;
    }

    private Context getContext()
    {
        return (Context)view;
    }

    // 등록환급계좌 정보 조회
    @Override
    public void initAccountInfo()
    {
        // The loader shown here is hidden by onAccountLoadFinished, which doOnEach runs for every
        // notification (item, error or completion) before the subscriber's own handlers.
        view.showLoadingDialog(true);
        disposables.add(
        RxRechargeEx.getInstance().getBankAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> {
                    onAccountLoadFinished(notification);
                })
                .subscribe(accountData -> {
                    onAccountInfoReceived(accountData);
                }
                ,throwable -> {

                    onAccountInfoError(throwable);
                }));
    }

    @Override
    public void initData() {
        // Closes any withdraw dialog still open from a previous round, since the chain ends by
        // opening a new one when the balance is refundable.
        if(view != null) {
            view.setFeeInfoPopup(false);
        }

        BaseDataCallback basicCardCallback = new BaseDataCallback() {
            @Override
            public void onPostExecute() {

            }

            @Override
            public void onPreExecute() {
                if(view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // Caches the detail for the fee lookup and refund request, shares it through the
                // repository singleton, and updates the button and list model before moving on to
                // the history.
                prepaidCardInfo = (PrepaidCardDetailInfoData)response;

                RefundDataRepository.getInstance().setPrepaidCardData(prepaidCardInfo);

                if(view != null)
                {
                    view.setBalance(prepaidCardInfo);
                }

                if(historyModel != null)
                {
                    historyModel.setData(prepaidCardInfo);
                }

                initRefundHistory();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                if(view != null)
                {
                    view.showErrorAlert(resultCode, resultMessage);
                }

                // A failed card lookup still loads the history, so the list can appear even
                // without a balance.
                initRefundHistory();
            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null) {
                    view.showLoadingDialog(false);
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {

                        @Override
                        public void onPositive()
                        {
                            // Retrying re-runs the whole chain from the card detail.
                            initData();
                        }

                        @Override
                        public void onNegative() {
                        }

                    });
                }
            }
        };
        // The basic card's detail (MainDataRepository.getBasicCard answers a PrepaidCardData, not the detail read here).
        basicCardCallback.onPreExecute();
        // This stream does not go through the repository, so the callback is driven by hand:
        // onPreExecute just above, onSuccess with the emitted detail, and the error handler
        // routing to the matching method.
        disposables.add(RxCardServiceEx.Companion.getInstance().getBasicCardDetailInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basicCardCallback::onSuccess, error -> {
                    // Errors that are not ServiceException skip every alert and go straight to the
                    // history load.
                    if (!(error instanceof ServiceException)) { initRefundHistory(); return; }
                    ServiceException failure = (ServiceException) error;
                    // Code 30_1002 takes the network-error path with a retry. Any other code is
                    // first offered to the maintenance handler; only if it returns false is the
                    // error alert shown and the history loaded, and if it returns true the chain
                    // stops here.
                    if ("30_1002".equals(failure.getErrorCode())) basicCardCallback.onNetworkConnectionError();
                    else if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), failure.getErrorCode(), failure.getErrorMessage()))
                        basicCardCallback.onFailure(failure.getErrorCode(), failure.getErrorMessage());
                }));
    }

    @Override
    public void initRefundFeeInfo()
    {
        // Sends the cached card detail with RefundType.SAVING_ACCOUNT; if no initData has
        // succeeded yet, prepaidCardInfo is null here.
        RefundDataRepository.getInstance().getRefundFee(getActivity(), prepaidCardInfo,
                RefundType.SAVING_ACCOUNT,
                new BaseDataCallback() {
                    @Override
                    public void onPostExecute() {
                        if(view != null) {
                            view.showLoadingDialog(false);
                        }
                    }

                    @Override
                    public void onPreExecute() {
                        if(view != null) {
                            view.showLoadingDialog(true);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        RefundFeeData data = (RefundFeeData)response;

                        // A null response or a detached view produces no UI at all.
                        if(data != null && view != null) {

                            // Refundable data opens the withdraw dialog; otherwise an alert offers
                            // to close or to open the guide screen.
                            if(data.getRefundable() == true) {
                                view.setFeeInfo(data);
                            } else {
                                view.showAlert(getContext().getString(R.string.alert2_69_title),
                                        getContext().getString(R.string.alert2_69_message),
                                        getContext().getString(R.string.close),
                                        getContext().getString(R.string.show_guide),
                                        new DefaultDialog.OnDialogCallback() {
                                            @Override
                                            public void onPositive() {
                                                ActivityUtil.openTotalGuide(getActivity(), 6, "", true);
                                            }

                                            @Override
                                            public void onNegative() {

                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onFailure(String resultCode, String resultMessage) {
                        if(view != null)
                        {
                            view.showErrorAlert(resultCode, resultMessage);
                        }
                    }

                    @Override
                    public void onNetworkConnectionError() {
                        if (view != null) {
                            view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {

                                @Override
                                public void onPositive() {
                                    // Retrying repeats only the fee lookup, not the earlier steps.
                                    initRefundFeeInfo();
                                }

                                @Override
                                public void onNegative() {
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void initRefundHistory() {
        // The history window runs from one week before up to today, each date as formatted by the
        // date utilities.
        String startDate = MoneyDateFormatter.getWeeksAgoYmd(1);
        String endDate = KonaDateUtil.getToday();

        RefundDataRepository.getInstance().getRefundHistoryKonamoney(getActivity(), startDate, endDate, new BaseDataCallback() {
            @Override
            public void onPostExecute() {
                if(view != null)
                {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onPreExecute() {
                if(view != null)
                {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The account lookup after this block follows every successful history load; on
                // failure the chain ends there, so neither the account nor the fee is fetched.
                ArrayList<RefundHistoryData> list = (ArrayList<RefundHistoryData>)response;
                // 화면 표시
                if(historyModel != null && historyView != null && view != null)
                {
                    // A null list counts as 0, so the empty placeholder shows; the model and
                    // adapter are updated only while all three references are attached.
                    int listCount = list != null ? list.size() : 0;
                    view.setCount(listCount);
                    historyModel.addItems(list);
                    historyView.notifyDataAll();
                }

                // 등록계좌 정보 조회 호출
                initAccountInfo();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                if(view != null)
                {
                    view.showErrorAlert(resultCode, resultMessage);
                }

            }

            @Override
            public void onNetworkConnectionError() {
                if(view != null)
                {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retrying reloads the history, and on success continues into the
                            // account and fee lookups.
                            initRefundHistory();
                        }

                        @Override
                        public void onNegative() {

                        }

                    });
                }
            }
        });
    }

    /**
     * 계좌 조회 로딩 종료
     * @param notification
     */
    public final void onAccountLoadFinished(Notification<RechargeBankAccountListData> notification)
    {
        // Hides the loader whatever the notification kind, so the success and error handlers need
        // no hiding of their own.
        view.showLoadingDialog(false);
    }

    /**
     * 카드 충전 계좌 정보 조회 완료
     * @param refundableData RechargeBankAccountListData
     */
    public final void onAccountInfoReceived(RechargeBankAccountListData refundableData)
    {
        // A RegisteredAccountData is always created, but bank name, code and number are copied
        // only when the found account has both a non-empty name and a non-empty number. Example:
        // an account with a bank name but an empty number yields an empty object, which the
        // withdraw dialog then receives.
        BankAccountData account = KonaCardUtil.findBankAccount(refundableData);
        RegisteredAccountData registeredAccount = new RegisteredAccountData();
        if (account != null) {
            if (!TextUtils.isEmpty(account.getBankName()) && !TextUtils.isEmpty(account.getBankAccount())) {
                registeredAccount.setBankName(account.getBankName());
                registeredAccount.setBankCode(account.getBankCode());
                registeredAccount.setBankAccountNumber(account.getBankAccount());
            }
        }

        if(view != null) {
            view.setAccount(registeredAccount);
            // The fee lookup follows directly, so after each account load the withdraw dialog can
            // open with the fresh account.
            initRefundFeeInfo();
            /*
             * 환급계좌 등록 후 바로 환급금 정보 조회
             */
        }
    }

    /**
     * 계좌 정보 에러 처리
     * @param throwable
     */
    public final void onAccountInfoError(Throwable throwable)
    {
        // Only ServiceException errors produce an alert; other throwables end silently, with the
        // loader already hidden by doOnEach.
        if(throwable instanceof ServiceException)
        {
            ServiceException e = (ServiceException)throwable;
            // Same 30_1002 network-error split as in initData, with a retry that repeats only the
            // account lookup.
            if(e.getErrorCode().equals("30_1002"))
            {
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        initAccountInfo();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }
            else
            {
                view.showErrorAlert(e.getErrorCode(), e.getErrorMessage());
            }
        }
    }

    @Override
    public void requestRefund()
    {
        // Sends the cached card detail; the activity reaches this only after the password check
        // returns RESULT_OK for request code 1087.
        RefundDataRepository.getInstance().requestRefundToBankAccount(getActivity(), prepaidCardInfo, new BaseDataCallback() {

            @Override
            public void onPostExecute() {
                if(view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onPreExecute() {
                if(view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object response) {

                if(view != null) {
                    view.showAlert(getContext().getString(R.string.alert1_184_title), getContext().getString(R.string.alert1_184_message));
                }

                if (view != null) {
                    // Marks the activity's result as OK so the screen that opened it sees a
                    // completed refund, then reloads the chain to refresh balance and history.
                    getActivity().setResult(Activity.RESULT_OK);
                }
                initData();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                if (view != null)
                {
                    view.showErrorAlert(resultCode, resultMessage);
                }

            }

            @Override
            public void onNetworkConnectionError()
            {
                if (view != null)
                {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback()
                    {
                        @Override
                        public void onPositive()
                        {
                            // Retrying resubmits the same refund request.
                            requestRefund();
                        }

                        @Override
                        public void onNegative() {

                        }

                    });
                }
            }
        });
    }
}
