/*
 * Loads and shows the gift-money transfer history for one money type by merging three inquiries
 * (being received, transfer and complete) into one adapter list. init first checks today's use
 * data for a pending send. fetchAllHistory then fires the three history requests on an IO thread;
 * each answer or error raises loadCount, and the loading dialog is hidden and the merged list
 * published only once loadCount reaches loadThreshold. Further pages of the complete list arrive
 * through getData and are appended. Cancel and reject go through the main presenter's repositories
 * and reload everything on success.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceHistoryContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.sdk.gift.RxGiftEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneySubCardData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneySubUserData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import service.error.ServiceException;
import app.model2.GiftMoneyInfo;
import com.dorletec.konaprepaysdk.enums.MoneyType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class RemittanceHistoryPresenter implements RemittanceHistoryContract.Presenter {
    private Activity activity;
    /**
     * Holds the history subscriptions so detachView can drop them; clear disposes them but keeps
     * the container usable for later requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RemittanceHistoryContract.View view;
    private RemittanceMainContract.Presenter mainPresenter;

    private RemittanceHistoryAdapterContract.Model adapterModel;
    private RemittanceHistoryAdapterContract.View adapterView;

    private MoneyType userType;

    private String basicServiceName;
    private String userId;

    /**
     * Raw GiftMoneyData lists from the latest first-load answers, one per status; a list stays
     * null until its status has answered, and toHistoryItems then yields no rows for it.
     */
    private List transferList = null;
    private List receivedList = null;
    private List completeList = null;

    /**
     * completePage is the last complete page loaded, so the next request asks for completePage +
     * 1. loadCount counts first-load answers, successes and errors alike. completeHasNext keeps
     * the complete list's paging flag for merged rebuilds. listedCount is the adapter row count
     * passed to view.setCount.
     */
    private int completePage = 0;
    private int loadCount = 0;
    private boolean completeHasNext = false;
    private int listedCount = 0;

    /**
     * Three equals the number of requests fired by fetchAllHistory; pageSize applies only to the
     * complete status.
     */
    private final int loadThreshold = 3;
    private final int pageSize = 20;

    public RemittanceHistoryPresenter(Activity top, RemittanceHistoryContract.View view, RemittanceMainContract.Presenter presenter, RemittanceHistoryAdapterContract.Model adapterModel, RemittanceHistoryAdapterContract.View adapterView, MoneyType userType) {
        activity = top;
        mainPresenter = presenter;
        this.view = view;
        this.adapterModel = adapterModel;
        this.adapterView = adapterView;
        this.userType = userType;
    }

    @Override
    public void detachView() {
        // Disposing pending history requests keeps their handlers from running. Repository
        // callbacks are not held here, which is why the view-facing code below checks these fields
        // for null.
        disposables.clear();
        view = null;
        adapterModel = null;
        adapterView = null;
    }

    @Override
    public void getData() {
        // Passing isFirst as false makes the next complete page be appended to the adapter instead
        // of rebuilding the merged list.
        requestHistory(GiftMoneyInquiryStatus.COMPLETE, false);
    }

    @Override
    public void init() {
        // Both steps show the loading dialog; the pending check's onPostExecute hides it only if
        // the history answers have already brought loadCount to the threshold, otherwise the last
        // history answer hides it.
        checkPendingTransfer();
        fetchAllHistory();
    }

    /**
     * 보내기 진행중 건 사용 처리
     */
    private void checkPendingTransfer() {
        if (mainPresenter == null) return;

        // Today's use data goes to view.checkTransfer; failures go through showError or
        // showNetworkError, which also mark the history load as finished.
        mainPresenter.getRepository().inquireGiftMoneyUse(getActivity(), KonaDateUtil.getToday(),
                new BaseDataCallback() {
                    @Override
                    public void onPreExecute() {
                        if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        showError(errCode, errMsg);
                    }

                    @Override
                    public void onNetworkConnectionError() {
                        showNetworkError();
                    }

                    @Override
                    public void onPostExecute() {
                        hideLoadingIfReady();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) view.checkTransfer((GiftMoneyUseData) data);
                    }
                });
    }

    /**
     * 히스토리 리스트 조회
     */
    private void fetchAllHistory() {
        // Resetting paging and the counter restarts the complete list at page 1 and makes
        // updateAdapter wait for all three new answers. The user id and basic service name are
        // read here because toHistoryItems uses them for every row.
        completePage = 0;
        loadCount = 0;
        userId = RxAccountEx.getInstance().getUserId2();
        basicServiceName = EnvAccess.getBasicServiceName();

        // The answers can return in any order; whichever one brings loadCount to 3 builds the
        // merged list.
        requestHistory(GiftMoneyInquiryStatus.BEING_RECEIVED, true);
        requestHistory(GiftMoneyInquiryStatus.TRANSFER, true);
        requestHistory(GiftMoneyInquiryStatus.COMPLETE, true);
    }

    private void updateAdapter(boolean hasNext) {
        // Example: the receiving and transfer answers raise loadCount to 1 and 2 and return here;
        // the complete answer makes it 3 and builds the list. Once an alert has forced loadCount
        // to the threshold, each later first-load answer rebuilds with whatever lists have
        // arrived.
        if (loadCount < loadThreshold) return;

        // Rows are ordered being received, then transfer, then complete, and setData replaces the
        // adapter's whole content.
        List list = new ArrayList();
        list.addAll(toHistoryItems(receivedList, GiftMoneyInquiryStatus.BEING_RECEIVED));      // 받기 진행중
        list.addAll(toHistoryItems(transferList, GiftMoneyInquiryStatus.TRANSFER));            // 보내기 진행중
        list.addAll(toHistoryItems(completeList, GiftMoneyInquiryStatus.COMPLETE));            // 완료

        if ((adapterModel != null) && (adapterView != null) && (view != null)) {
            adapterModel.setData(list);
            listedCount = list.size();
            view.setCount(listedCount);
            adapterView.notifyDataAll();
            view.enableLoadMore(hasNext);
        }
    }

    /**
     * 내역 리스트 생성
     */
    private List<GiftMoneyInfo> toHistoryItems(List data, GiftMoneyInquiryStatus status) {
        List<GiftMoneyInfo> items = new ArrayList<>();

        // A status whose list is still null contributes no rows.
        if (data == null) return items;

        for (GiftMoneyData item : (List<GiftMoneyData>) data) {
            GiftMoneyInfo giftMoneyInfo = new GiftMoneyInfo();
            giftMoneyInfo.setGiftMoneyData(item);

            GiftMoneySubUserData sender = item.getSender();
            GiftMoneySubUserData receiver = item.getReceiver();

            giftMoneyInfo.setStatus(status);

            // The current user decides the row's side. As sender, used is true and the row takes
            // the receiver's fields and the sender card; as receiver, used is false and it takes
            // the sender's fields and the receiver card. If the user is neither, only status,
            // amount and date are set.
            if (userId.equals(sender.getUserId())) {
                giftMoneyInfo.setUsed(true);
                giftMoneyInfo.setPhoneNumber(receiver.getNickname());
                giftMoneyInfo.setSenderName(receiver.getMobileNumber());

                GiftMoneySubCardData senderCard = item.getSenderCard();

                // A BASIC prepaid card shows the configured basic service name instead of the
                // card's own display name.
                if (senderCard.getPrepaidType() == PrepaidServiceType.BASIC) {
                    giftMoneyInfo.setGiftCode(basicServiceName);
                } else {
                    giftMoneyInfo.setGiftCode(senderCard.getDisplayServiceName());
                }
                giftMoneyInfo.setGiftName(KonaCardUtil.getCardToken(senderCard));

            } else if (userId.equals(receiver.getUserId())) {
                giftMoneyInfo.setUsed(false);
                giftMoneyInfo.setPhoneNumber(sender.getRealName());
                giftMoneyInfo.setSenderName(sender.getMobileNumber());

                GiftMoneySubCardData receiverCard = item.getReceiverCard();

                if (receiverCard.getPrepaidType() == PrepaidServiceType.BASIC) {
                    giftMoneyInfo.setGiftCode(basicServiceName);
                } else {
                    giftMoneyInfo.setGiftCode(receiverCard.getDisplayServiceName());
                }
                giftMoneyInfo.setGiftName(KonaCardUtil.getCardToken(receiverCard));
            }

            // Amount and the Korean-formatted transfer date are set on every row, whichever side
            // the user is on.
            giftMoneyInfo.setExpiryMillis(item.getAmount());
            giftMoneyInfo.setGiftMessage(KonaDateUtil.formatKoreanDate(item.getTransferDate()));
            items.add(giftMoneyInfo);
        }

        return items;
    }

    /**
     * 선물내역 조회
     *
     * @param status    inquiry status (BEING_RECEIVED, TRANSFER, COMPLETE)
     */
    public void requestHistory(GiftMoneyInquiryStatus status, boolean isFirst) {
        if (mainPresenter == null) return;

        // Non-complete statuses always fetch page 1 with a limit of 1000. The complete status
        // pages by pageSize: after two pages completePage is 2, so this requests page 3 of 20
        // rows.
        String endDate = KonaDateUtil.getToday();

        // 선물내역 조회
        int nextPage = (status != GiftMoneyInquiryStatus.COMPLETE ? 1 : completePage + 1);
        int limit = (status != GiftMoneyInquiryStatus.COMPLETE ? 1000 : pageSize);

        if (mainPresenter != null) {
            // The dialog is shown for every request; first loads hide it only through
            // hideLoadingIfReady, while later pages hide it directly.
            mainPresenter.showLoadingDialog(true);
        }

        // The request runs on the IO scheduler and answers on the main thread, so the handlers can
        // update views; adding it to disposables ties it to detachView.
        disposables.add(
                RxGiftEx.getInstance().getGiftMoneyHistory(
                        status,
                        "20180101",
                        endDate,
                        nextPage,
                        limit,
                        "",
                        userType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                pageInfoData ->
                                        handleHistoryPage(isFirst, nextPage, status, pageInfoData),

                                throwable ->
                                        handleRequestError(isFirst, throwable)
                        )
        );
    }

    /**
     * Counts first-load answers, derives hasNext, and either stores the list for a merged rebuild
     * or appends a complete page. Example: totalPages 3 and nextPage 3 give hasNext false, so
     * load-more is turned off.
     */
    private void handleHistoryPage(boolean isFirst, int nextPage, GiftMoneyInquiryStatus status, PageInfoData pageInfoData) {
        boolean hasNext;
        // Counting before hideLoadingIfReady lets the third answer hide the dialog.
        if (isFirst)
            loadCount += 1;

        if (isFirst) {
            hideLoadingIfReady();
        } else {
            if (mainPresenter != null) {
                mainPresenter.showLoadingDialog(false);
            }
        }

        List list = (List) pageInfoData.getData();
        int totalPages = pageInfoData.getPageInfo().getTotalPages();
        hasNext = totalPages > nextPage;

        if (status == GiftMoneyInquiryStatus.COMPLETE) {
            // This increments on every complete answer, first load included, so after init
            // completePage is 1 and getData asks for page 2.
            completePage += 1;
        }

        if (isFirst) {
            switch (status) {
                case COMPLETE:
                    completeList = list;
                    completeHasNext = hasNext;
                    break;
                case TRANSFER:
                    transferList = list;
                    // The sent and received counts go to the main presenter per money type, taken
                    // from the full list, with 0 for a null list.
                    if (mainPresenter != null)
                        mainPresenter.updateSendedCnt(list != null ? list.size() : 0, userType);
                    break;
                case BEING_RECEIVED:
                    receivedList = list;
                    if (mainPresenter != null)
                        mainPresenter.updateReceivedCnt(list != null ? list.size() : 0, userType);
                    break;
                default:
                    break;

            }
            // The merge uses completeHasNext instead of this answer's hasNext, because load-more
            // applies only to the complete list.
            updateAdapter(completeHasNext);
        } else {
            // Later pages are converted as complete rows and appended; listedCount grows by the
            // page length, e.g. 25 rows plus a page of 20 gives 45.
            if ((adapterModel != null) && (adapterView != null) && (view != null)) {
                List items = toHistoryItems(list, GiftMoneyInquiryStatus.COMPLETE);
                adapterModel.addItems(items);
                listedCount += items.size();
                view.setCount(listedCount);
                adapterView.notifyDataAll();
                view.enableLoadMore(hasNext);
            }
        }
    }

    /**
     * Shared gate: the dialog stays up until all three first-load answers are in, or an alert has
     * forced loadCount to the threshold.
     */
    private void hideLoadingIfReady() {
        if (loadCount < loadThreshold) return;
        if (mainPresenter != null) {
            mainPresenter.showLoadingDialog(false);
        }
    }

    private void handleRequestError(boolean isFirst, Throwable error) {
        if (isFirst) {
            // An error counts as an answer so one failed request does not stop the others from
            // publishing the merged list.
            loadCount += 1;
            hideLoadingIfReady();
            updateAdapter(completeHasNext);
        } else {
            if (mainPresenter != null) {
                mainPresenter.showLoadingDialog(false);
            }
        }

        // Only ServiceException raises an alert; any other throwable is just counted. One specific
        // code shows the network alert with a retry. Other codes use showError on a first load,
        // but on a later page go straight to the main presenter's alert, so loadCount is left
        // unchanged.
        if (error instanceof ServiceException) {
            ServiceException ex = (ServiceException) error;

            if ("30_1002".equalsIgnoreCase(ex.getErrorCode())) {
                if (isFirst) {
                    showNetworkError();
                } else {
                    showNetworkError();
                }

            } else {
                if (isFirst) {
                    showError(ex.getErrorCode(), ex.getErrorMessage());
                } else {
                    if (mainPresenter != null) {
                        mainPresenter.showErrorAlert(ex.getErrorCode(), ex.getErrorMessage());
                    }
                }
            }
        }
    }

    private void showNetworkError() {
        // 에러 시 로딩 완료로 간주
        loadCount = loadThreshold;

        // Forcing loadCount to the threshold lets every remaining first-load answer publish the
        // list and hide the dialog at once. Retry calls fetchAllHistory, which sets loadCount back
        // to 0 and refetches all three statuses.
        if (mainPresenter != null) {
            mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                @Override
                public void onPositive() {
                    fetchAllHistory();
                }

                @Override
                public void onNegative() {

                }
            });
        }
    }

    /**
     * Has the same effect on loadCount as showNetworkError, without a retry.
     */
    private void showError(String code, String text) {
        // 에러 시 로딩 완료로 간주
        loadCount = loadThreshold;

        if (mainPresenter != null) {
            mainPresenter.showErrorAlert(code, text);
        }
    }

    @Override
    public void remittanceAccept(GiftMoneyData giftMoneyData) {
        if (mainPresenter == null) return;

        // The item and this presenter's money type go to the accept screen; its result is not
        // handled here.
        ActivityUtil.openRemittanceAccept(getActivity(), giftMoneyData, userType);
    }

    @Override
    public void remittanceCancel(final GiftMoneyData item) {
        if (mainPresenter == null) return;

        BaseDataCallback callback = new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                if (mainPresenter != null) {
                    // This one error code shows an alert with a fixed title and the server message
                    // instead of the generic error alert.
                    if ("52_1000_520".equals(errCode)) {
                        mainPresenter.showAlert(getContext().getString(R.string.alert1_530_title), errMsg);
                    } else {
                        mainPresenter.showErrorAlert(errCode, errMsg);
                    }
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (mainPresenter != null) {
                    mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            remittanceCancel(item);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }

            @Override
            public void onPostExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(false);
            }

            @Override
            public void onSuccess(Object data) {
                MainTabUpdateManager.Companion.getInstance().markHomeAndWalletUpdated();
                fetchAllHistory();
            }
        };

        // Point users cancel through the point repository; all other money types use the
        // gift-money repository, and both share the callback above.
        if (userType == MoneyType.POINT_USER) {
            mainPresenter.getRepositoryPoint().cancelGiftPoint2(getActivity(), item, callback);
        } else {
            mainPresenter.getRepository().cancelSentGiftMoney2(getActivity(), item, callback);
        }
    }

    @Override
    public void remittanceReject(final GiftMoneyData item) {
        if (mainPresenter == null) return;

        BaseDataCallback callback = new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(true);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                if (mainPresenter != null) mainPresenter.showErrorAlert(errCode, errMsg);
            }

            @Override
            public void onNetworkConnectionError() {
                if (mainPresenter != null) {
                    mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            remittanceReject(item);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }

            @Override
            public void onPostExecute() {
                if (mainPresenter != null) mainPresenter.showLoadingDialog(false);
            }

            @Override
            public void onSuccess(Object data) {
                fetchAllHistory();
            }
        };

        if (userType == MoneyType.POINT_USER) {
            mainPresenter.getRepositoryPoint().rejectGiftPoint2(getActivity(), item, callback);
        } else {
            mainPresenter.getRepository().rejectGiftMoney2(getActivity(), item, callback);
        }
    }

    /**
     * Both accessors return the activity passed to the constructor.
     */
    private Context getContext() {
        return activity;
    }

    private Activity getActivity() {
        return activity;
    }
}
