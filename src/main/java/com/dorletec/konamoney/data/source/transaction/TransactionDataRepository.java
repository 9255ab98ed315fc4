/*
 * Fetches a card's details and its paged transaction log through the prepaid SDK and reports them
 * through a BaseDataCallback. It keeps card data, a transaction log item and the selected period
 * in static fields shared by every caller. Both fetches check connectivity first and call only
 * onNetworkConnectionError when offline. Otherwise they call onPreExecute, start the request, and
 * on its answer call onSuccess or onFailure followed by onPostExecute. A failure taken by
 * KonaNetworkUtil.handleMaintenanceError ends the exchange with no further callback calls.
 * clearData sets all three static fields to null, including the term that starts as WEEK.
 */
package com.dorletec.konamoney.data.source.transaction;

import android.app.Activity;

import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.env.EnvCardService;
import com.dorletec.konamoney.enums.PeriodRangeType;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.enums.CardListSortOrder;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.TxLogReqData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class TransactionDataRepository implements TransactionRemoteDataSource
{
    private static TransactionDataRepository sInstance;

    /**
     * Selected period for transaction queries; it is read and written here only through getTerm
     * and setTerm.
     */
    private static PeriodRangeType sTerm = PeriodRangeType.WEEK;
    /**
     * Written by cachePrepaidCardData and setPrepaidCardData and read by getPrepaidCardData and
     * getCachedPrepaidCardData; all four act on this one field.
     */
    private static PrepaidCardData sPrepaidCardData;
    /**
     * Set and read only through the static accessors; neither fetch in this class writes it.
     */
    private static TransactionLogData sTransactionLogData;

    public static void cachePrepaidCardData(PrepaidCardData prepaidCardData)
    {
        sPrepaidCardData = prepaidCardData;
    }

    public static void clearMock()
    {
        sInstance = null;
    }

    public static void destroyInstance()
    {
        sInstance = null;
    }

    public static TransactionDataRepository getInstance()
    {
        if (sInstance == null) {
            sInstance = new TransactionDataRepository();
        }
        return sInstance;
    }

    public static PrepaidCardData getPrepaidCardData()
    {
        return sPrepaidCardData;
    }

    public static PeriodRangeType getTerm() {
        return sTerm;
    }

    public static PrepaidCardData getCachedPrepaidCardData()
    {
        return sPrepaidCardData;
    }

    public static TransactionLogData getTransactionLogData()
    {
        return sTransactionLogData;
    }

    public static TransactionDataRepository setMock(TransactionDataRepository mock)
    {
        sInstance = mock;
        return sInstance;
    }

    public static void setPrepaidCardData(PrepaidCardData prePaidCardData)
    {
        sPrepaidCardData = prePaidCardData;
    }

    public static void setTerm(PeriodRangeType term) { sTerm = term; }

    public static void setTransactionLogData(TransactionLogData transactionLogData)
    {
        sTransactionLogData = transactionLogData;
    }

    @Override
    public void clearData()
    {
        sPrepaidCardData = null;
        sTransactionLogData = null;
        sTerm = null;
    }

    @Override
    public void getTransactionLogFromOnline(Activity activity, String par, int currentPage
            , String startDate, String endDate, BaseDataCallback  callback)
    {
        if(!NetworkChecker.isNetworkConnected(activity))
        {
            callback.onNetworkConnectionError();
            return;
        }

        // Called only after the connectivity check, so offline callers get
        // onNetworkConnectionError alone, with no pre/post pair.
        callback.onPreExecute();

        // Newest-first order and a fixed page size of 20 are always sent; only the page number
        // comes from the caller.
        String orderBy = CardListSortOrder.DESC.getCode();
        final int pageSize = 20;

        // par and the date range are copied in unchanged, with no format check here.
        TxLogReqData txLogReqData = new TxLogReqData();
        txLogReqData.setPar(par);
        txLogReqData.setTransStartDt(startDate);
        txLogReqData.setTransEndDt(endDate);
        txLogReqData.setOrderByDirection(orderBy);

        KonaPrePay.getInstance().getTransaction().getTransactionLogFromOnline(txLogReqData
                , currentPage, pageSize, new OnTransactionLogInquiryListener() {
                    @Override
                    public void onSuccess(List<TransactionLogData> _txLogDataList, PageInfo _pageInfo) {
                        // Log entries and paging info are bundled into one PageInfoData so the
                        // callback receives both in a single onSuccess.
                        PageInfoData pageInfoData = new PageInfoData(_txLogDataList, _pageInfo);
                        callback.onSuccess(pageInfoData);
                        callback.onPostExecute();
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg)
                    {
                        // When the maintenance handler takes the error, neither onFailure nor
                        // onPostExecute reaches the callback.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errMsg))
                        {
                            return;
                        }

                        callback.onFailure(errCode, errMsg);
                        callback.onPostExecute();
                    }
                });
    }

    @Override
    public void getPrepaidCardData(Activity activity, String param, BaseDataCallback callback)
    {
        if(!NetworkChecker.isNetworkConnected(activity))
        {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        EnvCardService.getInstance().getPrepaidCard(param, new OnPrepaidCardDataListener() {
            @Override
            public void onSuccess(PrepaidCardData prepaidCardData)
            {
                // The card is cached before the callback runs, so code in onSuccess already sees
                // it through the static getters; the value passed is that same cached object.
                cachePrepaidCardData(prepaidCardData);
                callback.onSuccess(getCachedPrepaidCardData());
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errMsg)
            {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errMsg))
                {
                    return;
                }
                callback.onFailure(errCode, errMsg);
                callback.onPostExecute();
            }
        });
    }
}
