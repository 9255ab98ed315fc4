package com.dorletec.konamoney.data.source.transaction;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;

/**
 * Card detail and transaction history queries. Both report through BaseDataCallback, and the date
 * strings are passed to the request unchanged.
 */
public interface TransactionRemoteDataSource extends BaseDataSource
{
    /**
     * online 서버로부터 카드 상세 조회 정보를 가져온다.
     */
    void getPrepaidCardData(Activity activity, String param, BaseDataCallback callback);

    /**
     * online 서버로부터 전체 거래내역 조회 정보를 가져온다.
     */
    void getTransactionLogFromOnline(Activity activity, String param
            , int currentPage, String startDate, String enddate, BaseDataCallback callback);
}
