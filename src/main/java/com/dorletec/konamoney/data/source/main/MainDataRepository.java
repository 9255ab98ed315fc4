/*
 * Serves main-screen data from a lazily created static singleton: the basic prepaid card, password
 * checks, the dashboard and a cached UserInfoData. Each request method reports offline state
 * through onNetworkConnectionError alone; otherwise it calls onPreExecute and forwards the SDK or
 * network result to the callback, followed by onPostExecute. SDK failures pass through
 * KonaNetworkUtil.handleMaintenanceError first, and when it returns true the callback hears
 * nothing more. Dashboard responses are rewritten in place by setDashBoardViewCardsData, which
 * prepends the response's resource URL to image and video links before the callback sees the data.
 */
package com.dorletec.konamoney.data.source.main;

import android.app.Activity;
import android.text.TextUtils;

import com.dorletec.konamoney.data.jackson.DashBoardItemRoot;
import com.dorletec.konamoney.data.jackson.ProductCategoryData;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.LinkImage;
import com.dorletec.konamoney.data.jackson.item.VideoThumbnail;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.util.CompareUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.LoginResponseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnLoginListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

/**
 * 메인 관련 데이터 Repository
 */
public class MainDataRepository implements MainDataSource {
    private static MainDataRepository sInstance;
    private List<ProductCategoryData> sListProductCategoryData;
    /**
     * Static, so the cached user info belongs to the class rather than the instance and survives
     * destroyInstance or setMock; only clearUserInfoData, clearData or setUserInfoData reset it.
     */
    private static UserInfoData sUserInfoData;

    public static MainDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MainDataRepository();
        }
        return sInstance;
    }

    // todo : Mocking을 위해 인스턴스 클리어 및 변경자 (테스트용)
    public static void clearMock() {
        sInstance = null;
    }

    public static MainDataRepository setMock(MainDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    @Override
    public void getBasicCard(final Activity act, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        cb.onPreExecute();
        KonaPrePay.getInstance().getCardService().getBasicCard(new OnPrepaidCardDataListener() {
            @Override
            public void onSuccess(PrepaidCardData card) {
                cb.onSuccess(card);
                cb.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                if (KonaNetworkUtil.handleMaintenanceError(act, resultCode, resultMsg)) {
                    return;
                }
                cb.onFailure(resultCode, resultMsg);
                cb.onPostExecute();
            }
        });
    }



    @Override
    public void getValidatePassword(final Activity act, String passwordNo, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        cb.onPreExecute();
        // The SDK reports a user status on success, but the callback receives null, so callers
        // learn only that the password was accepted.
        KonaPrePay.getInstance().getAccount().getValidatePassword(passwordNo, new OnLoginListener() {
            @Override
            public void onSuccess(String userStatus) {
                cb.onSuccess(null);
                cb.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, LoginResponseData loginResponseData) {
                if (KonaNetworkUtil.handleMaintenanceError(act, resultCode, resultMsg)) {
                    return;
                }

                // For these two result codes, when the SDK supplied login data, the message is
                // replaced by the login attempt count as text, e.g. 3 attempts gives resultMsg
                // "3"; callers must read it as a number for these codes only.
                if ((CompareUtil.isSameString("11_0036_043", resultCode)
                        ||  CompareUtil.isSameString("11_0036_091", resultCode)) && loginResponseData != null) {
                    resultMsg = String.valueOf(loginResponseData.getLoginAttempts());
                }
                cb.onFailure(resultCode, resultMsg);
                cb.onPostExecute();
            }
        });
    }

    @Override
    public void getValidatePasswordFormat(final Activity act, String passwordNo, String rePasswordNo, String serviceCode, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        cb.onPreExecute();
        // Both entries and the service code go to the SDK's V2 format check; no local validation
        // is done here.
        KonaPrePay.getInstance().getAccount().getValidatePasswordFormatV2(passwordNo, rePasswordNo, serviceCode, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                cb.onSuccess(null);
                cb.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                if (KonaNetworkUtil.handleMaintenanceError(act, resultCode, resultMsg)) {
                    return;
                }

                cb.onFailure(resultCode, resultMsg);
                cb.onPostExecute();
            }
        });
    }
    @Override
    public void getMainLinkDashBoard(final Activity act, String linkUrl, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        // The listener below forwards its own onPreExecute to cb too, so a callback may see
        // onPreExecute twice if the network layer fires it.
        cb.onPreExecute();

        KonaNetworkUtil.getInstance().getDashboardItem(linkUrl, new BaseNetworkListener(act) {
            @Override
            public void onPreExecute() {
                cb.onPreExecute();
            }

            @Override
            public void onSuccess(Object response) {
                // The network layer must deliver a DashBoardItemRoot; any other type throws
                // ClassCastException here, and a null response fails with a NullPointerException
                // inside setDashBoardViewCardsData.
                DashBoardItemRoot data = (DashBoardItemRoot)response;
                // Prefixing happens before cb.onSuccess so the callback receives complete URLs; it
                // mutates the response object itself.
                updateDashBoardViewCards(MainDataRepository.this, data);
                cb.onSuccess(data);
            }

            @Override
            public void onFailure(PromptError error) {
                // The numeric status code is passed as text, e.g. 500 becomes "500".
                cb.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
            }

            @Override
            public void onPostExecute() {
                cb.onPostExecute();
            }
        });
    }

    /**
     * Returns the cached user info, refetching it from the SDK when nothing is cached or the
     * cached user ID is empty, so a blank entry is replaced on the next read; the result is
     * whatever the SDK returns.
     */
    @Override
    public UserInfoData getUserInfoData() {
        if (sUserInfoData == null || TextUtils.isEmpty(sUserInfoData.getUserId())) {
            sUserInfoData = KonaPrePay.getInstance().getAccount().getUserInformation();
        }
        return sUserInfoData;
    }

    @Override
    public void clearUserInfoData() {
        sUserInfoData = null;
    }

    public void setUserInfoData(UserInfoData infoData) {
        sUserInfoData = infoData;
    }


    /**
     * Static entry point that lets the anonymous listener, or other callers, run the prefix
     * rewrite on a given repository.
     */
    public static void updateDashBoardViewCards(MainDataRepository mainDataRepository, DashBoardItemRoot data) {
        mainDataRepository.setDashBoardViewCardsData(data);
    }

    /**
     * DashBoard 아이템들의 Image 및 Video Link 앞에 리소스 URL을 붙여 변환
     * @param dashBoardItemRoot 대쉬보드 데이터
     */
    private void setDashBoardViewCardsData(DashBoardItemRoot dashBoardItemRoot) {
        // getData() and getDashboard() are expected to be non-null; only the view card list, the
        // cards' parts and their contents are null-checked.
        String prefixUrl = dashBoardItemRoot.getData().getResourceUrl();
        // The rewrite is not idempotent: running it twice on the same object prepends the prefix
        // twice, so each response must pass through it once.
        List<ViewCard> viewCards = dashBoardItemRoot.getData().getDashboard().getViewCards();
        if (viewCards != null) {
            for (ViewCard card : viewCards) {
                Image cardImage = card.getImage();
                LinkImage cardLinkImage = card.getLinkImage();
                Image splashImage = card.getSplashImage();
                VideoThumbnail videoThumbnail = card.getVideoThumbnail();

                if (cardImage != null) {
                    cardImage.setPreFix(prefixUrl);
                }

                if (cardLinkImage != null) {
                    cardLinkImage.setPreFix(prefixUrl);
                }

                if (splashImage != null) {
                    splashImage.setPreFix(prefixUrl);
                }

                if (videoThumbnail != null) {
                    videoThumbnail.setPrefix(prefixUrl);
                }

                // Video URLs are plain strings joined directly with no separator, e.g. prefix P
                // and "a.mp4" yield "Pa.mp4"; empty or null URLs are left alone.
                if (!TextUtils.isEmpty(card.getVideoUrl())) {
                    card.setVideoUrl(prefixUrl + card.getVideoUrl());
                }

                List<Content> contents  = card.getContents();
                if (contents != null) {
                    for (Content content : contents) {
                        if (content != null) {
                            Image contentImage = content.getImage();
                            LinkImage contentLinkImage = content.getLinkImage();
                            Image contentSplashImage = content.getSplashImage();

                            if (contentImage != null) {
                                contentImage.setPreFix(prefixUrl);
                            }

                            if (contentLinkImage != null) {
                                contentLinkImage.setPreFix(prefixUrl);
                            }

                            if (contentSplashImage != null) {
                                contentSplashImage.setPreFix(prefixUrl);
                            }

                            // Only VIDEO content has its link data prefixed; other link types keep
                            // their data unchanged, and a null link data would become the prefix
                            // followed by "null".
                            if (content.getLinkType() == ContentType2.VIDEO) {
                                content.setLinkData(prefixUrl + content.getLinkData());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears both the static user info cache and the category list; the singleton instance itself
     * stays.
     */
    @Override
    public void clearData() {
        sUserInfoData = null;

        if (sListProductCategoryData != null) {
            sListProductCategoryData.clear();
            sListProductCategoryData = null;
        }
    }
}
