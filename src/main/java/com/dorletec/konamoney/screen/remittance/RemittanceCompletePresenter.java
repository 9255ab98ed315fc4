/*
 * Drives the remittance-complete screen: it loads the prepaid card detail for a given key, shows
 * it, then fetches the sender's user info and caches the name and phone. When a message is
 * requested, it builds a request from the order data and cached sender fields, sends it off the
 * main thread and passes the returned link to the view for sharing. Sending needs a non-empty
 * cached sender name, so it first loads user info and retries once that arrives. Every view call
 * is null-checked because detachView clears the view while callbacks may still arrive.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.text.TextUtils;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.SingleDataCallback;
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository;
import com.dorletec.konamoney.data.tbos.RemittanceMessageData;
import com.dorletec.konamoney.data.tbos.RemittanceMessageReqData;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.network.RxDda;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceCompleteContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import service.error.ServiceException;
import io.reactivex.disposables.CompositeDisposable;
import app.network.ApiErrorMapperLegacy;
import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.model2.OrderInfo;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import remittance.RemittanceType;

public class RemittanceCompletePresenter implements RemittanceCompleteContract.Presenter {

    private RemittanceDataRepository remittanceRepository;
    private UserInfoDataRepository userInfoRepository;
    private RemittanceCompleteContract.View view;
    /**
     * Holds the message-request subscription; detachView clears it so a pending result is disposed
     * rather than delivered to a detached screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    /**
     * Set only when user info loads successfully; an empty name makes remittanceMessage reload
     * user info before sending.
     */
    private String senderName, senderPhone;

    public RemittanceCompletePresenter(RemittanceCompleteContract.View view,
                                       RemittanceDataRepository remittanceRepository,
                                       UserInfoDataRepository userInfoRepository) {
        this.remittanceRepository = remittanceRepository;
        this.userInfoRepository = userInfoRepository;
        this.view = view;
    }

    /**
     * The view must be an Activity or this cast throws; after detachView it returns null.
     */
    private Activity getActivity() {
        return (Activity) view;
    }

    @Override
    public void detachView() {
        this.view = null;
        disposables.clear();
    }

    @Override
    public void initData(String par) {

        // A null or empty key returns at once, with no loading dialog and no fetch.
        if( TextUtils.isEmpty(par) || (par != null && par.isEmpty()) ) {
            return;
        }

        remittanceRepository.fetchPrepaidCardDetail(getActivity(), par, new BaseDataCallback<PrepaidCardDetailInfoData>() {

            @Override
            public void onPreExecute() {
                if(view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if(view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onSuccess(PrepaidCardDetailInfoData data) {
                if (null != view) {
                    view.showCardInfo(data);
                }
                // User info is fetched only after the card is shown, with no callback, so this
                // call just fills the cached sender fields.
                loadUserInfo(null);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if(view != null) {
                    view.showErrorAlert(errorCode, errorMessage);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if(view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retry reruns the whole load with the same key, card detail first.
                            initData(par);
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
     * The callback is invoked, with an empty string, only on success; failures show an alert and
     * never reach it.
     */
    private void loadUserInfo(final SingleDataCallback callback) {
        userInfoRepository.getUserInfoFromServer(false, getActivity(), new BaseDataCallback<UserInfoData>() {

            @Override
            public void onPreExecute() {
                if(view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if(view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onSuccess(UserInfoData data) {
                RemittanceCompletePresenter.this.senderName = data.getRealName();
                RemittanceCompletePresenter.this.senderPhone = data.getMobileNumber();

                if (null != callback) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if(view != null) {
                    view.showErrorAlert(errorCode, errorMessage);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if(view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retrying passes the same callback, so a pending send still resumes
                            // after a successful reload.
                            loadUserInfo(callback);
                        }
                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }
        });
    }

    // Sends the message again once the sender info has been loaded with a non-empty name.
    private void onUserInfoReady(OrderInfo completeData, MoneyType remittanceMoneyType, Object item) {
        // If the reloaded name is still empty, this stops instead of calling remittanceMessage,
        // which would otherwise start another load and repeat without end.
        if (TextUtils.isEmpty(senderName)) {
            return;
        }
        remittanceMessage(completeData, remittanceMoneyType);
    }

    /**
     * Runs for every notification of the stream, error and completion included, so the spinner is
     * hidden on both the success and failure paths.
     */
    private void hideLoadingDialog(Notification<?> notification) {
        if(view != null) {
            view.showLoadingDialog(false);
        }
    }

    private void shareLink(RemittanceMessageData item) {
        String fullLinkUrl = item.getLinkUrl();
        KonaLog.d("RemittanceCompletePresenter", "fully linkUrl : " + fullLinkUrl);
        if(view != null) {
            view.sendMessageToSns(fullLinkUrl);
        }
    }

    private void handleSendError(OrderInfo completeData, MoneyType remittanceMoneyType, Throwable e) {
        ServiceException se = ApiErrorMapperLegacy.INSTANCE.mapThrowable(e);
        // Only this mapped error code offers a retry dialog that resends with the same arguments;
        // any other code shows the mapped code and message.
        if("30_1002".equalsIgnoreCase(se.getErrorCode())) {
            if(view != null) {
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        remittanceMessage(completeData, remittanceMoneyType);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }
        } else {
            if(view != null) {
                view.showErrorAlert(se.getErrorCode(), se.getErrorMessage());
            }
        }
    }

    @Override
    public void remittanceMessage(OrderInfo completeData, MoneyType remittanceMoneyType) {

        // An empty name means user info has not loaded yet; it is loaded first and the send
        // resumes through onUserInfoReady.
        if( TextUtils.isEmpty(senderName) || (senderName != null && senderName.isEmpty()) ) {
            loadUserInfo(value -> onUserInfoReady(completeData, remittanceMoneyType, value));
            return;
        }

        RemittanceType type;
        // The money type must be non-null, since switching on a null enum throws; POINT_USER and
        // POINT_CARD map directly and any other type is sent as BALANCE.
        switch (remittanceMoneyType) {
            case POINT_USER:
                type = RemittanceType.POINT_USER;
                break;
            case POINT_CARD:
                type = RemittanceType.POINT_CARD;
                break;
            default:
                type = RemittanceType.BALANCE;
                break;
        }

        RemittanceMessageReqData reqData = new RemittanceMessageReqData();
        // The request takes its values from OrderInfo: quantity as template id text (quantity 3
        // becomes "3"), memo as message and receipt number as amount.
        reqData.setTemplateId(String.valueOf(completeData.getQuantity()));
        reqData.setMessage(completeData.getMemo());
        reqData.setSenderName(senderName);
        reqData.setSenderPhone(senderPhone);
        reqData.setAmount(completeData.getReceiptNo());
        reqData.setRemittanceType(type.getType());

        // The spinner is shown before subscribing and hidden by the doOnEach step, whatever the
        // outcome.
        if(view != null) {
            view.showLoadingDialog(true);
        }

        // The request runs on the io scheduler and results are observed on the main thread, so
        // shareLink and handleSendError may touch the view safely on the UI thread.
        disposables.add(RxDda.Companion.get().getRemittanceMessages(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> hideLoadingDialog(notification))
                .subscribe(item -> shareLink(item)
                        , e -> handleSendError(completeData, remittanceMoneyType, e)));
    }

}
