/*
 * Drives a dashboard screen of link cards. initData asks MainDataRepository for the dashboard by
 * id, puts its view cards into the shared model and tells the list view to redraw, with a loading
 * dialog shown around the request. Card taps arrive through itemSelectListener, which the
 * constructor registers on the list view. The listener branches on the content type into opening
 * another dashboard, an external URL, a coupon download, a splash followed by an action for app
 * links, or a generic link. Subscriptions started from taps are held in disposables so detachView
 * can cancel them. Every use of view casts it to MainLinkActivity, so the view must be that
 * activity.
 */
package com.dorletec.konamoney.screen.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorletec.konamoney.adapter.contract.LinkContentContract;
import com.dorletec.konamoney.data.jackson.DashBoardItemRoot;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.DashBoard;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.LinkImage;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.screen.main.contract.MainLinkContentContract;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.sdk.setup.RxSetupEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class MainLinkContentPresenter extends MainBasePresenter implements MainLinkContentContract.Presenter {

    public MainLinkContentContract.View view;
    public LinkContentContract.Model model;
    public LinkContentContract.View linkView;

    public MainDataRepository repository;

    public String dashboardId;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Field initializers run before this body, so itemSelectListener is already built when it is
     * handed to linkView.
     */
    public MainLinkContentPresenter(MainLinkContentContract.View view, String dashboardId, LinkContentContract.Model model, LinkContentContract.View linkView) {
        this.view = view;
        this.dashboardId = dashboardId;
        repository = MainDataRepository.getInstance();
        this.model = model;
        this.linkView = linkView;
        linkView.setOnViewCardSplashClickListener(itemSelectListener);
    }

    @Override
    public void detachView() {
        // clear() disposes every pending subscription, such as an outstanding token fetch that
        // would otherwise start an activity after detach, and leaves the container usable for
        // later taps.
        disposables.clear();
    }

    @Override
    public void initData() {
        repository.getMainLinkDashBoard((MainLinkActivity) view, dashboardId, new BaseDataCallback<DashBoardItemRoot>() {
            @Override
            public void onFailure(String code, String message) {
                // A failed load closes the screen; the isFinishing check skips finish when the
                // activity is already closing.
                if(!((MainLinkActivity) view).isFinishing()) {
                    ((MainLinkActivity) view).finish();
                }
            }

            @Override
            public void onNetworkConnectionError() {
                view.showLoadingDialog(false);
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onNegative() {
                        // Declining the retry just redraws the list with whatever the model
                        // already holds.
                        linkView.notifyDataAll();
                    }

                    @Override
                    public void onPositive() {
                        // Retrying issues a whole new request, which runs these same callbacks
                        // again.
                        initData();
                    }
                });
            }

            @Override
            public void onPostExecute() {
                view.showLoadingDialog(false);
            }

            @Override
            public void onPreExecute() {
                view.showLoadingDialog(true);
            }

            @Override
            public void onSuccess(DashBoardItemRoot result) {
                DashBoard dashBoard = result.getData().getDashboard();
                // With no dashboard the model is left unchanged and nothing is logged.
                if (dashBoard != null) {
                    List<ViewCard> viewCardList = dashBoard.getViewCards();
                    if (viewCardList == null) {
                        // A missing card list becomes an empty one, so addItems always receives a
                        // non-null list.
                        viewCardList = new ArrayList<ViewCard>();
                    }
                    model.addItems(viewCardList);
                    linkView.notifyDataAll();

                    FirebaseAnalyticsUtil.logEventOld("VIEW_MAIN_LINK", dashBoard.getTitle());
                }
            }
        });
    }

    public MediaListener itemSelectListener = new MediaListener() {
        @Override
        public void onItemSelect(ContentType2 type, String element, LinkImage linkImage, int fullscreenType, Image imgList, int contentType) {
            if (type == ContentType2.HO) {
                ActivityUtil.openMainLink((MainLinkActivity) view, element);
            } else if (type == ContentType2.URL) {
                if (element.contains("{userId}") && element.contains("{token}")) {
                    // fill in the user id now and the login token once it has been fetched
                    final StringBuilder builder = new StringBuilder();
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (element.contains("{userId}"))
                        element = element.replaceAll("\\{userId\\}", RxAccountEx.getInstance().getUserId2());
                    builder.append(element);
                    final String url = builder.toString();

                        if (element.contains("{token}")) {
                            // The browser is only launched from inside the subscription, so if
                            // detachView clears disposables first, nothing is opened.
                            disposables.add(RxSetupEx.getInstance().getCommerceLogin()
                                    .subscribe(
                                            token -> {
                                                intent.setData(Uri.parse(url.replace("{token}", token)));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                ((MainLinkActivity) view).startActivity(intent);
                                            },
                                            throwable -> {
                                                // When the token fetch fails the link still opens,
                                                // with {token} left in the address.
                                                intent.setData(Uri.parse(url));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                ((MainLinkActivity) view).startActivity(intent);
                                            }));
                        }

                } else {
                    ActivityUtil.openLinkWithImage((MainLinkActivity) view, type, element, linkImage);
                }
            } else if (type == ContentType2.CD) {
                // An empty or null element skips the coupon download without any message.
                if (!TextUtils.isEmpty(element))
                    downloadCoupon(view, disposables, (Activity) view, element);
            } else if (type == ContentType2.APP_LINK) {
                // A non-numeric element keeps -1, so only the "26_" prefix check or the final
                // fallback can match it.
                int appLinkKey = -1;
                try {
                    appLinkKey = Integer.parseInt(element);
                } catch (Exception e) {
                }

                if (element.startsWith("26_")) {
                    final String finalElement = element;
                    ActivityUtil.showSplashImage((MainLinkActivity) view, fullscreenType, imgList, contentType,
                            () -> {
                                // Drops the three-character prefix, so "26_123" gives the store id
                                // "123".
                                String storeId = finalElement.substring(3);
                                checkDonate(view, disposables, (Activity) view, storeId);
                            });
                } else if (appLinkKey == 33) { //가맹점사업자 가입 여부
                    ActivityUtil.showSplashImage((MainLinkActivity) view, fullscreenType, imgList, contentType,
                            () -> getMerchantOwnerCheck(view, disposables, (Activity) view, null, linkView));
                } else if (appLinkKey == 34) { //가맹점사업자 앱이동
                    ActivityUtil.showSplashImage((MainLinkActivity) view, fullscreenType, imgList, contentType,
                            () -> getMerchantOwnerInfo(view, disposables, (Activity) view));
                } else {
                    // Any other app link, including one that failed to parse, opens through
                    // openLinkContent with all splash details passed along.
                    ActivityUtil.openLinkContent((MainLinkActivity) view, type, element, linkImage, fullscreenType, imgList, contentType);
                }
            } else {
                // Every remaining content type opens as a plain link with its image.
                ActivityUtil.openLinkWithImage((MainLinkActivity) view, type, element, linkImage);
            }
        }

        @Override
        public void onMapSelect(List contentList) {

        }

        @Override
        public void onVideoClick(String url) {

        }
    };

}
