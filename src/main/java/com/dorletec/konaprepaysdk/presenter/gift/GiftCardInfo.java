/*
 * Runs the gift-card operations of the SDK as asynchronous calls on one shared instance: paged
 * listing of sent and received gift boxes, fetching a single gift, sending, accepting, rejecting,
 * cancelling and deleting gifts, and counting gifts still being received. Most public methods
 * follow one path: check SDK initialization, validate the mandatory inputs, build a request
 * object, send it through getAspInterface(), and in the callback either adapt the response for the
 * listener or pass the failure to a static handle*Failure helper that forwards to
 * onCallbackFailure. Sending has more stages: sendGiftCard fills the request, asks the
 * key-replenish service whether transaction keys must be replenished, and only then does
 * submitTransmission attach transaction data and post it. acceptGiftCard guards against
 * overlapping downloads with the inherited calling-APIs flag, which it sets before the request and
 * clears in both callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardsGiftDownloadRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardInboxListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardOutboxListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardinboxBeingreceivedCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardboxListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardboxResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardinboxBeingreceivedCountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator.psm.data.OptionCardType;
import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus;
import com.dorletec.konaprepaysdk.enums.GiftCardType;
import com.dorletec.konaprepaysdk.enums.GiftType;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.GiftData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.ArrayList;

/**
 * Inherits from the base helper everything used below: the gateway client from getAspInterface(),
 * stored user info, the locale, the MPA id, the calling-APIs flag, transaction-data building, and
 * the validation, duplication and failure callbacks that report to listeners.
 */
public class GiftCardInfo extends KonaPrePayApiHelper {

    public GiftCardInfo() {
        // TAG is inherited; it is set here so that inherited code which reads TAG sees this
        // class's simple name.
        TAG = GiftCardInfo.class.getSimpleName();
    } // 기프트카드정보 모듈

    /**
     * Holder idiom: the JVM runs INSTANCE's initializer only when this nested class is first
     * touched, so the shared GiftCardInfo is created lazily and without explicit locking.
     */
    public static class InnerGiftCardInfo {
        private static final GiftCardInfo INSTANCE = new GiftCardInfo();

        private InnerGiftCardInfo() {
        }

        public static GiftCardInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Both getInstance methods return the same holder-held object, so any per-instance state of
     * the base helper is shared by every caller that uses them.
     */
    public static GiftCardInfo getInstance() {
        return InnerGiftCardInfo.getInstance();
    }

    /**
     * 보관함 리스트 조회 API
     *
     * @param isAll                   (구분) true-All, false-NA
     * @param pageNumber              (페이지번호)
     * @param pageSize                (페이지당 아이템 갯수)
     * @param startDate               (검색 시작날짜)
     * @param endDate                 (검색 끝날짜)
     * @param giftBoxInquiryStatusEnum (선물함 조회 상태)
     * @param onGiftListListener         (결과 콜백 인터페이스)
     */
    public void getOutboxList(boolean isAll,
                              int pageNumber,
                              int pageSize,
                              String startDate,
                              String endDate,
                              GiftBoxInquiryStatus giftBoxInquiryStatusEnum,
                              final OnGiftListListener onGiftListListener) {
        // Each public entry point starts with this check; when it returns false the method ends
        // and no request is sent.
        if (!checkPrePaySDKInitializationStatus(onGiftListListener)) {
            return;
        }
        // Both ends of the date range are required. Null or "" for either one ends the call as a
        // validation failure before the user id is read.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            onCallbackFailureErrorMandatoryValidation(onGiftListListener);
            return;
        }

        // The sender id comes from the stored user info, not from the caller, so a missing user id
        // also ends the call as a validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onGiftListListener);
            return;
        }
        GiftsCardOutboxListRequest giftsCardOutboxListRequest = new GiftsCardOutboxListRequest();
        // The boolean maps to the gateway's text flag: isAll=true sends "ALL" and isAll=false
        // sends "NA".
        giftsCardOutboxListRequest.setApplicable(isAll ? "ALL" : "NA");
        giftsCardOutboxListRequest.setPageNumber(pageNumber);
        giftsCardOutboxListRequest.setPageSize(pageSize);
        giftsCardOutboxListRequest.setStartDate(startDate);
        giftsCardOutboxListRequest.setEndDate(endDate);
        giftsCardOutboxListRequest.setSenderId(userId);
        // The status enum is passed through unchecked, so a null status reaches the request as
        // null.
        giftsCardOutboxListRequest.setStatus(giftBoxInquiryStatusEnum);

        getAspInterface().giftsCardOutboxList(giftsCardOutboxListRequest, new ApiGateWayCallback<GiftsCardboxListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleOutboxListFailure(GiftCardInfo.this, failResponse, onGiftListListener);
            }

            @Override
            public void onSuccess(GiftsCardboxListResponse giftsCardboxListResponse, Response response) {

                // Outbox rows are gifts the current user sent. Each row is stamped with the
                // account nickname as sender, the OPTION card type and the SENT type. The elements
                // of the list from the response are changed in place, and that same list object
                // goes to the listener.
                ArrayList<GiftData> giftDataList = giftsCardboxListResponse.getGiftData();
                for (GiftData giftData : giftDataList) {
                    giftData.setSenderName(KonaPrePay.getInstance().getAccount().getUserInformation().getNickName());
                    giftData.setGiftCardType(GiftCardType.OPTION);
                    giftData.setType(GiftType.SENT);
                }
                // The paging fields are copied one-to-one from the response. For example, number
                // 0, size 20, totalElements 47, totalPages 3 and numberOfElements 20 describe a
                // full first page of three.
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(giftsCardboxListResponse.getNumber());
                pageInfo.setSize(giftsCardboxListResponse.getSize());
                pageInfo.setTotalElements(giftsCardboxListResponse.getTotalElements());
                pageInfo.setTotalPages(giftsCardboxListResponse.getTotalPages());
                pageInfo.setNumberOfElements(giftsCardboxListResponse.getNumberOfElements());
                onGiftListListener.onSuccess(giftDataList, pageInfo);
            }
        });
    }

    /**
     * 선물 카드 보낸내역 삭제
     *
     * @param giftData                (GiftData:기프트카드 정보)
     * @param onTaskFinishListener (결과 콜백 인터페이스)
     */
    public void deleteSentGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        // Only a null gift is rejected here; its gift id is sent as-is.
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        // The delete names the entry by gift id alone, with no user id attached, unlike the
        // listing calls.
        GiftCardInfoRequest GiftCardInfoRequest;
        GiftCardInfoRequest = new GiftCardInfoRequest();
        GiftCardInfoRequest.setGiftId(giftData.getGiftId());
        // On success the response is not read; the listener only learns that the call completed.
        getAspInterface().deleteSentGiftList(GiftCardInfoRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleDeleteSentGiftFailure(GiftCardInfo.this, failResponse, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response mapResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * 카드 선물하기
     *
     * @param cardBasicModel          (선물하고자 하는 카드 정보)
     * @param senderName           (사용자가 보낼때 해당 카드 선물자 이름 지정)
     * @param receiverName             (받는 사람 이름)
     * @param receiverPhoneNumber  (받는 사람 전화번호)
     * @param giftMessage             (선물 메세지)
     * @param reservedMsgOne      (예비 메시지 1)
     * @param reservedMsgTwo      (예비 메시지 2)
     * @param onTaskFinishListener (결과 콜백 인터페이스)
     */
    public void transmitGiftCard(CardBasicModel cardBasicModel, String senderName,
                                 String receiverName, String receiverPhoneNumber, String giftMessage,
                                 String reservedMsgOne, String reservedMsgTwo,
                                 OnTaskFinishListener onTaskFinishListener) {
        // The model's getters run before any validation, so cardBasicModel must not be null. The
        // card's whole balance becomes the gift amount.
        sendGiftCard(cardBasicModel.getCardId(), cardBasicModel.getPar(), cardBasicModel.getServiceId(),
                cardBasicModel.getCardBalance(), senderName,
                receiverName, receiverPhoneNumber, giftMessage,
                reservedMsgOne, reservedMsgTwo, onTaskFinishListener);
    }

    /**
     * Fills one transmission request from the caller's fields and the stored profile, then runs
     * the key-replenish check. Whichever branch the check takes, the same request object is handed
     * to submitTransmission.
     */
    public void sendGiftCard(String cardId, String senderPar, String serviceId, double amount, String senderNickName,
                             String receiverName, String receiverPhoneNumber, String giftMessage,
                             String reservedMsgOne, String reservedMsgTwo,
                             OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        // Receiver name and phone number are the only mandatory fields; the gift message and both
        // reserved messages may be empty or null.
        if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhoneNumber)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        // Spaces are removed before PhoneNumberFormatter sees the number, so "010 1234 5678"
        // reaches it as "01012345678".
        receiverPhoneNumber = PhoneNumberFormatter.toLocalPhoneNumber(receiverPhoneNumber.replaceAll(" ", ""));
        final GiftsCardsTransmissionRequest giftsCardsTransmissionRequest = new GiftsCardsTransmissionRequest();
        // Sender id and sender phone always come from the stored profile; only the displayed
        // sender name can be set by the caller.
        final UserInfoData userInfoData = getUserInfo().loadUserInfo();
        giftsCardsTransmissionRequest.setSenderPar(senderPar);
        giftsCardsTransmissionRequest.setSenderId(userInfoData.getUserId()); // 본인 id
        // A null or empty senderNickName falls back to the profile nickname.
        if (!TextUtils.isEmpty(senderNickName)) {
            giftsCardsTransmissionRequest.setSenderName(senderNickName); // 본인 닉네임
        } else {
            giftsCardsTransmissionRequest.setSenderName(userInfoData.getNickName());
        }
        giftsCardsTransmissionRequest.setReceiverName(receiverName); // 선물 받을 사람 이름
        giftsCardsTransmissionRequest.setSenderPhoneNumber(userInfoData.getMobileNumber());
        // 본인 전화번호
        giftsCardsTransmissionRequest.setReceiverPhoneNumber(receiverPhoneNumber); // 선물 받을 사람 전화번호
        giftsCardsTransmissionRequest.setServiceId(serviceId);
        // The amount is sent as Java's text form of a double, so 5000.0 goes out as "5000.0", not
        // "5000".
        giftsCardsTransmissionRequest.setAmount(String.valueOf(amount));
        giftsCardsTransmissionRequest.setLocale(getLocale());
        giftsCardsTransmissionRequest.setMessage(giftMessage); // 선물메시지
        giftsCardsTransmissionRequest.setReservedMsgOne(reservedMsgOne);
        giftsCardsTransmissionRequest.setReservedMsgTwo(reservedMsgTwo);

        // 필요하면 트랜잭션 키를 먼저 보충한 뒤 선물 전송
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardId,
                new OnKeyReplenishRequiredCheck() {
                    @Override
                    public void onReplenishRequiredCheckFinished(boolean replenishRequired) {
                        // If replenishing fails, its code and message go straight to the caller
                        // and no transmission is attempted. Otherwise both branches end in
                        // submitTransmission with the same request and amount.
                        if (replenishRequired) {
                            TransactionServiceImpl.getInstance().replenishKeys(cardId, new OnTaskFinishListener() {
                                @Override
                                public void onFailure(String code, String message) {
                                    onTaskFinishListener.onFailure(code, message);
                                }

                                @Override
                                public void onSuccess() {
                                    submitTransmission(giftsCardsTransmissionRequest, cardId, amount, onTaskFinishListener);
                                }
                            });
                        } else {
                            submitTransmission(giftsCardsTransmissionRequest, cardId, amount, onTaskFinishListener);
                        }
                    }
                });
    }

    /**
     * Builds the transaction data for an ACCOUNT_TRANSFER of the given amount with getBasicTxData,
     * attaches it, and posts the gift. sendGiftCard calls it only after the replenish check has
     * finished, so the keys have been replenished first when the check asked for it.
     */
    public final void submitTransmission(final GiftsCardsTransmissionRequest giftsCardsTransmissionRequest,
                                    final String cardId, double amount, final OnTaskFinishListener onTaskFinishListener) {
        byte[] txDataBytes = getBasicTxData(cardId, getPaymentInputData(amount, TransactionPurpose.ACCOUNT_TRANSFER)
                , onTaskFinishListener);
        // A null result stops the send. The listener was already handed to getBasicTxData, and
        // this method makes no further callback of its own; it only clears the calling-APIs flag.
        if (txDataBytes == null) {
            clearCallingApis();
            return;
        }

        // new String(byte[]) decodes the bytes with the platform default charset before they go
        // into the request.
        giftsCardsTransmissionRequest.setTxData(new String(txDataBytes));

        getAspInterface().giftsCardsTransmission(giftsCardsTransmissionRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, final Response mapResponse) {
                // Once the gift has gone out, a default card equal to the gifted card (compared
                // ignoring case) is moved to the basic card. Any other default card, or none, is
                // left as it was.
                if (cardId.equalsIgnoreCase(SeModelDaoImpl.getInstance().getDefaultCardId())) {
                    // The replacement default comes from BasicCardDaoImpl. It is saved before the
                    // listener is told of success, so the caller already sees the new default card
                    // when onSuccess runs.
                    String cardIdNext = BasicCardDaoImpl.getInstance().getCardId();
                    SeModelDaoImpl.getInstance().saveDefaultCardId(cardIdNext);
                }
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleTransmissionFailure(GiftCardInfo.this, failResponse, onTaskFinishListener);
            }
        });
    }

    /**
     * 선물 받은 카드 다운로드
     *
     * @param giftData                 (GiftData:기프트카드 정보)
     * @param onAcceptGiftCardListener (결과 콜백 인터페이스)
     */
    public void acceptGiftCard(GiftData giftData, final OnAcceptGiftCardListener onAcceptGiftCardListener) {
        // Downloads a received gift as a card for the current user and activates it locally. The
        // listener gets the new card's id.
        if (!checkPrePaySDKInitializationStatus(onAcceptGiftCardListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onAcceptGiftCardListener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAcceptGiftCardListener);
            return;
        }
        // Duplicate guard: while an earlier download is in flight, a second call gets a
        // duplication callback instead of starting another request. The flag is set just below and
        // cleared at the start of either callback.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onAcceptGiftCardListener);
            return;
        }
        setCallingApis();

        CardsGiftDownloadRequest cardsGiftDownloadRequest;
        cardsGiftDownloadRequest = new CardsGiftDownloadRequest();
        cardsGiftDownloadRequest.setGiftId(giftData.getGiftId()); // 기프트 아이디
        cardsGiftDownloadRequest.setServiceId(giftData.getServiceId());
        cardsGiftDownloadRequest.setUserId(userId); // 유저 ID
        // Gifts typed ADMIN are downloaded with the ADMIN classification. Every other type,
        // including a null type, uses GIFT.
        if (giftData.getGiftCardType() == GiftCardType.ADMIN) {
            cardsGiftDownloadRequest.setClassification(OptionCardType.ADMIN); // 관리자 카드다운로드
        } else {
            cardsGiftDownloadRequest.setClassification(OptionCardType.GIFT); // 기프트 카드다운로드
        }
        // The id from getMpaId() is also sent with the download request.
        cardsGiftDownloadRequest.setMpaId(getMpaId());
        getAspInterface().cardsGiftDownload(cardsGiftDownloadRequest, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                // The flag is cleared before the failure is reported, so a listener can start
                // another accept from inside its failure callback without hitting the duplicate
                // guard.
                clearCallingApisOnFailure(GiftCardInfo.this);
                handleGiftDownloadFailure(GiftCardInfo.this, failResponse, onAcceptGiftCardListener);
            }

            @Override
            public void onSuccess(CardDownloadData data, Response response) {
                // The flag is cleared before activation runs, so it is released even if activate
                // throws.
                clearCallingApisOnSuccess(GiftCardInfo.this);
                // The downloaded data is activated through the activation service, and the
                // listener receives the resulting card id, not the gift id.
                CardBasicInfo cardBasicInfo = ServiceActivationServiceImpl.getInstance().activate(data);

                onAcceptGiftCardListener.onSuccess(cardBasicInfo.getCardId());
            }
        });
    }

    /**
     * 선물 받은 카드 선물 거절
     *
     * @param giftData                (GiftData:기프트카드 정보)
     * @param onTaskFinishListener (결과 콜백 인터페이스)
     */
    public void rejectGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Reject acts as the receiver: the current user's id is sent as receiverId together with
        // the gift id.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftsCardsRejectRequest giftsCardsRejectRequest;
        giftsCardsRejectRequest = new GiftsCardsRejectRequest();
        giftsCardsRejectRequest.setReceiverId(userId);
        giftsCardsRejectRequest.setGiftId(giftData.getGiftId());
        getAspInterface().giftsCardsReject(giftsCardsRejectRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {

                handleRejectGiftFailure(GiftCardInfo.this, failResponse, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response response1) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * 선물 보내기 취소
     *
     * @param giftData                (GiftData:기프트카드 정보)
     * @param onTaskFinishListener (결과 콜백 인터페이스)
     */
    public void cancelGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Cancel acts as the sender. The same stored user id goes in as senderId, whereas
        // rejectGift sends it as receiverId.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftsCardsCancelRequest giftsCardsCancelRequest;
        giftsCardsCancelRequest = new GiftsCardsCancelRequest();
        giftsCardsCancelRequest.setSenderId(userId);
        giftsCardsCancelRequest.setGiftId(giftData.getGiftId());
        getAspInterface().giftsCardsCancel(giftsCardsCancelRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleCancelGiftFailure(GiftCardInfo.this, failResponse, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response response1) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * 카드 선물보관함 상세 조회
     *
     * @param giftData                (GiftData:기프트카드 정보)
     * @param onGiftListListener (결과 콜백 인터페이스)
     */
    public void getGiftCard(GiftData giftData, final OnGiftListListener onGiftListListener) {
        if (!checkPrePaySDKInitializationStatus(onGiftListListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onGiftListListener);
            return;
        }

        GiftCardInfoRequest giftCardInfoRequest;
        giftCardInfoRequest = new GiftCardInfoRequest();
        giftCardInfoRequest.setGiftId(giftData.getGiftId()); // 기프트 ID

        // The gift's type picks the endpoint. RECEIVED reads from the inbox; every other value,
        // including SENT and null, reads from the outbox.
        if (giftData.getType() == GiftType.RECEIVED) {
            getAspInterface().giftsCardinboxCard(giftCardInfoRequest, new ApiGateWayCallback<GiftsCardboxResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                    handleInboxCardFailure(GiftCardInfo.this, failResponse, onGiftListListener);
                }

                @Override
                public void onSuccess(GiftsCardboxResponse giftsCardboxResponse, Response mapResponse) {
                    // The single result gets the user's nickname as receiver and the RECEIVED
                    // type, as inbox rows do. It is wrapped in a one-element list so the list
                    // listener serves detail calls too, and PageInfo is null because nothing is
                    // paged.
                    GiftData mGiftData = giftsCardboxResponse.getGiftData();
                    mGiftData.setReceiverName(KonaPrePay.getInstance().getAccount().getUserInformation().getNickName());
                    mGiftData.setType(GiftType.RECEIVED);
                    ArrayList<GiftData> giftDataList = new ArrayList<>();
                    giftDataList.add(mGiftData);
                    onGiftListListener.onSuccess(giftDataList, null);
                }
            });
        } else {
            getAspInterface().giftsCardoutboxCard(giftCardInfoRequest, new ApiGateWayCallback<GiftsCardboxResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                    handleOutboxCardFailure(GiftCardInfo.this, failResponse, onGiftListListener);
                }

                @Override
                public void onSuccess(GiftsCardboxResponse giftsCardboxResponse, Response mapResponse) {
                    // The outbox detail is decorated exactly like an outbox list row: the user's
                    // nickname as sender, OPTION card type and SENT type.
                    GiftData mGiftData = giftsCardboxResponse.getGiftData();
                    mGiftData.setSenderName(KonaPrePay.getInstance().getAccount().getUserInformation().getNickName());
                    mGiftData.setGiftCardType(GiftCardType.OPTION);
                    mGiftData.setType(GiftType.SENT);
                    ArrayList<GiftData> giftDataList = new ArrayList<>();
                    giftDataList.add(mGiftData);
                    onGiftListListener.onSuccess(giftDataList, null);
                }
            });
        }
    }

    /**
     * 받는 중인 선물 개수 조회
     *
     * @param onReceivedGiftCountListener (결과 콜백 인터페이스)
     */
    public void getReceivedGiftCount(final OnReceivedGiftCountListener onReceivedGiftCountListener) {
        if (!checkPrePaySDKInitializationStatus(onReceivedGiftCountListener)) {
            return;
        }

        // The user id is the only required input for the count; the listener is the only other
        // argument.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onReceivedGiftCountListener);
            return;
        }

        GiftsCardinboxBeingreceivedCountRequest giftsCardinboxBeingreceivedCountRequest;
        giftsCardinboxBeingreceivedCountRequest = new GiftsCardinboxBeingreceivedCountRequest();
        giftsCardinboxBeingreceivedCountRequest.setReceiverId(userId);
        // Asks for the being-received count with the current user as receiver.
        getAspInterface().giftsCardinboxBeingreceivedCount(giftsCardinboxBeingreceivedCountRequest, new ApiGateWayCallback<GiftsCardinboxBeingreceivedCountResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleReceivedGiftCountFailure(GiftCardInfo.this, failResponse, onReceivedGiftCountListener);
            }

            @Override
            public void onSuccess(GiftsCardinboxBeingreceivedCountResponse giftsCardinboxBeingreceivedCountResponse, Response mapResponse) {
                // totalNumber arrives as text. Null or empty reports 0; otherwise it is parsed, so
                // "3" gives 3.
                int giftCount = 0;
                if (!TextUtils.isEmpty(giftsCardinboxBeingreceivedCountResponse.getTotalNumber())) {
                    giftCount = Integer.parseInt(giftsCardinboxBeingreceivedCountResponse.getTotalNumber());
                }
                onReceivedGiftCountListener.onSuccess(giftCount);
            }
        });
    }

    /**
     * 카드 선물 보관함 리스트 조회
     *
     * @param isAll                    (구분) true-All, false-NA
     * @param pageNumber           (페이지번호)
     * @param pageSize             (페이지당 아이템 갯수)
     * @param startDate            (검색 시작날짜)
     * @param endDate              (검색 끝날짜)
     * @param giftBoxInquiryStatusEnum (선물함 조회 상태)
     * @param onReceivedGiftListListener (결과 콜백 인터페이스)
     */
    public void getInboxList(boolean isAll,
                             int pageNumber,
                             int pageSize,
                             String startDate,
                             String endDate,
                             GiftBoxInquiryStatus giftBoxInquiryStatusEnum,
                             final OnGiftListListener onReceivedGiftListListener) {
        // Mirrors getOutboxList step for step, except that the user is the receiver and the rows
        // are decorated differently.
        if (!checkPrePaySDKInitializationStatus(onReceivedGiftListListener)) {
            return;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            onCallbackFailureErrorMandatoryValidation(onReceivedGiftListListener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onReceivedGiftListListener);
            return;
        }

        GiftsCardInboxListRequest giftsCardInboxListRequest;
        giftsCardInboxListRequest = new GiftsCardInboxListRequest();
        // Uses the same "ALL"/"NA" mapping as the outbox query; the stored user id is sent as
        // receiverId instead of senderId.
        giftsCardInboxListRequest.setApplicable(isAll ? "ALL" : "NA");
        giftsCardInboxListRequest.setPageNumber(pageNumber);
        giftsCardInboxListRequest.setPageSize(pageSize);
        giftsCardInboxListRequest.setStartDate(startDate);
        giftsCardInboxListRequest.setEndDate(endDate);
        giftsCardInboxListRequest.setReceiverId(userId);
        giftsCardInboxListRequest.setStatus(giftBoxInquiryStatusEnum);

        getAspInterface().giftsCardInboxList(giftsCardInboxListRequest, new ApiGateWayCallback<GiftsCardboxListResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleInboxListFailure(GiftCardInfo.this, failResponse, onReceivedGiftListListener);
            }

            @Override
            public void onSuccess(GiftsCardboxListResponse giftsCardboxListResponse, Response response) {

                // Inbox rows get the user's nickname as receiver and the RECEIVED type. Unlike
                // outbox rows, they keep the card type the server returned.
                ArrayList<GiftData> giftDataList = giftsCardboxListResponse.getGiftData();
                for (GiftData giftData : giftDataList) {
                    giftData.setReceiverName(KonaPrePay.getInstance().getAccount().getUserInformation().getNickName());
                    giftData.setType(GiftType.RECEIVED);
                }

                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(giftsCardboxListResponse.getNumber());
                pageInfo.setSize(giftsCardboxListResponse.getSize());
                pageInfo.setTotalElements(giftsCardboxListResponse.getTotalElements());
                pageInfo.setTotalPages(giftsCardboxListResponse.getTotalPages());
                pageInfo.setNumberOfElements(giftsCardboxListResponse.getNumberOfElements());
                onReceivedGiftListListener.onSuccess(giftDataList, pageInfo);
            }
        });
    }

    /**
     * 선물 받은 카드 선물 삭제
     *
     * @param giftData                (GiftData:기프트카드 정보)
     * @param onTaskFinishListener (결과 콜백 인터페이스)
     */
    public void deleteReceivedGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Uses the same request type and gift-id-only payload as deleteSentGift; only the gateway
        // endpoint differs.
        GiftCardInfoRequest GiftCardInfoRequest;
        GiftCardInfoRequest = new GiftCardInfoRequest();
        GiftCardInfoRequest.setGiftId(giftData.getGiftId());
        getAspInterface().deleteReceivedGiftList(GiftCardInfoRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failResponse, ApiError apiError) {
                handleDeleteReceivedGiftFailure(GiftCardInfo.this, failResponse, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response mapResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Each handle*Failure helper is a static bridge from an anonymous callback to the instance's
     * onCallbackFailure. They all forward the same way, so changing how one operation reports
     * failure only means editing its own helper.
     */
    public static void handleReceivedGiftCountFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onReceivedGiftCountListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onReceivedGiftCountListener);
    }
    public static void handleInboxListFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onReceivedGiftListListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onReceivedGiftListListener);
    }
    public static void handleRejectGiftFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onTaskFinishListener) {
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
    }
    public static void handleDeleteReceivedGiftFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onTaskFinishListener) {
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
    }
    public static void handleDeleteSentGiftFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onTaskFinishListener) {
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
    }
    public static void handleOutboxListFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onGiftListListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onGiftListListener);
    }
    public static void handleInboxCardFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onGiftListListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onGiftListListener);
    }
    public static void handleOutboxCardFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onGiftListListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onGiftListListener);
    }
    public static void handleTransmissionFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onTaskFinishListener) {
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
    }
    public static void handleGiftDownloadFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onAcceptGiftCardListener){
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onAcceptGiftCardListener);
    }
    public static void handleCancelGiftFailure(GiftCardInfo giftCardInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onTaskFinishListener) {
        giftCardInfo.onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
    }

    /**
     * Both clear helpers reset the calling-APIs flag in the same way. acceptGiftCard calls the
     * success one from its success callback and the failure one from its failure callback.
     */
    public static void clearCallingApisOnSuccess(GiftCardInfo giftCardInfo) {
        giftCardInfo.clearCallingApis();
    }

    public static void clearCallingApisOnFailure(GiftCardInfo giftCardInfo) {
        giftCardInfo.clearCallingApis();
    }

}
