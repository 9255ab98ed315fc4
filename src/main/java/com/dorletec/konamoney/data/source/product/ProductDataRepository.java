/*
 * Fetches product details, product terms, share links, local merchant details, hot-place lists and
 * place merchant details from the server via KonaNetworkUtil. Each request's progress, failure and
 * result go to a BaseDataCallback. Most methods first check connectivity and, when offline, report
 * only onNetworkConnectionError without sending anything. Transport errors become onFailure with
 * the PromptError status code as a string. Where the reply header is read, a nonzero result code
 * also becomes onFailure. In the product-detail reply, image, bundle, thumbnail and video paths
 * are prefixed with the resource URL that the reply itself carries before the data is passed on.
 */
package com.dorletec.konamoney.data.source.product;

import android.app.Activity;

import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.jackson.BaseRoot;
import com.dorletec.konamoney.data.jackson.LocalDiscountHotPlacesRoot;
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDetailDataRoot;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.Bundle;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.PlaceMerchantItem;
import com.dorletec.konamoney.data.jackson.item.ProductDetailIntroduction;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.dorletec.konamoney.data.jackson.item.VideoThumbnail;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

/**
 * 상품 상세정보 관련 기능을 구현한 클래스
 */
public class ProductDataRepository implements ProductRemoteDataSource {

    /**
     * Shared instance behind getInstance; setMock replaces it, and clearMock or destroyInstance
     * set it to null so that the next getInstance builds a new one.
     */
    private static ProductDataRepository sInstance;

    public static void clearMock() {
        sInstance = null;
    }

    public static ProductDataRepository setMock(ProductDataRepository productDataRepository) {
        sInstance = productDataRepository;
        return sInstance;
    }

    /**
     * Creates the shared repository on first use; later calls return the same object until it is
     * cleared or replaced.
     */
    public static ProductDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ProductDataRepository();
        }

        return sInstance;
    }

    /**
     * Keeps no cached state, so clearing has nothing to do.
     */
    @Override
    public void clearData() {
        // TO DO NOTHING
    }

    /**
     * This is an instance method, yet it clears the static shared instance, so calling it on any
     * instance resets what getInstance returns.
     */
    public void destroyInstance() {
        sInstance = null;
    }


    /**
     * 상품 상세정보 호출
     *
     * @param activity  컨텍스트로 사용할 액티비티
     * @param productId 상품ID
     * @param callback  요청 결과를 전달 받을 콜백함수
     */
    @Override
    public void getProductData(final Activity activity, String productId, final BaseDataCallback callback) {

        // When offline, only onNetworkConnectionError is called and no request is sent.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        // The callback receives onPreExecute here before the request is issued, and again whenever
        // the network layer calls the listener's onPreExecute.
        callback.onPreExecute();
        // The login ID stored in the "name.user" preferences under "key.loginId" is sent along
        // with the product ID in the detail request.
        String loginId = SharedPrefsManager.getString(activity, "name.user", "key.loginId");

        KonaNetworkUtil.getInstance().getProductDetail(productId, loginId, new BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                ProductDetailDataRoot easyDetail = (ProductDetailDataRoot) object;
                // A nonzero header result code ends here as a failure, and none of the path
                // prefixing below runs.
                if (easyDetail.getHeader().getResultCode() != 0) {
                    callback.onFailure(String.valueOf(easyDetail.getHeader().getResultCode()), easyDetail.getHeader().getResultMessage());
                } else {
                    // Base value handed to setPrefix or setPreFix on each media object and
                    // prepended to video URLs by string concatenation.
                    String ResourceUrl = easyDetail.getProductsDetailRoot().getResourceUrl();
                    ProductDetailIntroduction data = easyDetail.getProductsDetailRoot().getProductIntroduction();
                    ProductDetailProduct bundle = easyDetail.getProductsDetailRoot().getProduct();
                    // Each null level (product, bundle list, image, view-card list, thumbnail,
                    // content list) is skipped on its own, so a partly empty reply still succeeds.
                    if (bundle != null) {
                        if (bundle.getBundles() != null) {
                            for (Bundle b : bundle.getBundles()) {
                                b.setPrefix(ResourceUrl);
                            }
                        }
                    }
                    if (data != null) {
                        // The introduction's main image is prefixed separately from the images on
                        // its view cards.
                        if (data.getImage() != null) {
                            data.getImage().setPreFix(ResourceUrl);
                        }

                        if (data.getViewCards() != null) {
                            // Within each view card, the image, link image, thumbnail, video URL,
                            // and the image and link image of every content item all get the same
                            // prefix.
                            for (ViewCard v : data.getViewCards()) {
                                if (v.getImage() != null) {
                                    v.getImage().setPreFix(ResourceUrl);
                                }
                                if (v.getLinkImage() != null) {
                                    v.getLinkImage().setPreFix(ResourceUrl);
                                }
                                VideoThumbnail thumbnail = v.getVideoThumbnail();
                                if (thumbnail != null) {
                                    thumbnail.setPrefix(ResourceUrl);
                                }
                                // With base "cdn/" and "v.mp4" the result is "cdn/v.mp4"; a null
                                // video URL stays null.
                                if (v.getVideoUrl() != null) {
                                    // The URL is set on the card itself, so the object handed to
                                    // the callback already holds the full URL.
                                    v.setVideoUrl(ResourceUrl + v.getVideoUrl());
                                }
                                if (v.getContents() != null) {
                                    for (Content c : v.getContents()) {
                                        if (c.getImage() != null) {
                                            c.getImage().setPreFix(ResourceUrl);
                                        }
                                        if (c.getLinkImage() != null) {
                                            c.getLinkImage().setPreFix(ResourceUrl);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only the inner detail root is passed on, not the wrapper that holds the
                    // header, so callers receive the prefixed data directly.
                    ProductDetailDataRoot.ProductsDetailRoot response = easyDetail.getProductsDetailRoot();
                    callback.onSuccess(response);
                }
            }
        });
    }

    /**
     * 상품 상세의 약관을 호출
     *
     * @param activity  컨텍스트로 사용할 액티비티
     * @param productId 상품ID
     * @param callback  요청 결과를 전달 받을 콜백함수
     */
    @Override
    public void getProductStipulation(final Activity activity, String productId, final BaseDataCallback callback) {

        // Same offline check as in getProductData; the terms reply is forwarded without its header
        // being examined.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        KonaNetworkUtil.getInstance().getProductStipulation(productId, new BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                // A PromptError status such as 500 reaches the callback as the string "500"
                // together with the error's message.
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                callback.onSuccess(object);
            }
        });
    }

    /**
     * 상품의 단축 URL 호출
     *
     * @param activity  컨텍스트로 사용할 액티비티
     * @param productId 상품ID
     * @param callback  요청 결과를 전달 받을 콜백함수
     */
    @Override
    public void getShareLink(final Activity activity, String productId, final BaseDataCallback callback) {

        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        // Unlike the methods around it, this one does not call onPreExecute directly before the
        // request; the callback hears it only through the listener.
        KonaNetworkUtil.getInstance().requestProductLink(productId, new BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                // The reply is read as a BaseRoot for its header; on result code 0 the original
                // object, not just its data, goes to onSuccess.
                BaseRoot root = (BaseRoot) object;
                if (root.getHeader().getResultCode() != 0) {
                    callback.onFailure(String.valueOf(root.getHeader().getResultCode()), root.getHeader().getResultMessage());
                } else {
                    callback.onSuccess(object);
                }
            }
        });
    }

    /**
     * 로컬 상세 데이터 조회 함수
     */
    @Override
    public void getLocalDetailData(final Activity activity,
                                   String categoryNumber,
                                   String latitude,
                                   int productId,
                                   final BaseDataCallback callback) {

        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        // Only the latitude and the product ID are sent, the ID converted to a string (12 becomes
        // "12"); the other two request arguments are fixed as an empty string and null.
        KonaNetworkUtil.getInstance().getLocalMerchantDetail(latitude, String.valueOf(productId), "", null, new BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                // The reply is forwarded as received, without its header being read.
                callback.onSuccess(object);
            }
        });
    }

    @Override
    public void getLocalDiscountsHotPlacesList(int page, int size, final String latitude, final String longitude, Activity activity, final BaseDataCallback callback) {
        // Page, size and coordinates go to the request unchanged, and the request is issued
        // without a connectivity check.
        KonaNetworkUtil.getInstance().getHotPlaces(page, size, latitude, longitude, new com.dorletec.konamoney.network.BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                LocalDiscountHotPlacesRoot hotPlacesRoot = (LocalDiscountHotPlacesRoot) object;

                if (hotPlacesRoot != null) {
                    // Result code 0 passes only the data part of the reply to onSuccess; any other
                    // code becomes a failure with the server's code and message.
                    if (hotPlacesRoot.getHeader().getResultCode() != 0) {
                        callback.onFailure(String.valueOf(hotPlacesRoot.getHeader().getResultCode()), hotPlacesRoot.getHeader().getResultMessage());
                    } else {
                        callback.onSuccess(hotPlacesRoot.getData());
                    }
                }
            }
        });
    }

    @Override
    public void getPlaceDetailData(final Activity activity, int merchantId, final BaseDataCallback callback) {

        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        // onPreExecute is not sent before this request; it is only relayed from the listener.
        KonaNetworkUtil.getInstance().getPlaceMerchantDetail(merchantId, new BaseNetworkListener(activity) {
            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                // Only the place merchant item is extracted and passed on; the reply header is not
                // inspected here.
                PlaceMerchantsDetailDataRoot detail = (PlaceMerchantsDetailDataRoot) object;
                PlaceMerchantItem data = detail.getPlaceMerchantData();
                callback.onSuccess(data);
            }
        });
    }
}
