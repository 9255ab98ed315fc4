/*
 * Turns SDK calls about physical cards into server requests and relays each answer to the caller's
 * listener. Most public methods first check SDK initialization and mandatory input, report a
 * validation failure through the listener and return; otherwise they build a request from the user
 * id of getUserInfo plus the mpa or asp id and send it on one of two gateway interfaces. Card
 * downloads and removals are handed to the CardServiceInfo singleton. The prospective card list
 * call caches its PARs in a synchronized list that getProspectiveParList copies out, and the clone
 * flow walks cards strictly one after another through chained asynchronous callbacks. The nested
 * EmvCardReader exchanges ISO-DEP commands with a contactless card to read its number and expiry.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.data.TalvaRixDisconnectInfoResult;
import com.dorletec.konaprepaysdk.communicator.asp.request.AutoWithdrawRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CloneCardByParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DisconnectHceServiceFromTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPhysicalTalvaRixInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParForUiccRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RealTalvaRixTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterEpayRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AutoWithdrawResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetParInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetProspectiveCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RealTalvaRixTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RegisterEpayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UiccIssueInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;
import com.dorletec.konaprepaysdk.model.data.RegisterEpayReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import com.dorletec.konaprepaysdk.presenter.TalvaRixProvider;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardServiceInfo;
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TalvaRix (physical card SE) presenter behind TalvaRixProvider: card verification data from
 * number, barcode or NFC, the card inquiries, connecting the HCE service to a physical card and
 * downloading the prospective (issued but not yet connected) cards.
 */
public class TalvaRixPresenter extends KonaPrePayApiHelper implements TalvaRixProvider {

    /** PARs of the prospective cards of the last successful list inquiry. */
    private final List<String> prospectiveParList = new ArrayList<>();

    /**
     * Sets the inherited TAG first, so the creation log and each Retrofit2Callback built below
     * carry this class name.
     */
    public TalvaRixPresenter() {
        TAG = TalvaRixPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * Sends the PAR from the request data with the signed-in user id and asp id; a null data
     * object, empty PAR or empty user id fails as mandatory validation and no request goes out.
     */
    @Override
    public void registerEpay(RegisterEpayReqData registerEpayReqData, final OnRegisterEpayResultListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        String userId = getUserInfo().getUserId();
        if (registerEpayReqData == null || TextUtils.isEmpty(registerEpayReqData.getPar()) || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        RegisterEpayRequest request = new RegisterEpayRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setPar(registerEpayReqData.getPar());

        // The listener is passed both as the failure target and, through the cast method
        // reference, as the typed success handler; the same pattern recurs for each
        // getAspInterface2 call below.
        getAspInterface2().registerEpayCard(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<RegisterEpayResponse>) callback::onSuccess));
    }

    /**
     * Sends only the mpa id and the verification data, without the user id that V2 adds.
     */
    @Deprecated
    @Override
    public void getTalvaRixInquiryInfo(TalvaRixVerificationData talvaRixVerificationData, final OnTalvaRixInquiryInfoListener callback) {
        // checkInquiryInput has already told the listener why when it returns false, so nothing
        // more is reported here.
        if (!checkInquiryInput(talvaRixVerificationData, callback)) {
            return;
        }

        TalvaRixInquiryInfoRequest request = new TalvaRixInquiryInfoRequest();
        request.setMpaId(getMpaId());
        request.setTalvaRixVerificationData(talvaRixVerificationData);

        // The result is forwarded unchanged; on failure only the gateway response reaches
        // onCallbackFailure and the ApiError is dropped.
        getAspInterface().getTalvaRixInquiryInfo(request, new ApiGateWayCallback<TalvaRixInquiryInfoResult>() {
            @Override
            public void onSuccess(TalvaRixInquiryInfoResult result, Response response) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, callback);
            }
        });
    }

    /**
     * Same request shape as the deprecated inquiry plus the current user id, answered with the
     * same result type through the callback-style interface.
     */
    @Override
    public void getTalvaRixInquiryInfoV2(TalvaRixVerificationData talvaRixVerificationData, final OnTalvaRixInquiryInfoListener callback) {
        if (!checkInquiryInput(talvaRixVerificationData, callback)) {
            return;
        }

        TalvaRixInquiryInfoV2Request request = new TalvaRixInquiryInfoV2Request();
        request.setMpaId(getMpaId());
        request.setUserId(getUserInfo().getUserId());
        request.setTalvaRixVerificationData(talvaRixVerificationData);

        getAspInterface().getTalvaRixInquiryInfoV2(request, new ApiGateWayCallback<TalvaRixInquiryInfoResult>() {
            @Override
            public void onSuccess(TalvaRixInquiryInfoResult result, Response response) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, callback);
            }
        });
    }

    /**
     * Unlike the older inquiries this goes through the Retrofit-style interface and adds a
     * credit-card flag to the request.
     */
    @Override
    public void getTalvaRixInquiryInfoV3(TalvaRixVerificationData talvaRixVerificationData, YnStatus creditCardYn, final OnTalvaRixInquiryInfoV3Listener callback) {
        if (!checkInquiryInput(talvaRixVerificationData, callback)) {
            return;
        }

        GetPhysicalTalvaRixInfoRequest request = new GetPhysicalTalvaRixInfoRequest();
        request.setUserId(getUserInfo().getUserId());
        request.setMpaId(getMpaId());
        request.setTalvaRixVerificationData(talvaRixVerificationData);
        // A null flag is sent as the status string of YnStatus.N, so callers may omit it.
        request.setCreditCardYn((creditCardYn == null ? YnStatus.N : creditCardYn).getStatus());

        getAspInterface2().fetchPhysicalTalvaRixInfo(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<TalvaRixInquiryInfoResultV3>) callback::onSuccess));
    }

    @Override
    public void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, OnDownloadHceFromTalvaRixListener callback) {
        // The shortest overload: no default-payment change and a null prospective card id list are
        // passed to CardServiceInfo, which receives the listener directly.
        CardServiceInfo.instance().downloadHceFromTalvaRix(talvaRixVerificationData, false, null, callback);
    }

    @Deprecated
    @Override
    public void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, boolean setDefaultPaymentMethod, OnDownloadHceFromTalvaRixListener callback) {
        // Differs from the shortest overload only in the default-payment flag; the id list stays
        // null.
        CardServiceInfo.instance().downloadHceFromTalvaRix(talvaRixVerificationData, setDefaultPaymentMethod, null, callback);
    }

    @Override
    public void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, boolean setDefaultPaymentMethod,
                                       List<String> prospectiveCardIds, OnDownloadHceFromTalvaRixListener callback) {
        // The id list is handed over as given, null included, with no check in this class.
        CardServiceInfo.instance().downloadHceFromTalvaRix(talvaRixVerificationData, setDefaultPaymentMethod, prospectiveCardIds, callback);
    }

    /**
     * Card number entry of a diamond card also needs the card password.
     */
    @Deprecated
    @Override
    public TalvaRixVerificationData getTalvaRixVerificationDataFromCardNumber(String cardNumber, String expiryDate, String cvc, String cardPassword, boolean isDiamond)
            throws MandatoryValidationException {
        // Only the presence of the password is checked; it is not copied into the returned data,
        // and for non-diamond cards it is ignored entirely.
        if (isDiamond && TextUtils.isEmpty(cardPassword)) {
            throw new MandatoryValidationException("card password is empty");
        }
        return getTalvaRixVerificationDataFromCardNumber(cardNumber, expiryDate, cvc);
    }

    @Deprecated
    @Override
    public TalvaRixVerificationData getTalvaRixVerificationDataFromCardNumber(String cardNumber, String expiryDate, String cvc)
            throws MandatoryValidationException {
        // digitsOf tolerates spaces and dashes but empties the result on any other character, so
        // "12-34 56" becomes 123456 while "12/34" fails the check below.
        String number = digitsOf(cardNumber);
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(expiryDate) || TextUtils.isEmpty(cvc)) {
            throw new MandatoryValidationException("card number, expiry date and cvc are required");
        }

        TalvaRixVerificationData data = new TalvaRixVerificationData();
        // The cleaned number is stored as the token, the one field checkInquiryInput later insists
        // on.
        data.setTalvaRixToken(number);
        data.setExpDate(expiryDate);
        data.setCvc(cvc);
        return data;
    }

    /**
     * The card barcode carries the card number.
     */
    @Deprecated
    @Override
    public TalvaRixVerificationData getTalvaRixVerificationDataFromBarcode(String barcode) throws MandatoryValidationException {
        String number = digitsOf(barcode);
        // The length check rejects the spaces and dashes digitsOf tolerates: " 1234 " passes as
        // 1234, but "12-34" gives 4 digits against 5 trimmed characters and throws. A null barcode
        // yields an empty number, so the short-circuit throws before trim is reached.
        if (TextUtils.isEmpty(number) || number.length() != barcode.trim().length()) {
            throw new MandatoryValidationException("barcode is not a card number");
        }

        TalvaRixVerificationData data = new TalvaRixVerificationData();
        data.setTalvaRixToken(number);
        return data;
    }

    /**
     * Reads the card number and expiry date (MMYY) from a contactless card over ISO-DEP. Returns
     * null when the tag is not such a card or the reading fails.
     */
    @Override
    public TalvaRixVerificationData getTalvaRixVerificationDataFromNfc(Tag tag) {
        if (tag == null) {
            return null;
        }
        // IsoDep.get returns null when the tag has no ISO-DEP technology; that case is answered
        // with null, not an error.
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return null;
        }

        try {
            // connect must come before any transceive; the finally block closes the connection on
            // every path after this, including the null return and IO errors.
            isoDep.connect();
            // Index 0 is the card number and index 1 the expiry, already reordered to MMYY by the
            // reader.
            String[] panAndExpiry = new EmvCardReader(isoDep).readPanAndExpiry();
            if (panAndExpiry == null) {
                return null;
            }
            TalvaRixVerificationData data = new TalvaRixVerificationData();
            data.setTalvaRixToken(panAndExpiry[0]);
            data.setExpDate(panAndExpiry[1]);
            return data;
        } catch (IOException e) {
            KonaLog.e(e, TAG);
            return null;
        } finally {
            try {
                // A failing close is only logged, so it never replaces the value already being
                // returned.
                isoDep.close();
            } catch (IOException e) {
                KonaLog.e(e, TAG);
            }
        }
    }

    /**
     * Detaches the HCE service from the physical card identified by the model's PAR; the list of
     * disconnect results is discarded and only plain success is reported.
     */
    @Override
    public void disconnectHceFromTalvaRix(CardBasicModel cardBasicModel, final OnTaskFinishListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        String userId = getUserInfo().getUserId();
        // Unlike removeHceFromTalvaRixMapping, an empty user id also counts as missing input here.
        if (cardBasicModel == null || TextUtils.isEmpty(cardBasicModel.getPar()) || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        DisconnectHceServiceFromTalvaRixRequest request = new DisconnectHceServiceFromTalvaRixRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setPar(cardBasicModel.getPar());

        getAspInterface().disconnectHceServiceFromTalvaRix(request, new ApiGateWayCallback<List<TalvaRixDisconnectInfoResult>>() {
            @Override
            public void onSuccess(List<TalvaRixDisconnectInfoResult> results, Response response) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, callback);
            }
        });
    }

    /**
     * Removes the HCE card that is mapped to the physical card from this device and the server.
     */
    @Override
    public void removeHceFromTalvaRixMapping(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener callback) {
        // No initialization check happens here; only the model and its PAR are validated before
        // CardServiceInfo takes over with the card id as given.
        if (cardBasicModel == null || TextUtils.isEmpty(cardBasicModel.getPar())) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }
        CardServiceInfo.instance().removeCard(cardBasicModel.getCardId(), cardBasicModel.getPar(), callback);
    }

    @Override
    public void getProspectiveCardList(final OnProspectiveCardListListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        // The list is requested with query parameters rather than a request object.
        Map<String, String> query = new HashMap<>();
        query.put("userId", userId);
        query.put("mpaId", getMpaId());

        getAspInterface().getProspectiveCardList(query, new ApiGateWayNullableCallback<GetProspectiveCardListResponse>() {
            @Override
            public void onSuccess(GetProspectiveCardListResponse result, Response response) {
                // The copy gives the listener a non-null list, empty when the body or its list is
                // null.
                List<ProspectiveCardInfoData> cards = new ArrayList<>();
                if (result != null && result.getProspectiveCardList() != null) {
                    cards.addAll(result.getProspectiveCardList());
                }
                // The cache is replaced, not merged, under the list's own lock so
                // getProspectiveParList never sees it half-built; an empty answer clears it, and
                // null PARs are stored as they come.
                synchronized (prospectiveParList) {
                    prospectiveParList.clear();
                    for (ProspectiveCardInfoData card : cards) {
                        prospectiveParList.add(card.getPar());
                    }
                }
                // The listener runs after the cache update, so getProspectiveParList called inside
                // onSuccess already returns the new PARs.
                callback.onSuccess(cards);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                // A failed call leaves the PARs of the last successful call in place.
                onCallbackFailure(responseData, callback);
            }
        });
    }

    @Override
    public List<String> getProspectiveParList() {
        // Returns a copy under the same lock, so callers may change or iterate it while a new list
        // call replaces the cache; before any successful call it is empty.
        synchronized (prospectiveParList) {
            return new ArrayList<>(prospectiveParList);
        }
    }

    @Override
    public void getRealTalvaRixToken(List<String> prospectiveCardIds, OnRealTalvaRixTokenListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        // A null or empty id list fails validation; otherwise all ids go out in one request with
        // the user id.
        if (prospectiveCardIds == null || prospectiveCardIds.isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        RealTalvaRixTokenRequest request = new RealTalvaRixTokenRequest();
        request.setUserId(getUserInfo().getUserId());
        request.setProspectiveCardIds(prospectiveCardIds);

        getAspInterface2().fetchRealTalvaRixTokens(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<RealTalvaRixTokenResponse>) callback::onSuccess));
    }

    @Override
    public void getParInfo(String prospectiveCardId, OnGetParInfoListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        // One prospective card id is looked up through a query of user id and that id; an empty id
        // fails validation.
        if (TextUtils.isEmpty(prospectiveCardId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        Map<String, String> query = new HashMap<>();
        query.put("userId", getUserInfo().getUserId());
        query.put("prospectiveCardId", prospectiveCardId);

        getAspInterface2().fetchCardParInfo(query).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<GetParInfoResponse>) callback::onSuccess));
    }

    @Override
    public void reDownloadCardForUicc(String prospectiveCardId, OnUiccCardInfoListener callback) {
        // Both UICC calls share uiccRequest and differ only in the endpoint; a null request means
        // the listener has already been told of the failure.
        ParForUiccRequest request = uiccRequest(prospectiveCardId, callback);
        if (request == null) {
            return;
        }
        getAspInterface2().redownloadUiccIssueInfo(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<UiccIssueInfoResponse>) callback::onSuccess));
    }

    @Override
    public void requestIssueCardForUicc(String prospectiveCardId, OnUiccCardInfoListener callback) {
        ParForUiccRequest request = uiccRequest(prospectiveCardId, callback);
        if (request == null) {
            return;
        }
        // Same request as the re-download call, sent to the issue endpoint.
        getAspInterface2().requestUiccIssue(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<UiccIssueInfoResponse>) callback::onSuccess));
    }

    /**
     * Looks up the user's prospective cards and downloads every one of them to this device.
     */
    @Override
    public void cloneTalvaRixByPar(final OnReDownloadCardListener callback) {
        // Because the list comes from getProspectiveCardList, this also refreshes the cached PARs;
        // a list failure is passed straight to the clone listener and no card is downloaded.
        getProspectiveCardList(new OnProspectiveCardListListener() {
            @Override
            public void onSuccess(List<ProspectiveCardInfoData> prospectiveCardList) {
                // Calls the list overload, not this method again.
                cloneTalvaRixByPar(prospectiveCardList, callback);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Downloads the given prospective cards one after another. Every card reports progress and
     * then either onFinished or onFailed; onAllFinished closes the run.
     */
    @Override
    public void cloneTalvaRixByPar(List<ProspectiveCardInfoData> infoList, OnReDownloadCardListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        // Copying shields the indexes of the asynchronous run from later changes by the caller;
        // null becomes empty, which makes cloneNext report onAllFinished with two empty lists at
        // once.
        List<ProspectiveCardInfoData> cards = infoList == null ? new ArrayList<ProspectiveCardInfoData>() : new ArrayList<>(infoList);
        cloneNext(cards, 0, new ArrayList<OldDeviceCardInfo>(), new ArrayList<OldDeviceCardInfo>(), callback);
    }

    /**
     * Handles one card per call and starts the next only from inside the server callback, so
     * downloads never overlap and run in list order. Each card lands in exactly one result list
     * before the index advances, and once the index passes the end onAllFinished gets both lists.
     * Example with three cards where the second fails: progress 1/3, finished, progress 2/3,
     * failed, progress 3/3, finished, then onAllFinished with two successes and one failure.
     */
    private void cloneNext(final List<ProspectiveCardInfoData> cards, final int index, final List<OldDeviceCardInfo> successList,
                           final List<OldDeviceCardInfo> failedList, final OnReDownloadCardListener callback) {
        if (index >= cards.size()) {
            callback.onAllFinished(successList, failedList);
            return;
        }

        final ProspectiveCardInfoData card = cards.get(index);
        final String par = card.getPar();
        final String cardName = card.getCardName();
        // The result entry records only the PAR, for both outcomes.
        final OldDeviceCardInfo cardInfo = new OldDeviceCardInfo();
        cardInfo.setPar(par);

        // Progress counts from 1 and is sent before the request, so the first card reports 1 of n
        // and the last n of n.
        callback.onProgress(par, cardName, index + 1, cards.size());

        CloneCardByParRequest request = new CloneCardByParRequest();
        request.setMpaId(getMpaId());
        request.setPar(par);

        getAspInterface().cloneTalvaRixByPar(request, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onSuccess(CardDownloadData response, Response retrofitResponse) {
                CardBasicInfo newCardBasicInfo = null;
                try {
                    // Activation errors are logged and swallowed; a thrown exception and a null
                    // return both lead to the failed branch.
                    newCardBasicInfo = ServiceActivationServiceImpl.getInstance().activate(response);
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                }

                if (newCardBasicInfo != null) {
                    successList.add(cardInfo);
                    // The card id reported is the one activation produced; the last argument is
                    // always null here.
                    callback.onFinished(par, cardName, newCardBasicInfo.getCardId(), null);
                } else {
                    failedList.add(cardInfo);
                    callback.onFailed(par, cardName, "card activation failed");
                }
                // The chain goes on after a failure too, so one bad card does not stop the rest.
                cloneNext(cards, index + 1, successList, failedList, callback);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                failedList.add(cardInfo);
                // A missing gateway body gives onFailed a null message.
                String message = responseData != null ? responseData.getMessage() : null;
                callback.onFailed(par, cardName, message);
                cloneNext(cards, index + 1, successList, failedList, callback);
            }
        });
    }

    /**
     * 계좌이체 결제 등록
     */
    @Override
    public void registerAccountTransferPayment(String parId, final OnTaskFinishListener callback) {
        // autoWithdrawRequest returns null only after it has reported the failure, so there is
        // nothing more to do here.
        AutoWithdrawRequest request = autoWithdrawRequest(parId, callback);
        if (request == null) {
            return;
        }
        // The response body is ignored; the lambda only signals completion.
        getAspInterface2().registerAutoWithdraw(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<Void>) result -> callback.onSuccess()));
    }

    /**
     * 계좌이체 결제 해지
     */
    @Override
    public void unregisterAccountTransferPayment(String parId, final OnTaskFinishListener callback) {
        AutoWithdrawRequest request = autoWithdrawRequest(parId, callback);
        if (request == null) {
            return;
        }
        // Same request as registration, sent to the deregistration endpoint.
        getAspInterface2().deregisterAutoWithdraw(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<Void>) result -> callback.onSuccess()));
    }

    /**
     * 컨버지드 par 간략 정보 조회, for the card's PAR.
     */
    @Override
    public void getCnvgParSimpleInfo(String cardId, OnCnvgParSimpleInfoListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        // The card id is mapped to its PAR through getParFromCardId; an empty id skips that
        // lookup, and both an empty id and an unknown card end as not-found rather than as a
        // validation failure.
        String par = TextUtils.isEmpty(cardId) ? null : getParFromCardId(cardId);
        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorNotFoundCardInfo(callback);
            return;
        }

        // The PAR, not the card id, is what reaches the server.
        getAspInterface2().fetchCnvgParSimpleInfo(par).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<CnvgParSimpleInfo>) callback::onSuccess));
    }

    /**
     * 계좌이체 결제 계획 조회
     */
    @Override
    public void getAutoWithdrawStatus(OnAutoWithdrawListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        // Only the user id is sent; the mpa id used by most other calls is not part of this
        // request.
        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        getAspInterface2().fetchAutoWithdrawPlans(request).enqueue(new Retrofit2Callback(callback, TAG,
                (Retrofit2Callback.Retrofit2Listener<AutoWithdrawResponse>) callback::onSuccess));
    }

    /**
     * Shared gate for the three inquiries: returns false after notifying the listener when the SDK
     * is not ready or the token is missing. Expiry and cvc are not required, so barcode data
     * carrying only a token passes.
     */
    private boolean checkInquiryInput(TalvaRixVerificationData data, com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return false;
        }
        if (data == null || TextUtils.isEmpty(data.getTalvaRixToken())) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return false;
        }
        return true;
    }

    /**
     * Builds the UICC request or returns null after reporting the failure; callers must return on
     * null without calling the listener again.
     */
    private ParForUiccRequest uiccRequest(String prospectiveCardId, OnUiccCardInfoListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return null;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(prospectiveCardId) || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return null;
        }
        ParForUiccRequest request = new ParForUiccRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setProspectiveCardId(prospectiveCardId);
        return request;
    }

    /**
     * Same contract as uiccRequest: null means the listener was already notified. The request
     * carries user id and PAR but no mpa id.
     */
    private AutoWithdrawRequest autoWithdrawRequest(String parId, OnTaskFinishListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return null;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(parId) || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return null;
        }
        AutoWithdrawRequest request = new AutoWithdrawRequest();
        request.setUserId(userId);
        request.setPar(parId);
        return request;
    }

    /**
     * Keeps ASCII digits, skips spaces and dashes, and returns an empty string for null input or
     * any other character, so callers need one emptiness check. Only outer whitespace is trimmed;
     * an inner tab, for example, empties the result.
     */
    private static String digitsOf(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c >= '0' && c <= '9') {
                builder.append(c);
            } else if (c != ' ' && c != '-') {
                return "";
            }
        }
        return builder.toString();
    }

    /**
     * Minimal EMV contactless read: selects the payment application found through the PPSE,
     * starts the transaction and reads the records until the track 2 equivalent data (or the PAN
     * and expiry date) turns up.
     */
    static final class EmvCardReader {

        /**
         * Name of the contactless payment directory, selected first; its answer lists the
         * application ids (tag 4F) on the card.
         */
        private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();

        /**
         * Must already be connected by the caller; the reader never connects or closes it.
         */
        private final IsoDep isoDep;

        EmvCardReader(IsoDep isoDep) {
            this.isoDep = isoDep;
        }

        /**
         * @return {PAN, expiry MMYY} or null
         */
        String[] readPanAndExpiry() throws IOException {
            byte[] ppse = transceive(select(PPSE));
            if (ppse == null) {
                return null;
            }
            // findAll searches nested templates too, so ids inside the directory entries are
            // found.
            List<byte[]> aids = findAll(ppse, 0x4F);
            // Applications are tried in the order listed; one whose select fails or that yields
            // nothing is skipped, and the first result wins.
            for (byte[] aid : aids) {
                byte[] fci = transceive(select(aid));
                if (fci == null) {
                    continue;
                }
                String[] result = readApplication(fci);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }

        private String[] readApplication(byte[] fci) throws IOException {
            // The PDOL (tag 9F38) only fixes how many zero bytes the command carries; no terminal
            // values are filled in.
            byte[] pdol = find(fci, 0x9F38);
            byte[] gpo = transceive(getProcessingOptions(pdol));
            if (gpo == null) {
                return null;
            }
            // Track 2 data found in this answer ends the search without reading any record.
            String[] result = panAndExpiry(gpo);
            if (result != null) {
                return result;
            }

            byte[] afl = find(gpo, 0x94);
            // Without tag 94, a format 1 answer (tag 80) is taken apart by position, with byte 1
            // as its length; e.g. a length of 10 leaves 8 AFL bytes, two entries. Math.max keeps a
            // length under 2 from making a negative size, and the copy is capped by the bytes
            // received.
            if (afl == null && gpo.length > 4 && (gpo[0] & 0xFF) == 0x80) {
                // Format 1: AIP (2 bytes) followed by the AFL.
                int length = gpo[1] & 0xFF;
                afl = new byte[Math.max(0, length - 2)];
                System.arraycopy(gpo, 4, afl, 0, Math.min(afl.length, gpo.length - 4));
            }
            if (afl == null) {
                return null;
            }

            byte[] pan = null;
            byte[] expiry = null;
            // Each AFL entry is 4 bytes: SFI in the top 5 bits of byte 0 and first and last record
            // numbers in bytes 1 and 2; byte 3 is not used here. The i + 3 bound skips a partial
            // trailing entry.
            for (int i = 0; i + 3 < afl.length; i += 4) {
                int sfi = (afl[i] & 0xFF) >> 3;
                for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                    /**
                     * READ RECORD with the record number as P1 and the SFI in the top bits of P2
                     * plus 0x04 for addressing by SFI; e.g. SFI 1, record 2 sends 00 B2 02 0C 00.
                     */
                    byte[] data = transceive(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 0x04), 0x00});
                    /**
                     * A record that cannot be read is skipped, not treated as the end.
                     */
                    if (data == null) {
                        continue;
                    }
                    result = panAndExpiry(data);
                    if (result != null) {
                        return result;
                    }
                    /**
                     * PAN (5A) and expiry (5F24) may sit in different records, so the first of
                     * each is kept across records until both are known.
                     */
                    if (pan == null) {
                        pan = find(data, 0x5A);
                    }
                    if (expiry == null) {
                        expiry = find(data, 0x5F24);
                    }
                    if (pan != null && expiry != null) {
                        // The expiry is YYMMDD in BCD, so the first four hex digits are YYMM,
                        // swapped into MMYY; the PAN loses its F padding.
                        String yymm = hex(expiry).substring(0, 4);
                        return new String[]{stripPadding(hex(pan)), yymm.substring(2, 4) + yymm.substring(0, 2)};
                    }
                }
            }
            return null;
        }

        /**
         * Track 2 equivalent data (tag 57) holds the PAN, a D separator nibble, then YYMM. With
         * the separator at index 16, the PAN is characters 0-15 and YYMM is characters 17-20,
         * returned as MMYY.
         */
        private static String[] panAndExpiry(byte[] data) {
            byte[] track2 = find(data, 0x57);
            if (track2 == null) {
                return null;
            }
            String text = hex(track2);
            int separator = text.indexOf('D');
            // indexOf gives -1 when there is no separator, and 0 means no PAN; both, like fewer
            // than four digits after D, give null so the caller keeps searching.
            if (separator <= 0 || text.length() < separator + 5) {
                return null;
            }
            String yymm = text.substring(separator + 1, separator + 5);
            return new String[]{text.substring(0, separator), yymm.substring(2, 4) + yymm.substring(0, 2)};
        }

        /**
         * Sums the length bytes of the PDOL entries and sends that many zeros inside tag 83; with
         * no PDOL the data is just 83 00. Example: a PDOL 9F66 04 9F02 06 gives 10, so Lc is 12
         * and the command is 80 A8 00 00 0C 83 0A, ten zeros, then Le 00.
         */
        private static byte[] getProcessingOptions(byte[] pdol) {
            int length = 0;
            if (pdol != null) {
                int i = 0;
                while (i < pdol.length) {
                    // Each entry is read as a one- or two-byte tag followed by a single length
                    // byte; a first tag byte whose low five bits are all set means two tag bytes.
                    int tagLength = (pdol[i] & 0x1F) == 0x1F ? 2 : 1;
                    i += tagLength;
                    if (i < pdol.length) {
                        length += pdol[i] & 0xFF;
                    }
                    i++;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x80);
            out.write(0xA8);
            out.write(0x00);
            out.write(0x00);
            out.write(length + 2);
            out.write(0x83);
            out.write(length);
            for (int i = 0; i < length; i++) {
                out.write(0x00);
            }
            // Le 00 asks for up to 256 bytes of answer.
            out.write(0x00);
            return out.toByteArray();
        }

        /**
         * SELECT by name: 00 A4 04 00, the name length as Lc, the name, then Le 00 as the last
         * byte, which transceive may rewrite.
         */
        private static byte[] select(byte[] name) {
            byte[] command = new byte[name.length + 6];
            command[0] = 0x00;
            command[1] = (byte) 0xA4;
            command[2] = 0x04;
            command[3] = 0x00;
            command[4] = (byte) name.length;
            System.arraycopy(name, 0, command, 5, name.length);
            command[command.length - 1] = 0x00;
            return command;
        }

        /**
         * Sends the command; returns the response without the status word, or null unless it is
         * 90 00.
         */
        private byte[] transceive(byte[] command) throws IOException {
            byte[] response = isoDep.transceive(command);
            // Fewer than two bytes cannot hold a status word and count as failure.
            if (response == null || response.length < 2) {
                return null;
            }
            int sw1 = response[response.length - 2] & 0xFF;
            int sw2 = response[response.length - 1] & 0xFF;
            // 6C XX means the Le was wrong: the last byte of the caller's array is set to XX and
            // the same command resent, which relies on every command here ending in Le.
            if (sw1 == 0x6C) {
                command[command.length - 1] = (byte) sw2;
                return transceive(command);
            }
            // 61 XX means XX bytes are waiting; GET RESPONSE fetches them and its answer passes
            // through the same checks, so a chain of 61 answers is followed.
            if (sw1 == 0x61) {
                return transceive(new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, (byte) sw2});
            }
            // Any other status, warnings included, is treated as failure.
            if (sw1 != 0x90 || sw2 != 0x00) {
                return null;
            }
            byte[] data = new byte[response.length - 2];
            System.arraycopy(response, 0, data, 0, data.length);
            return data;
        }

        /**
         * Returns the first match in parse order, where a constructed object comes before its
         * contents, or null.
         */
        private static byte[] find(byte[] data, int tag) {
            List<byte[]> all = findAll(data, tag);
            return all.isEmpty() ? null : all.get(0);
        }

        /**
         * Walks the BER-TLV data, descending into constructed tags, and collects every value of
         * the tag.
         */
        private static List<byte[]> findAll(byte[] data, int tag) {
            List<byte[]> result = new ArrayList<>();
            collect(data, 0, data.length, tag, result);
            return result;
        }

        /**
         * Walks the objects between start and end, skipping 00 and FF filler bytes. Multi-byte
         * tags are packed into one int while bit 8 of the next byte is set, so 9F 38 becomes
         * 0x9F38, matching how callers name tags.
         */
        private static void collect(byte[] data, int start, int end, int wanted, List<byte[]> result) {
            int i = start;
            while (i < end) {
                int first = data[i] & 0xFF;
                if (first == 0x00 || first == 0xFF) {
                    i++;
                    continue;
                }
                int tag = first;
                i++;
                if ((first & 0x1F) == 0x1F) {
                    while (i < end) {
                        int next = data[i] & 0xFF;
                        tag = (tag << 8) | next;
                        i++;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                    }
                }
                // A tag with no length byte left ends this level rather than reading past end.
                if (i >= end) {
                    return;
                }
                // Below 0x80 the byte is the length itself; 0x81 to 0xFF give the count of length
                // bytes that follow, e.g. 81 C8 means 200; 0x80, the indefinite form, ends this
                // level.
                int length = data[i] & 0xFF;
                i++;
                if (length > 0x80) {
                    int count = length & 0x7F;
                    length = 0;
                    for (int k = 0; k < count && i < end; k++, i++) {
                        length = (length << 8) | (data[i] & 0xFF);
                    }
                } else if (length == 0x80) {
                    return;
                }
                // A length running past end is cut at end, so a truncated answer yields a shorter
                // value instead of an exception.
                int valueEnd = Math.min(end, i + length);
                if (tag == wanted) {
                    byte[] value = new byte[valueEnd - i];
                    System.arraycopy(data, i, value, 0, value.length);
                    result.add(value);
                }
                // Bit 6 (0x20) of the first tag byte marks a constructed object, found by shifting
                // the packed tag down by all but one byte, e.g. 0xBF0C to 0xBF. A matching
                // constructed tag is both returned and searched inside.
                boolean constructed = ((tag >> (8 * (tagBytes(tag) - 1))) & 0x20) != 0;
                if (constructed) {
                    collect(data, i, valueEnd, wanted, result);
                }
                i = valueEnd;
            }
        }

        /**
         * Counts the bytes of a packed tag: 0x5A gives 1, 0x9F38 and 0x5F24 give 2.
         */
        private static int tagBytes(int tag) {
            int bytes = 1;
            while ((tag >>> (8 * bytes)) != 0) {
                bytes++;
            }
            return bytes;
        }

        /**
         * Two upper-case hex digits per byte, so BCD fields read as their digits; the upper case
         * matters because panAndExpiry looks for 'D' and stripPadding for 'F'.
         */
        private static String hex(byte[] bytes) {
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02X", b & 0xFF));
            }
            return builder.toString();
        }

        /**
         * Tag 5A pads an odd-length PAN with F nibbles; e.g. bytes 12 34 56 7F become 1234567F and
         * then 1234567.
         */
        private static String stripPadding(String pan) {
            int end = pan.length();
            while (end > 0 && pan.charAt(end - 1) == 'F') {
                end--;
            }
            return pan.substring(0, end);
        }
    }
}
