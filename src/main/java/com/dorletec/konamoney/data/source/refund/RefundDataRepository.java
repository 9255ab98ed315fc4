/*
 * Keeps the refund screen's card list as shared static state and runs refund operations against
 * the prepaid SDK, reporting results through BaseDataCallback. getPrepaidCardRefundableList fills
 * the list. The update methods toggle a card's checked state and fetch its refund fee when needed,
 * and the getTotal methods sum fee data over checked cards. requestRefundToBankAccountMulti
 * refunds the checked cards one request at a time. Most network methods check connectivity, call
 * onPreExecute, then end with onSuccess or onFailure followed by onPostExecute. When
 * KonaNetworkUtil.handleMaintenanceError returns true, the callback gets neither onFailure nor
 * onPostExecute.
 */
package com.dorletec.konamoney.data.source.refund;

import android.app.Activity;

import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konamoney.data.RefundPrepaidCardData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.env.EnvCardService;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.util.CardInfoManager;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnGetRefundHistoryListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundFeeInqueryListener;

import java.util.ArrayList;
import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class RefundDataRepository implements RefundRemoteDataSource {

    /**
     * Singleton slot: getInstance creates it lazily, setMock replaces it with any instance, and
     * clearMock and destroyInstance only null it without touching the static card list.
     */
    private static RefundDataRepository sInstance = null;
    // 환불 요청할 선불카드 목록 (뒤에서부터 하나씩 요청)
    private ArrayList<PrepaidCardDetailInfoData> mListPrepaidCardData;
    /**
     * Set through setPrepaidCardData and read only by its getter; no other method in this class
     * uses it.
     */
    private PrepaidCardDetailInfoData mPrepaidCardData;

    /**
     * Set through setRefundHistoryData and read only by its getter; no other method in this class
     * uses it.
     */
    private RefundHistoryData mRefundHistoryData;

    // 전체 카드 갱신 시 현재 처리 중인 위치
    private int mIndex = 0;

    public static void clearMock() {
        sInstance = null;
    }

    /**
     * Static, so every instance shares one card list and the list outlives destroyInstance;
     * getInstance replaces it only when it builds a new instance. After clearData it is null, so
     * getListRefundPrepaidCardData returns null, and the count and totals return 0.
     */
    private static ArrayList<RefundPrepaidCardData> sListRefundPrepaidCardData;

    /**
     * Empties an existing list in place rather than replacing it, so a caller holding the
     * reference from getListRefundPrepaidCardData or an earlier onSuccess sees the new contents.
     */
    private void clearPrepaidCardData() {
        if (sListRefundPrepaidCardData == null) {
            sListRefundPrepaidCardData = new ArrayList<>();
        } else {
            sListRefundPrepaidCardData.clear();
        }
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    public static RefundDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new RefundDataRepository();
            sListRefundPrepaidCardData = new ArrayList<>();
        }
        return sInstance;
    }

    public static RefundDataRepository setMock(RefundDataRepository refundDataRepository) {
        sInstance = refundDataRepository;
        return sInstance ;
    }

    /**
     * True only when a card exists at position and already carries fee data; an out-of-range
     * position or a null list gives false.
     */
    @Override
    public boolean checkRefundFeeData(int position) {
        RefundPrepaidCardData refundData = getRefundPrepaidCardData(position);

        if (refundData == null) {
            return false;
        }

        return getRefundPrepaidCardData(position).getRefundFeeData() != null;
    }

    @Override
    public void clearData() {
        // Nulls the list rather than only emptying it; getPrepaidCardRefundableList recreates it
        // through clearPrepaidCardData on its next success.
        if (sListRefundPrepaidCardData != null) {
            sListRefundPrepaidCardData.clear();
            sListRefundPrepaidCardData = null;
        }
    }

    @Override
    public int getCountSelectedCard() {
        if (sListRefundPrepaidCardData == null) {
            return 0;
        }

        int count = 0;
        for (RefundPrepaidCardData refundPrepaidCardData: sListRefundPrepaidCardData) {
            if (refundPrepaidCardData.isChecked()) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void getPrepaidCardRefundableList(Activity activity, CardStatus elleRexStatus, BaseDataCallback callback) {

        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // Cards are fetched for the given status and sorted by basicCardNone, and only those whose
        // display status is ACTIVE or EXPIRED are kept.
        EnvCardService.getInstance().getPrepaidCardDetailList(elleRexStatus, PrepaidCardListSortBy.basicCardNone, new OnPrepaidCardDetailInfoListListener() {
            @Override
            public void onSuccess(List<PrepaidCardDetailInfoData> list) {
                // Cleared only inside onSuccess, so a failed request leaves the previous list as
                // it was.
                clearPrepaidCardData();
                List<PrepaidCardDetailInfoData> listTemp = CardInfoManager.Companion.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list);

                ArrayList<RefundPrepaidCardData> listPrepaidCard = new ArrayList<>();
                for (PrepaidCardDetailInfoData data : listTemp) {
                    if (data.getDisplayCardStatus() == CardStatus.ACTIVE || data.getDisplayCardStatus() == CardStatus.EXPIRED) {
                        listPrepaidCard.add(new RefundPrepaidCardData(data));
                    }
                }

                sListRefundPrepaidCardData.addAll(reorderRefundCardData(listPrepaidCard));

                // Hands over the shared static list itself, so later checked-state and fee changes
                // made through this repository show up in whatever the caller keeps.
                callback.onSuccess(sListRefundPrepaidCardData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    // 카드 리스트 재정렬
    private ArrayList<RefundPrepaidCardData> reorderRefundCardData(ArrayList<RefundPrepaidCardData> cardList) {

        // 데이터 초기화
        ArrayList<RefundPrepaidCardData> list = new ArrayList<>();
        ArrayList<RefundPrepaidCardData> listBasic = new ArrayList<>();
        ArrayList<RefundPrepaidCardData> listBalance = new ArrayList<>();
        ArrayList<RefundPrepaidCardData> ListZeroBalance = new ArrayList<>();
        ArrayList<RefundPrepaidCardData> listUnusable = new ArrayList<>();

        // Splits cards into refundable with a positive balance, refundable with zero or less, and
        // not refundable, then appends the groups in that order, keeping incoming order within
        // each group. For example A(refundable, 500), B(not refundable), C(refundable, 0),
        // D(refundable, 1200) come out as A, D, C, B.
        for (RefundPrepaidCardData card : cardList) {
            if (card.isRefundable()) {
                if (card.getBalance() > 0) {
                    listBalance.add(card);
                } else {
                    ListZeroBalance.add(card);
                }
            } else {
                listUnusable.add(card);
            }
        }
        // 기본 카드 정렬
        for (RefundPrepaidCardData RefundPrepaidCardData : listBasic) {
            list.add(RefundPrepaidCardData);
        }

        // 잔액이 있는 카드정렬
        for (RefundPrepaidCardData RefundPrepaidCardData : listBalance) {
            list.add(RefundPrepaidCardData);
        }

        // 잔액이 0원인 카드정렬
        for (RefundPrepaidCardData RefundPrepaidCardData : ListZeroBalance) {
            list.add(RefundPrepaidCardData);
        }

        // 그다음 이용불가카드 정렬
        for (RefundPrepaidCardData RefundPrepaidCardData : listUnusable) {
            list.add(RefundPrepaidCardData);
        }

        return list;
    }

    @Override
    public double getTotalDiscountAmount() {
        // Adds discountAmount only for cards that are checked and already carry fee data, so a
        // checked card whose fee lookup has not finished adds nothing.
        double totalDiscountAmount = 0;
        if (sListRefundPrepaidCardData != null) {
            for (int i = 0; i < sListRefundPrepaidCardData.size(); i++) {
                if (sListRefundPrepaidCardData.get(i).isChecked() && sListRefundPrepaidCardData.get(i).getRefundFeeData() != null) {
                    totalDiscountAmount += sListRefundPrepaidCardData.get(i).getRefundFeeData().getDiscountAmount();
                }
            }
        }
        return totalDiscountAmount;
    }

    @Override
    public double getTotalRefundAmount() {
        // Same filter as the discount total: checked cards with fee data, summing refundAmount.
        double totalRefundAmount = 0;
        if (sListRefundPrepaidCardData != null) {
            for (int i = 0; i < sListRefundPrepaidCardData.size(); i++) {
                if (sListRefundPrepaidCardData.get(i).isChecked() && sListRefundPrepaidCardData.get(i).getRefundFeeData() != null) {
                    totalRefundAmount += sListRefundPrepaidCardData.get(i).getRefundFeeData().getRefundAmount();
                }
            }
        }
        return totalRefundAmount;
    }

    @Override
    public double getTotalRefundBalance() {
        // Same filter again, summing the balance reported in each card's fee data rather than the
        // card's own balance.
        double totalRefundData = 0;
        if (sListRefundPrepaidCardData != null) {
            for (int i = 0; i < sListRefundPrepaidCardData.size(); i++) {
                if (sListRefundPrepaidCardData.get(i).isChecked() && sListRefundPrepaidCardData.get(i).getRefundFeeData() != null) {
                    totalRefundData += sListRefundPrepaidCardData.get(i).getRefundFeeData().getBalance();
                }
            }
        }
        return totalRefundData;
    }

    @Override
    public double getTotalRefundFee() {
        double totalRefundFee = 0;
        if (sListRefundPrepaidCardData != null) {
            for (int i = 0; i < sListRefundPrepaidCardData.size(); i++) {
                if (sListRefundPrepaidCardData.get(i).isChecked() && sListRefundPrepaidCardData.get(i).getRefundFeeData() != null) {
                    // Expired cards add expiredFee and all others refundFee; a checked ACTIVE card
                    // with refundFee 500 plus a checked EXPIRED card with expiredFee 1000 gives
                    // 1500.
                    totalRefundFee += sListRefundPrepaidCardData.get(i).getPrepaidCardData().getDisplayCardStatus() == CardStatus.EXPIRED ? sListRefundPrepaidCardData.get(i).getRefundFeeData().getExpiredFee() : sListRefundPrepaidCardData.get(i).getRefundFeeData().getRefundFee();
                }
            }
        }
        return totalRefundFee;
    }

    @Override
    public void requestRefundToBankAccount(Activity activity, PrepaidCardDetailInfoData cardData, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // Always requests a SAVING_ACCOUNT refund; success carries no data, so callers receive
        // onSuccess(null).
        KonaPrePay.getInstance().getRefund().requestRefund(cardData, RefundType.SAVING_ACCOUNT, new OnTaskFinishWithIntlListener() {
            @Override
            public void onSuccess() {
                //환불 성공
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onInternal(String code, String message) {

            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                //환불 실패
                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    public PrepaidCardDetailInfoData getPrepaidCardData() {
        return mPrepaidCardData;
    }

    public RefundHistoryData getRefundHistoryData() {
        return mRefundHistoryData;
    }

    @Override
    public void getRefundFee(Activity activity, PrepaidCardDetailInfoData cardData, RefundType refundType, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // Unlike the position overload, this one checks connectivity, leaves the card list
        // untouched and passes the RefundFeeData itself to onSuccess.
        KonaPrePay.getInstance().getRefund().getRefundFee(cardData, refundType, new OnRefundFeeInqueryListener() {
            @Override
            public void onSuccess(RefundFeeData data) {
                //요청성공 조회 완료
                callback.onSuccess(data);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                //요청실패 조회 실패

                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    //전체환불내역
    @Override
    public void getRefundHistory(Activity activity, int page, int size, String startDate, String endDate, BaseDataCallback callback) {

        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        // Requests the given page in DESC order, then drops BASIC entries on the client, so the
        // delivered list can be shorter than what the SDK returned while pageInfo is passed on
        // unchanged.
        KonaPrePay.getInstance().getRefund().getRefundHistory(page, size, startDate, endDate, "DESC", new OnGetRefundHistoryListener() {
            @Override
            public void onSuccess(List<RefundHistoryData> list, PageInfo pageInfo) {
                //요청성공 조회 완료

                List<RefundHistoryData> listResult = new ArrayList<>();

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        //list 에서 PrepaidServiceType 이 BASIC 인거 제외하고 add 한다.
                        if (list.get(i).getPrepaidType() != PrepaidServiceType.BASIC) {
                            listResult.add(list.get(i));
                        }
                    }
                }

                // Bundles the filtered list with the SDK's PageInfo so the caller can page
                // further.
                PageInfoData pageInfoData = new PageInfoData(listResult, pageInfo);
                callback.onSuccess(pageInfoData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                //요청실패 조회 실패

                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getRefundHistoryKonamoney(Activity activity, String startDate, String endDate, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        // Counterpart of getRefundHistory: passes 0 for page and size and keeps only BASIC
        // entries, delivering a plain ArrayList with no page info.
        KonaPrePay.getInstance().getRefund().getRefundHistory(0, 0, startDate, endDate, "DESC", new OnGetRefundHistoryListener() {
            @Override
            public void onSuccess(List<RefundHistoryData> list, PageInfo pageInfo) {
                //요청성공 조회 완료
                ArrayList<RefundHistoryData> listResult = new ArrayList<>();

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        //list 에서 PrepaidServiceType 이 BASIC 만 add 한다.
                        if (list.get(i).getPrepaidType() == PrepaidServiceType.BASIC) {
                            listResult.add(list.get(i));
                        }
                    }
                }

                callback.onSuccess(listResult);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                //요청실패 조회 실패

                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public RefundPrepaidCardData getRefundPrepaidCardData(int position) {
        // Returns null instead of throwing when the list is null or position is at or past its
        // end.
        if (sListRefundPrepaidCardData != null && sListRefundPrepaidCardData.size() > position) {
            return sListRefundPrepaidCardData.get(position);
        }
        return null;
    }

    @Override
    public void updateAllRefundPrepaidCardData(Activity activity, boolean isChecked, BaseDataCallback callback) {
        callback.onPreExecute();
        // Reset before the walk so a walk that stopped earlier on failure does not shift the
        // start; onPreExecute is sent here once and updateAllCardData sends the matching
        // onPostExecute.
        mIndex = 0;
        updateAllCardData(activity, isChecked, callback);
    }

    @Override
    public void requestRefundToBankAccountMulti(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // First pass: queues checked cards whose prepaid type is OPTION, then recurses to start
        // sending. Each recursion repeats the connectivity check and calls callback.onPreExecute
        // again, while onPostExecute comes only at the end or on failure.
        if(mListPrepaidCardData==null){
            mListPrepaidCardData = new ArrayList<>();
            for (int i = 0; i < sListRefundPrepaidCardData.size(); i++) {
                RefundPrepaidCardData refundPrepaidCardData = sListRefundPrepaidCardData.get(i);
                if (refundPrepaidCardData.isChecked() && refundPrepaidCardData.getPrepaidCardData().getPrepaidType() == PrepaidServiceType.OPTION) {
                    mListPrepaidCardData.add(refundPrepaidCardData.getPrepaidCardData());
                }
            }

            requestRefundToBankAccountMulti(activity, callback);
            return;
        } else {
            // Once every card is refunded, the queue is reset so the next call builds a new one.
            if (mListPrepaidCardData.size() == 0) {
                mListPrepaidCardData = null;
                callback.onSuccess(null);
                callback.onPostExecute();
                return;
            }
        }

        // Sends the last queued card; the inner callback swallows the per-request onPreExecute and
        // onPostExecute so the outer callback sees a single ending.
        requestRefundToBankAccount(activity, mListPrepaidCardData.get(mListPrepaidCardData.size()-1), new BaseDataCallback() {
            @Override
            public void onNetworkConnectionError() {
                callback.onNetworkConnectionError();
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(Object data) {
                // A card leaves the queue only after its refund succeeds, then the next is sent;
                // with [A, B, C] queued the order is C, B, A.
                mListPrepaidCardData.remove(mListPrepaidCardData.size()-1);
                requestRefundToBankAccountMulti(activity, callback);
            }

            @Override
            public void onFailure(String resultCode, String resultMessage) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                    return;
                }

                // The queue is not reset here, so the next call skips the build step and resumes
                // with the cards still queued, the failed one still last and so tried first,
                // instead of reading the current selection.
                callback.onFailure(resultCode, resultMessage);
                callback.onPostExecute();
            }
        });
    }

    public void setPrepaidCardData(PrepaidCardDetailInfoData cardData) {
        mPrepaidCardData = cardData;
    }

    public void setRefundHistoryData(RefundHistoryData historyData) {
        mRefundHistoryData = historyData;
    }

    public static ArrayList<RefundPrepaidCardData> getListRefundPrepaidCardData() {
        return sListRefundPrepaidCardData;
    }

    @Override
    public void updateRefundPrepaidCardData(Activity activity, boolean isChecked, int position, BaseDataCallback callback) {
        callback.onPreExecute();

        // Rejects a null list or out-of-range position with code 8002 before any card is changed.
        if (sListRefundPrepaidCardData == null || sListRefundPrepaidCardData.size() <= position) {
            callback.onFailure("8002", "시스템 오류가 발생했습니다. 확인 후 다시 시도하세요.(8002)");
            callback.onPostExecute();
            return;
        }

        RefundPrepaidCardData refundPrepaidCardData = getRefundPrepaidCardData(position);
        refundPrepaidCardData.setChecked(isChecked);

        // Unchecking drops the card's fee data, so checking it again fetches fees anew.
        if (!isChecked) {
            sListRefundPrepaidCardData.get(position).setRefundFeeData(null);
        }

        // A checked card without fee data goes to the SDK; that path calls onPreExecute a second
        // time and finishes the callback itself.
        if (isChecked && !checkRefundFeeData(position)) {
            getRefundFee(activity, refundPrepaidCardData, position, callback);
        } else {
            // Inserting at position pushes the same card to position + 1, which is then removed,
            // so the list ends as before: [A, B, C] at position 1 becomes [A, B, B, C], then [A,
            // B, C].
            sListRefundPrepaidCardData.add(position, refundPrepaidCardData);
            sListRefundPrepaidCardData.remove(position + 1);

            callback.onSuccess(null);
            callback.onPostExecute();
        }
    }

    @Override
    public void getRefundFee(Activity activity, RefundPrepaidCardData cardData, int position, BaseDataCallback callback) {
        callback.onPreExecute();

        // No connectivity check here; fees are always requested for SAVING_ACCOUNT and stored on
        // cardData before it is written back.
        KonaPrePay.getInstance()
                .getRefund()
                .getRefundFee(cardData.getPrepaidCardData(), RefundType.SAVING_ACCOUNT, new OnRefundFeeInqueryListener() {
                    @Override
                    public void onSuccess(RefundFeeData refundFeeData) {
                        cardData.setRefundFeeData(refundFeeData);
                        // Same insert-then-remove as in updateRefundPrepaidCardData, which leaves
                        // cardData at position in place of the element that was there.
                        sListRefundPrepaidCardData.add(position, cardData);
                        sListRefundPrepaidCardData.remove(position + 1);

                        callback.onSuccess(null);
                        callback.onPostExecute();
                    }

                    @Override
                    public void onFailure(String resultCode, String resultMessage) {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                            return;
                        }

                        callback.onFailure(resultCode, resultMessage);
                        callback.onPostExecute();
                    }
                });
    }

    // 환불 가능한 카드를 순서대로 하나씩 갱신한다.
    private void updateAllCardData(Activity activity, boolean isChecked, BaseDataCallback callback) {
        // Walks the list with the shared mIndex, one card per round trip: each success moves to
        // the next index, non-refundable cards are skipped without a request, and passing the end
        // sends onSuccess(null) and onPostExecute. Unchecking, or checking a card that already has
        // fee data, finishes with no request.
        if (mIndex < sListRefundPrepaidCardData.size()) {
            if (sListRefundPrepaidCardData.get(mIndex).isRefundable()) {
                updateRefundPrepaidCardData(activity, isChecked, mIndex, new BaseDataCallback() {
                    @Override
                    public void onNetworkConnectionError() {
                        callback.onNetworkConnectionError();
                    }

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onPostExecute() {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        mIndex++;
                        updateAllCardData(activity, isChecked, callback);
                    }

                    @Override
                    public void onFailure(String resultCode, String resultMessage) {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, resultCode, resultMessage)) {
                            return;
                        }

                        // A failure stops the walk with mIndex on the failed card; cards before it
                        // keep their new checked state.
                        callback.onFailure(resultCode, resultMessage);
                        callback.onPostExecute();
                    }
                });
            } else {
                mIndex++;
                updateAllCardData(activity, isChecked, callback);
            }
        } else {
            callback.onSuccess(null);
            callback.onPostExecute();
        }
    }
}
