/*
 * Runs two loads at once on initData: today's transfer-limit usage and the card summary. Together
 * they give the amount still allowed to be sent and the user's points. transferMoney checks the
 * entered amount and receiver against those limits and against the user's own number. It then
 * stores the receiver and looks them up by mobile number; on a match the view shows a confirm
 * dialog, after which sendGiftMoney sends the points and opens the completion screen. Every
 * request runs on the io scheduler, is observed on the main thread, and is held in one
 * CompositeDisposable that detachView disposes and nulls and initData recreates. Alerts and the
 * loading dialog go through the main cash presenter, and error code 30_1002 offers a retry that
 * reruns initData.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainCashContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceUserPointFragContract;
import com.dorletec.konamoney.screen.remittance.observable.RxRemittance;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.dorletec.konaprepaysdk.enums.MoneyType;

import app.model2.OrderInfo;

import service.error.ServiceException;

/*
  송금 한도 사용 내역
    => 송금 가능 여부 판단
  카드 요약 정보
    => 사용자 포인트 표시
*/
public class RemittanceUserPointFragPresenter implements RemittanceUserPointFragContract.Presenter {

    /**
     * loadState is reset to 0 in initData and raised once by each of the two successful loads. Any
     * error sets it to this value, so 2 means either both loads finished or one failed.
     */
    public final int errorState = 2;
    /**
     * 서비스 요청한 내용이 시작후 몇개인지 확인하는 숫자
     */
    public int loadState = 0;

    @Nullable
    public RemittanceUserPointFragContract.View view;
    /**
     * Stays null until the limit usage first loads; while null, computeRemain leaves remain
     * unchanged.
     */
    @Nullable
    public GiftMoneyUseData giftMoneyUse;
    @Nullable
    public RemittanceMainCashContract.Presenter mainCashPresenter;
    @Nullable
    public Activity activity;

    @Nullable
    public CompositeDisposable disposables;

    /**
     * Stored by transferMoney only after every check passes; sendGiftMoney later reads them.
     */
    public String receiverName;
    public String receiverNumber;
    public long amount;
    /**
     * Starts at 0, so any positive amount fails the remain check until the limit usage has loaded.
     */
    public long remain;

    public RemittanceUserPointFragPresenter(@NonNull Activity activity, @NonNull RemittanceUserPointFragContract.View view, @NonNull RemittanceMainCashContract.Presenter mainCashPresenter) {
        super();

        this.disposables = new CompositeDisposable();
        this.remain = 0;

        this.activity = activity;
        this.view = view;
        this.mainCashPresenter = mainCashPresenter;
    }

    @Override
    public void detachView() {
        // Disposing cancels any requests still in flight, so their result handlers do not run on a
        // detached screen.
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = null;
        this.view = null;
    }

    @Override
    public long getRemain() {
        return remain;
    }

    /*
       Public
    */

    @Override
    public void initData() {
        // Resets the counter and rebuilds the disposables if detachView nulled them. The two
        // requests run concurrently, so their completion order is not fixed.
        loadState = 0;
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadGiftMoneyUse();
        loadCardSummary();
    }

    @Override
    public void transferMoney(String name, String num, long amount, long once, final boolean foreigner) {

        // With no main cash presenter nothing happens, because every alert goes through it.
        if (mainCashPresenter != null) {
            // 송금 금액 확인
            if (amount <= 0) {
                mainCashPresenter.showAlert(getContext().getString(R.string.alert1_214_title), getContext().getString(R.string.alert1_214_message));
                return;
            }

            // TextUtils.isEmpty already covers both null and "", so an empty name or number gives
            // alert 215.
            if (TextUtils.isEmpty(name) || name != null && name.isEmpty() || TextUtils.isEmpty(num) || num != null && num.isEmpty()) {
                mainCashPresenter.showAlert(getContext().getString(R.string.alert1_215_title), getContext().getString(R.string.alert1_215_message));
                return;
            }

            // Checks run in a fixed order: non-positive amount, empty fields, above remain, above
            // the per-transfer limit, own number. For example, with remain 30000 and once 50000,
            // an amount of 40000 stops here with alert 217.
            if (amount > remain) {
                mainCashPresenter.showAlert(getContext().getString(R.string.alert1_217_title), getContext().getString(R.string.alert1_217_message));
                return;
            }

            if (amount > once) {
                mainCashPresenter.showAlert(getContext().getString(R.string.alert1_216_title), getContext().getString(R.string.alert1_216_message));
                return;
            }

            //본인 전화번호 확인
            UserInfoData info = RxAccountEx.getInstance().getUserInformation2();
            // Compared as exact strings, so a number written with different separators is not
            // treated as the user's own.
            if (info.getMobileNumber() != null && info.getMobileNumber().equals(num)) {
                mainCashPresenter.showAlert(getContext().getString(R.string.alert1_316_title), getContext().getString(R.string.alert1_316_message));
                return;
            }

            // Saved only here, after validation, so a rejected attempt keeps the previous receiver
            // and amount.
            this.receiverName = name;
            this.receiverNumber = num;
            this.amount = amount;

            // 최종 유저 정보 조회
            requestUserInfo(foreigner);
        }
    }

    @Override
    public void sendGiftMoney() {
        if (mainCashPresenter != null) {
            // The dialog opens before subscribing; doOnEach closes it again.
            mainCashPresenter.showLoadingDialog(true);

            // Uses the disposables created in the constructor or initData.
            disposables.add(RxRemittance.sendGiftUserPoint(receiverName, receiverNumber, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(notification -> {
                        // doOnEach fires for both success and error, so the dialog is hidden
                        // before onGiftSent or handleLoadError runs.
                        hideLoadingAfterSend(notification);
                    })
                    .subscribe(this::onGiftSent, this::handleLoadError));
        }
    }

    @Override
    public void selectContact() {

        // Picks a contact from the contacts directory; the result comes back to the Activity with
        // request code 1.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("vnd.android.cursor.dir/contact");

        // Launches only when some app can handle the pick, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getActivity().startActivityForResult(intent, 1);
        }
    }

    /*
       Private
    */

    /**
     * 송금 한도 사용 내역 요청.
     */
    private void loadGiftMoneyUse() {
        // Usage is requested for today's date; success goes to onGiftMoneyLoaded and errors go to
        // handleTransferError.
        disposables.add(RxRemittance.getGiftMoneyUse(KonaDateUtil.getToday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGiftMoneyLoaded, this::handleTransferError));
    }

    /**
     * 카드 요약 정보 요청.
     */
    private void loadCardSummary() {
        // Success shows the points through onCardSummaryLoaded; errors go to handleGiftError.
        disposables.add(CardServiceObservableFactory.getCardSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCardSummaryLoaded, this::handleGiftError));
    }

    private void showNetworkRetry() {
        // Marks the load as failed; choosing retry reruns initData, reloading both limit usage and
        // points whichever request failed.
        loadState = errorState;
        if (mainCashPresenter != null) {
            mainCashPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                @Override
                public void onPositive() {
                    initData();
                }

                @Override
                public void onNegative() {
                    // notting to do
                }
            });
        }
    }

    private void showError(String code, String message) {
        loadState = errorState;
        if (mainCashPresenter != null) {
            mainCashPresenter.showErrorAlert(code, message);
        }
    }

    /**
     * Works out the allowed amount from limit minus usage. For example, with once 300000, day
     * 1000000 with 200000 used, and month 2000000 with 1500000 used, the day leaves 800000 and the
     * month leaves 500000. The smaller is 500000, and the once limit of 300000 is smaller still,
     * so remain is 300000.
     */
    private long computeRemain() {

        if(giftMoneyUse != null) {
            long onceLimit = giftMoneyUse.getLimit().getOnce();
            long dayLimit = giftMoneyUse.getLimit().getDay();
            long periodMax = giftMoneyUse.getLimit().getMonth();


            // A day limit of 0 is replaced by 1000000000 so it never wins the comparison;
            // otherwise today's used amount is subtracted.
            if (dayLimit == 0)
                dayLimit = 1000000000;
            else
                dayLimit = dayLimit - giftMoneyUse.getDay().getAmount();

            // The monthly limit is paired with the period usage amount, and 0 is treated like an
            // unlimited day limit.
            if (periodMax == 0)
                periodMax = 1000000000;
            else

                periodMax = periodMax - giftMoneyUse.getPeriod().getAmount();
            if (dayLimit < periodMax) {
                periodMax = dayLimit;
            }

            remain = periodMax;

            // A once limit of 0 means no per-transfer cap and is skipped.
            if (onceLimit != 0 && onceLimit < periodMax) {
                remain = onceLimit;
            }
            // Usage above a limit makes the difference negative, so it is clamped to 0.
            if (remain < 0) {
                remain = 0;
            }

        }

        return remain;

    }

    /**
     * Both accessors return the same Activity passed to the constructor.
     */
    private Activity getActivity() {
        return activity;
    }

    private Context getContext() {
        return activity;
    }

    /**
     * 송금받을 유저 정보 조회 요청.
     */
    public final void requestUserInfo(final boolean otherNation) {
        if (mainCashPresenter != null) {
            mainCashPresenter.showLoadingDialog(true);
        }

        // Looks up receiverNumber, which transferMoney has just stored; doOnEach hides the loading
        // dialog on success or error.
        disposables.add(RxRemittance.getUserInfoByMobile(receiverNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> hideLoading(notification))
                .subscribe(value -> onUserInfoLoaded(otherNation, value), this::handleUserInfoError));
    }

    public final void onGiftMoneyLoaded(@NonNull GiftMoneyUseData useData) {

        // Remain is recomputed before the view is told, so getRemain already returns the new value
        // when checkTransfer runs.
        loadState++;
        giftMoneyUse = useData;
        computeRemain();

        if (view != null) {
            view.checkTransfer(giftMoneyUse);
        }
    }

    public final void handleTransferError(Throwable throwable) {
        // Only ServiceException errors produce an alert; any other throwable is dropped.
        if (throwable instanceof ServiceException) {
            ServiceException exception = (ServiceException) throwable;
            if ("30_1002".equalsIgnoreCase(exception.getErrorCode())) {
                showNetworkRetry();
            } else {
                // The view is still updated, with the last loaded usage or null if none has loaded
                // yet.
                if (view != null) {
                    view.checkTransfer(giftMoneyUse);
                }

                showError(exception.getErrorCode(), exception.getErrorMessage());
            }
        }
    }

    public final void onCardSummaryLoaded(@NonNull KonaCardSummaryData cardData) {
        // Counts toward loadState just like the limit load.
        loadState++;

        if (view != null) {
            view.showUserPoint(cardData.getUserPoint());
        }
    }

    public final void handleGiftError(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            ServiceException exception = (ServiceException) throwable;

            if ("30_1002".equalsIgnoreCase(exception.getErrorCode())) {
                showNetworkRetry();
            } else {
                showError(exception.getErrorCode(), exception.getErrorMessage());
            }
        }
    }

    public final void hideLoading(@NonNull Notification<?> notification) {
        if (mainCashPresenter != null) {
            mainCashPresenter.showLoadingDialog(false);
        }
    }

    /**
     * 송금받을 유저 정보 조회 후 처리.
     */
    public final void onUserInfoLoaded(boolean otherNation, @NonNull UserInfoByMobileData userInfoData) {
        // A non-empty user list means the receiver is registered, so the confirm dialog shows the
        // stored receiver and amount; otherwise alert 563 is shown, formatted with the environment
        // value.
        if (userInfoData.getUserList().size() > 0) {
            if (view != null) {
                view.showRemittanceConfirmDialog(receiverName, receiverNumber, amount, otherNation);
            }
        } else {
            mainCashPresenter.showAlert(activity.getString(R.string.alert1_563_title),
                    activity.getString(R.string.alert1_563_message, EnvAccess.getEnvValue()));
        }
    }

    /**
     * Applies the same split as the load handlers; a retry here reloads the initial data instead
     * of repeating the lookup.
     */
    public final void handleUserInfoError(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            ServiceException exception = (ServiceException) throwable;

            if ("30_1002".equalsIgnoreCase(exception.getErrorCode())) {
                showNetworkRetry();
            } else {
                showError(exception.getErrorCode(), exception.getErrorMessage());
            }
        }
    }

    public final void hideLoadingAfterSend(@NonNull Notification<?> notification) {
        if (mainCashPresenter != null) {
            mainCashPresenter.showLoadingDialog(false);
        }
    }

    public final void onGiftSent(Object value) {
        if (mainCashPresenter != null) {
            // Flags home and wallet for refresh before leaving for the completion screen.
            MainTabUpdateManager.Companion.getInstance().markHomeAndWalletUpdated();

            // Receiver name goes in the order id, the number in the user name, and the amount as
            // text in the receipt number, tagged POINT_USER.
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderId(receiverName);
            orderInfo.setUserName(receiverNumber);
            orderInfo.setReceiptNo(String.valueOf(amount));
            orderInfo.setPaymentMethod(MoneyType.POINT_USER);

            ActivityUtil.openRemittanceComplete(getActivity(), orderInfo, MoneyType.POINT_USER);
        }
    }

    /**
     * Failure handler for the send itself; its retry reloads limits and points rather than
     * resending.
     */
    public final void handleLoadError(Throwable throwable) {

        if (throwable instanceof ServiceException) {
            ServiceException exception = (ServiceException) throwable;
            if ("30_1002".equalsIgnoreCase(exception.getErrorCode())) {
                showNetworkRetry();
            } else {
                showError(exception.getErrorCode(), exception.getErrorMessage());
            }
        }
    }

}
