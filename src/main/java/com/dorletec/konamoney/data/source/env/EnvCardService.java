/*
 * Wraps the prepay SDK's card queries, and as each result arrives it selects the app's service
 * from the first card whose prepaid type is BASIC by calling EnvAccess.selectService before
 * passing the result on. A lazily created static instance serves callers, and tests can swap it
 * with setMock. Lists can be reordered so the BASIC card sits first or last: the plain list does
 * this in reloadPrepaidCardList, while the detail list filters by display status and reorders
 * inside its own callback. Failures pass through unchanged as code and message.
 */
package com.dorletec.konamoney.data.source.env;

import android.text.TextUtils;

import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.enums.CardCouponSortBy;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.InquiryCardType;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnAvailableCardListWithMerchantListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EnvCardService {

    private static EnvCardService instance;

    public static EnvCardService getInstance() {
        if (instance == null) {
            instance = new EnvCardService();
        }
        return instance;
    }

    //region For testing only
    public static EnvCardService setMock(EnvCardService mock) {
        // Later getInstance calls return this object until clearMock sets the field back to null
        // and a fresh instance is built.
        instance = mock;
        return instance;
    }

    public static void clearMock() {
        instance = null;
    }
    //endregion

    public void getPrepaidCard(String cardNo, final OnPrepaidCardDataListener listener) {
        // Forwards the single card lookup; a BASIC card selects its service name first, and a null
        // result is forwarded as null without selecting anything.
        KonaPrePay.getInstance().getCardService().getPrePaidCard(cardNo, new OnPrepaidCardDataListener() {
            @Override
            public void onSuccess(PrepaidCardData prepaidCardData) {
                if (prepaidCardData != null) {
                    if (prepaidCardData.getPrepaidType() == PrepaidServiceType.BASIC) {
                        EnvAccess.selectService(prepaidCardData.getServiceName());
                    }
                    listener.onSuccess(prepaidCardData);
                } else {
                    listener.onSuccess(prepaidCardData);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                listener.onFailure(errorCode, errorMessage);
            }
        });
    }

    public void getAvailableCardListWithMerchant(MerchantReqData merchantReq, String cardNumber, final OnAvailableCardListWithMerchantListener listener) {
        KonaPrePay.getInstance().getCardService().getAvailableCardListWithMerchant(merchantReq, cardNumber, new OnAvailableCardListWithMerchantListener() {
            @Override
            public void onSuccess(List<MerchantAvailableCardData> merchantAvailableCardDataList) {
                // Only the first BASIC card in the list selects the service; the list itself is
                // passed on untouched, including when it is null or empty.
                if (merchantAvailableCardDataList != null && merchantAvailableCardDataList.size() > 0) {
                    for (MerchantAvailableCardData data : merchantAvailableCardDataList) {
                        if (data.getPrepaidType() == PrepaidServiceType.BASIC) {
                            EnvAccess.selectService(data.getServiceName());
                            break;
                        }
                    }
                }
                listener.onSuccess(merchantAvailableCardDataList);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                listener.onFailure(errorCode, errorMessage);
            }
        });
    }

    public void getPrepaidCardList(CardStatus cardStatus, final PrepaidCardListSortBy sortType, final OnPrepaidCardDataListListener listener) {
        // The SDK is always asked with basicCardAny and CardCouponSortBy.EXCLUDE, so the caller's
        // sortType is applied locally afterwards by reloadPrepaidCardList, while cardStatus goes
        // to the SDK as given.
        KonaPrePay.getInstance().getCardService().getPrepaidCardList(cardStatus, PrepaidCardListSortBy.basicCardAny, CardCouponSortBy.EXCLUDE, new OnPrepaidCardDataListListener() {
            @Override
            public void onSuccess(List<PrepaidCardData> prepaidCardDataList) {
                if (prepaidCardDataList != null && prepaidCardDataList.size() > 0) {
                    for (PrepaidCardData data : prepaidCardDataList) {
                        if (data.getPrepaidType() == PrepaidServiceType.BASIC) {
                            EnvAccess.selectService(data.getServiceName());
                            break;
                        }
                    }
                }
                listener.onSuccess(reloadPrepaidCardList(sortType, prepaidCardDataList));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                listener.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Returns a list with the BASIC card moved first or last, keeping the other cards in their
     * original order. A null or empty input gives a new empty list, and basicCardAny returns the
     * input list itself, not a copy. If several cards are BASIC, only the last one survives the
     * loop, and for a sort value other than top or bottom the BASIC card is left out. Example: [B,
     * X, Y] with basicCardBottom becomes [X, Y, B]; with basicCardTop it stays [B, X, Y].
     */
    private List<PrepaidCardData> reloadPrepaidCardList(final PrepaidCardListSortBy sortType, List<PrepaidCardData> prepaidCardDataList) {

        List<PrepaidCardData> sortedList = new ArrayList<>();

        if (prepaidCardDataList == null || prepaidCardDataList.size() == 0) {
            return sortedList;
        }

        if (sortType == PrepaidCardListSortBy.basicCardAny) {
            return prepaidCardDataList;
        }

        PrepaidCardData basicCard = null;
        for (int n = 0; n < prepaidCardDataList.size(); ++n) {
            PrepaidCardData data = prepaidCardDataList.get(n);
            if (data.getPrepaidType() == PrepaidServiceType.BASIC) {
                basicCard = data;
            } else {
                sortedList.add(data);
            }
        }

        if (basicCard != null) {
            if (sortType == PrepaidCardListSortBy.basicCardTop) {
                sortedList.add(0, basicCard);
            } else if (sortType == PrepaidCardListSortBy.basicCardBottom) {
                sortedList.add(sortedList.size(), basicCard);
            }
        }

        return sortedList;
    }


    public void getPrepaidCardDetailList(CardStatus cardStatus, final PrepaidCardListSortBy sortType, final OnPrepaidCardDetailInfoListListener listener) {
        // Sends an empty par, which the full overload treats as no par at all.
        getPrepaidCardDetailList(cardStatus, sortType, "", listener);
    }

    public void getPrepaidCardDetailList(String par, final OnPrepaidCardDetailInfoListListener listener) {
        // Lists cards of every status for one par, in the order the SDK gives.
        getPrepaidCardDetailList(CardStatus.ALL, PrepaidCardListSortBy.basicCardAny, par, listener);
    }

    public void getPrepaidCardDetailList(final CardStatus cardStatus, final PrepaidCardListSortBy sortType, String par, final OnPrepaidCardDetailInfoListListener listener) {
        // The request always asks for every card type and sets the extension flag to "E"; par is
        // set only when it is neither null nor empty, since TextUtils.isEmpty checks both.
        GetCardInfoReqData info = new GetCardInfoReqData();
        info.setCardStatus(cardStatus.getCode());
        info.setCardType(InquiryCardType.ALL);
        if (!TextUtils.isEmpty(par)) {
            info.setPar(par);
        }
        info.setCardExtensionYNE("E");

        KonaPrePay.getInstance().getCardService().getPrepaidCardDetailList(info, new OnPrepaidCardDetailInfoListListener() {
            @Override
            public void onSuccess(List<PrepaidCardDetailInfoData> prepaidCardDetailInfoDataList) {
                if (prepaidCardDetailInfoDataList != null && prepaidCardDetailInfoDataList.size() > 0) {
                    for (PrepaidCardDetailInfoData data : prepaidCardDetailInfoDataList) {
                        if (data.getPrepaidType() == PrepaidServiceType.BASIC) {
                            EnvAccess.selectService(data.getServiceName());
                            break;
                        }
                    }
                }

                // When cardStatus is not ALL, the list edited below is the SDK's own list object,
                // so removing the BASIC card changes it in place.
                List<PrepaidCardDetailInfoData> list = prepaidCardDetailInfoDataList;

                // 활성 또는 만료된 카드만 남긴다.
                if (cardStatus == CardStatus.ALL) {
                    list = new ArrayList<>();
                    // A null SDK list yields an empty filtered list here instead of being passed
                    // on as null.
                    if (prepaidCardDetailInfoDataList != null)
                    for (PrepaidCardDetailInfoData info : prepaidCardDetailInfoDataList) {
                        if (info.getDisplayCardStatus() == CardStatus.ACTIVE || info.getDisplayCardStatus() == CardStatus.EXPIRED)
                            list.add(info);
                    }
                }

                // 여기서 리스트정렬을 진행한다.
                if (sortType != PrepaidCardListSortBy.basicCardAny) {
                    // Every BASIC card is removed while iterating, but only the last one is kept
                    // and put back. Example: with ALL and basicCardBottom, [B active, X expired, Y
                    // in a third status] is filtered to [B, X], B is removed, and the result is
                    // [X, B].
                    PrepaidCardDetailInfoData basic = null;
                    Iterator<PrepaidCardDetailInfoData> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        PrepaidCardDetailInfoData info = iterator.next();
                        if (info.getPrepaidType() == PrepaidServiceType.BASIC) {
                            iterator.remove();
                            basic = info;
                        }
                    }

                    if (basic != null) {
                        if (sortType == PrepaidCardListSortBy.basicCardTop) {
                            list.add(0, basic);
                        } else if (sortType == PrepaidCardListSortBy.basicCardBottom) {
                            list.add(basic);
                        }
                    }
                }

                listener.onSuccess(list);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                listener.onFailure(errorCode, errorMessage);
            }
        });
    }
}
