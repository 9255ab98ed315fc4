/*
 * Re-downloads the wallet's basic card from the server, with DEVICE_CHANGE as the purpose, and
 * records in shared preferences that the card is expired. redownloadCard checks three things in
 * turn: the wallet's mpaId, the stored expiry flag and the locally stored card. Only when a card
 * exists does it send a request. A single lazily created DuplicateApiManager guards the request so
 * that overlapping calls are rejected. The guard is opened before the request and released first
 * thing in either callback. On success the old card is wiped and its cache cleared, then the flag
 * is set, and the server data is activated and saved as the new card.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.DuplicateApiManager;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReDownloadCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.DownloadCardPurpose;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.presenter.transaction.TransactionHceInfo;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;

/**
 * Process-wide singleton reached through getInstance(); its fields are public and mutable, so any
 * caller can replace them.
 */
public class BasicCardInfo
{
    //region field
    //region log tag
    public String logTag = BasicCardInfo.class.getSimpleName();
    //endregion

    //region object variable
    public DuplicateApiManager duplicateApiManager = null;
    /**
     * Value written as the expiry flag; hasExpiryFlag only tests for a non-empty string, so the
     * content itself is never compared.
     */
    public String defaultExpiryDate = "991231";
    //endregion
    //endregion

    //region singleton
    public static BasicCardInfo getInstance()
    {
        // Delegates to the holder class, so INSTANCE is built when InnerBasicCardInfo is first
        // initialized, which the JVM performs once and thread-safely.
        return BasicCardInfo.InnerBasicCardInfo.getInstance();
    }

    public static class InnerBasicCardInfo
    {
        private static final BasicCardInfo INSTANCE = new BasicCardInfo();

        private InnerBasicCardInfo() {}

        public static BasicCardInfo getInstance()
        {
            return INSTANCE;
        }
    }
    //endregion

    //region redownloadCard method
    public void redownloadCard(OnTaskFinishWithIntlListener listener)
    {
        // An empty or null mpaId means the wallet was never initialized, so the call fails with
        // code 30_1006 before touching the card store.
        String mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();

        if(TextUtils.isEmpty(mpaId))
        {
            String errorCode = "30_1006";
            KonaLog.d(logTag, "error_code: " + errorCode);

            if(listener != null)
            {
                String message = KonaPrePayManager.getInstance().getContext().getString(R.string.error_initialized);
                listener.onFailure(errorCode, message);
            }

            return;
        }

        //이미 해당앱이 만료된 카드인지 확인
        if(this.hasExpiryFlag())
        {
            if(listener != null)
            {
                listener.onSuccess();
            }

            return;
        }

        //SDK내부에서 카드가 삭제되었다면 만료된 카드로 간주처리
        CardBasicInfo cardBasicInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();
        // No stored card is treated like an already expired one: the flag is set and success is
        // reported, with no request sent.
        if(cardBasicInfo == null)
        {
            setExpiryFlag2();

            if(listener != null)
            {
                listener.onSuccess();
            }
        }
        else
        {
            // While an earlier request is still pending, this listener is passed to the duplicate
            // manager, which reports the error instead of sending a second request.
            if(this.isDuplicateRequest())
            {
                setDuplicateListener((OnKonaBaseWithIntlListener)listener);
                return;
            }

            // The local card is wiped, the cache cleared and the expiry flag set only after the
            // request succeeds. If the request fails, the card stays in place and later calls
            // contact the server again.
            this.startApiCall();

            ReDownloadCardRequest reDownloadCardRequest = new ReDownloadCardRequest();
            // The request identifies the card by the PAR of the locally stored card and the wallet
            // by mpaId.
            reDownloadCardRequest.setPar(cardBasicInfo.getPar());
            reDownloadCardRequest.setMpaId(mpaId);
            reDownloadCardRequest.setPurpose(DownloadCardPurpose.DEVICE_CHANGE.getCode());

            AspInterfaceFactory.getInstance().getAspInterface().reDownloadCard(reDownloadCardRequest, new ApiGateWayCallback<CardDownloadData>()
            {
                @Override
                public void onSuccess(CardDownloadData data, Response response)
                {
                    // The guard is released before any later step runs, so an exception further
                    // down still leaves the next call free to send a request.
                    finishApiCall();

                    // The old card is wiped by its id and the DAO cache cleared before activation,
                    // so the lookups that follow do not return the replaced card.
                    RemoteManagementServiceImpl.getInstance().remoteWipeService(cardBasicInfo.getCardId());
                    BasicCardDaoImpl.getInstance().clearCache();
                    // The flag is set before activation, so even when activation fails the next
                    // redownloadCard call returns success at the hasExpiryFlag check.
                    setExpiryFlag2();

                    CardBasicInfo cardInfo = null;

                    try
                    {
                        // activate may throw; the exception is caught and cardInfo stays null,
                        // which leads to the failure branch below.
                        cardInfo = ServiceActivationServiceImpl.getInstance().activate(data);
                    }
                    catch(Exception e)
                    {
                        KonaLog.e(e, logTag); //redownloadCard
                    }

                    // Activation errors are logged and reported to the listener as a failure.
                    if(cardInfo == null)
                    {
                        if(listener != null)
                        {
                            listener.onFailure("", KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message));
                        }

                        return;
                    }

                    if(cardInfo != null)
                    {
                        BasicCardDaoImpl.getInstance().saveBasicCard(cardInfo);
                        // The card status is refreshed only after the new card has been saved,
                        // using the id that CardPrepaidInfo supplies.
                        TransactionHceInfo.getInstance().refreshCardStatus(CardPrepaidInfo.getInstance().getBasicCardId());
                    }

                    if(listener != null)
                    {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(ApiGateWayResponse response, ApiError error)
                {
                    finishApiCall();

                    // These defaults are reported only when the gateway gives no response object;
                    // otherwise its reason and message are used, even if they are null.
                    String resultCode = "";
                    String resultMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message);

                    if(response != null)
                    {
                        resultCode = response.getReason();
                        resultMessage = response.getMessage();
                    }

                    OnKonaBaseListener failureListener = listener;
                    if(failureListener != null)
                    {
                        failureListener.onFailure(resultCode, resultMessage);
                    }
                }
            });
        }
    }
    //endregion

    //region synchronized all method
    public final synchronized DuplicateApiManager getDuplicateApiManager()
    {
        // Synchronized on the singleton, so two threads making the first call end up with the same
        // manager rather than two separate guards.
        if(this.duplicateApiManager == null)
        {
            this.duplicateApiManager = new DuplicateApiManager();
        }

        return this.duplicateApiManager;
    }
    //endregion

    //region private method
    public final boolean isDuplicateRequest()
    {
        // True while a call started by startApiCall has not yet been ended by finishApiCall or by
        // the manager's own timer.
        return getDuplicateApiManager().isDuplicateCallInProgress();
    }

    public final void startApiCall()
    {
        this.getDuplicateApiManager().startDuplicationWait();
    }

    public final void finishApiCall()
    {
        this.getDuplicateApiManager().cancelDuplicationTimer();
    }

    public final void setDuplicateListener(OnKonaBaseWithIntlListener listener)
    {
        this.getDuplicateApiManager().reportDuplicateCallError(listener);
    }
    //endregion

    //region set method
    public void setExpiryFlag2()
    {
        KonaLog.d(logTag, "setExpiryFlag().....");

        // The flag persists across restarts because it is stored in shared preferences under the
        // basic-card expiry key.
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).setString("basic-card_expiry-date", this.defaultExpiryDate);
    }
    //endregion

    //region boolean method
    public boolean hasExpiryFlag()
    {
        String expiryDate = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).getString("basic-card_expiry-date");

        // A missing key and an empty stored value both count as no flag.
        return !TextUtils.isEmpty(expiryDate);
    }
    //endregion
}
