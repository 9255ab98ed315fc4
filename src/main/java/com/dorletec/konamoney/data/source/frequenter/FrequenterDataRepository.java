/*
 * Wraps the SDK's regular-discount merchant calls and keeps a small cache for the screens that use
 * them. Every network method follows the same order. With no connection, the callback gets only
 * onNetworkConnectionError. Otherwise onPreExecute is called before the request, then onSuccess or
 * onFailure, each followed by onPostExecute. When the maintenance handler takes an error, neither
 * onFailure nor onPostExecute is called. Alongside the requests, the shared instance holds the
 * first policy from the last availability inquiry. It also holds a comma-joined string of merchant
 * IDs already registered and a list that collects each getRegularDiscountMerchant result.
 */
package com.dorletec.konamoney.data.source.frequenter;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnAvailableRegularDiscountMerchantListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnGetSpecificDiscountMerchantListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByLastListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByVisitListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnRegularDiscountMerchantListListener;

import java.util.ArrayList;
import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class FrequenterDataRepository implements FrequenterDataSource {

    /**
     * Lazily created shared instance. setMock replaces it, and clearMock or destroyInstance drop
     * it so the next getInstance starts with an empty cache.
     */
    private static FrequenterDataRepository sInstance;

    private DiscountPolicyData discountPolicyData;
    /**
     * Merchant IDs joined by commas with no leading or trailing comma, for example "A,B". An empty
     * string means none.
     */
    private String alreadyMerchantData = ""; // 이미 등록하고 있는 매장 저장
    /**
     * Created on first use and only appended to. Repeated getRegularDiscountMerchant calls add
     * duplicates unless clearFrequenterData runs first.
     */
    private ArrayList<RegularDiscountMerchantData> listFrequenter;


    public FrequenterDataRepository() {}

    /**
     * Static accessors for the cached policy, used by the availability inquiry listener.
     */
    public static DiscountPolicyData getDiscountPolicyFrom(FrequenterDataRepository f) {
        return f.discountPolicyData;
    }

    public static void setDiscountPolicyFrom(FrequenterDataRepository f, DiscountPolicyData discountPolicyData) {
        f.discountPolicyData = discountPolicyData;
    }

    public static void clearMock() {
        sInstance = null;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    public static FrequenterDataRepository getInstance() {
        if (sInstance == null)
            sInstance = new FrequenterDataRepository();
        return sInstance;
    }

    public static FrequenterDataRepository setMock(FrequenterDataRepository f) {
        sInstance = f;
        return sInstance;
    }

    /**
     * A null list adds nothing but still makes sure the backing list exists.
     */
    public void addAllListFrequenterData(List<RegularDiscountMerchantData> merchantList) {
        if (listFrequenter == null)
            listFrequenter = new ArrayList<>();

        if (merchantList != null) {
            for (int i = 0; i < merchantList.size(); i++) {
                listFrequenter.add(merchantList.get(i));
            }
        }
    }

    public void appendAlreadyMerchantData(String merchantId) {
        // Keeps the no-trailing-comma format: appending B to "" gives "B", and appending C to "B"
        // gives "B,C". Duplicates are not checked.
        alreadyMerchantData = alreadyMerchantData.isEmpty() ? merchantId : alreadyMerchantData + "," + merchantId;
    }

    @Override
    public void availableRegularDiscountMerchantInquiry(Activity activity, CardBasicModel dto, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        KonaPrePay.getInstance().getCardService().availableRegularDiscountMerchantInquiry(dto, new OnAvailableRegularDiscountMerchantListListener() {
            @Override
            public void onSuccess(List<DiscountPolicyData> discountPolicyDataList) {
                // Only the first policy is stored and returned. An empty or null list calls only
                // onPostExecute.
                if (discountPolicyDataList != null && discountPolicyDataList.size() > 0) {
                    setDiscountPolicyFrom(FrequenterDataRepository.this, discountPolicyDataList.get(0));
                    callback.onSuccess(getDiscountPolicyFrom(FrequenterDataRepository.this));
                }
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // A true result means the maintenance handler has dealt with the error. The
                // callback then gets neither onFailure nor onPostExecute, so a progress indicator
                // started in onPreExecute is not closed from here.
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    public void clearAlreadyMerchantData() {
        alreadyMerchantData = "";
    }

    /**
     * Resets both caches. The list is emptied in place when it exists rather than replaced.
     */
    public void clearFrequenterData() {
        clearAlreadyMerchantData();

        if (listFrequenter == null) {
            listFrequenter = new ArrayList<>();
        }
        else {
            listFrequenter.clear();
        }
    }

    @Override
    public void deleteRegularDiscountMerchant(Activity activity, RegularDiscountMerchantData regularDiscountMerchantData, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        KonaPrePay.getInstance().getCardService().deleteRegularDiscountMerchant(regularDiscountMerchantData, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {

                // Success carries no data, and the registered-ID string is not changed here, so
                // callers must update it themselves.
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    public String getAlreadyMerchantData() {
        return alreadyMerchantData;
    }

    public DiscountPolicyData getDiscountPolicyData() {
        return discountPolicyData;
    }

    @Override
    public void getMerchantListByLast(Activity activity, PrepaidCardData prepaidCardData, int divideVal, int remainVal, int monthRange, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // divideVal, remainVal and monthRange go to the SDK unchanged. The PageInfo in the reply
        // is dropped and only the list reaches the callback.
        KonaPrePay.getInstance().getCardService().getMerchantListByLast(prepaidCardData, divideVal, remainVal, monthRange, new OnMerchantListByLastListener() {
            @Override
            public void onSuccess(List<DiscountMerchantByLastData> discountMerchantByLastDataList, PageInfo pageInfo) {
                callback.onSuccess(discountMerchantByLastDataList);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getMerchantListByVisit(Activity activity, PrepaidCardData prepaidCardData, int divideVal, int remainVal, int monthRange, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        // Same flow as getMerchantListByLast, but ordered by visits. Paging information is dropped
        // here too.
        KonaPrePay.getInstance().getCardService().getMerchantListByVisit(prepaidCardData, divideVal, remainVal, monthRange, new OnMerchantListByVisitListener() {
            @Override
            public void onSuccess(List<DiscountMerchantByVisitData> discountMerchantByVisitDataList, PageInfo pageInfo) {
                callback.onSuccess(discountMerchantByVisitDataList);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getRegularDiscountMerchant(Activity activity, CardBasicModel dto, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        KonaPrePay.getInstance().getCardService().getRegularDiscountMerchant(dto, new OnRegularDiscountMerchantListListener() {
            @Override
            public void onSuccess(List<RegularDiscountMerchantData> regularDiscountMerchantDataList) {
                // The list is cached before onSuccess so the callback already sees it stored. Each
                // call appends rather than replaces.
                addAllListFrequenterData(regularDiscountMerchantDataList);

                callback.onSuccess(regularDiscountMerchantDataList);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getSpecificDiscountMerchantInquiry(Activity activity, PrepaidCardData prepaidCardData, DiscountMerchantBaseData discountMerchantBaseData, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        KonaPrePay.getInstance().getCardService().getSpecificDiscountMerchantInquiry(prepaidCardData, discountMerchantBaseData, new OnGetSpecificDiscountMerchantListListener() {
            @Override
            public void onSuccess(List<DiscountBasicPolicyData> discountBasicPolicyData) {
                callback.onSuccess(discountBasicPolicyData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }

    /**
     * Matches a whole ID within the joined ID string. A null or empty ID returns false.
     */
    public boolean isAlreadyMerchantRegist(String merchantId) {
        // Wrapping both sides in commas makes only whole IDs match. With "12,123", ID "12" checks
        // ",12," inside ",12,123," and matches, while "2" does not. An empty store becomes ",,"
        // and matches nothing.
        return !MoneyDateFormatter.isNullOrEmpty(merchantId) && ("," + alreadyMerchantData + ",").contains("," + merchantId + ",");
    }

    /**
     * Rebuilds the string from the list. Two merchants A and B give "A,B," and the last comma is
     * cut, leaving "A,B". An empty list leaves "". The list must not be null.
     */
    public void setAlreadyMerchantData(List<RegularDiscountMerchantData> alreadyRegisData) {
        clearAlreadyMerchantData();

        for (int i = 0; i < alreadyRegisData.size(); i++)
            alreadyMerchantData += alreadyRegisData.get(i).getMerchantId() + ",";

        if (alreadyMerchantData.length() > 0) {
            alreadyMerchantData = alreadyMerchantData.substring(0, alreadyMerchantData.length() - 1);
        }
    }

    @Override
    public void setRegularDiscountMerchant(Activity activity, DiscountMerchantBaseData discountMerchantBaseData, DiscountPolicyData discountPolicyData, BaseDataCallback callback) {

        //네트워크 연결 여부 확인
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();

        KonaPrePay.getInstance().getCardService().setRegularDiscountMerchant(discountMerchantBaseData, discountPolicyData, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                // Success carries no data; the new merchant is not added to the local ID string
                // here.
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errCode, errDesc)) {
                    return;
                }

                callback.onFailure(errCode, errDesc);
                callback.onPostExecute();
            }
        });
    }
}
