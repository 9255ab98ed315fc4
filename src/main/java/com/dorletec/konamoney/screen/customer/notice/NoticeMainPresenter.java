/*
 * Presenter for the notice screen that loads the notice list page by page and expands single
 * notices with their detail text. initData resets paging and requests page 1, and each list
 * response handled while a view is attached advances pageNo, so the next requestNotices call
 * fetches the following page. The first page replaces the list and records the top-notice count as
 * an offset, while later pages are appended. A detail response writes contents into the notice at
 * the given position and re-renders the shared list. Both requests check connectivity first and
 * offer a retry dialog, and every view call is guarded because detachView nulls the view.
 */
package com.dorletec.konamoney.screen.customer.notice;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.data.NoticeData;
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot;
import com.dorletec.konamoney.data.jackson.NoticeListDataRoot;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import java.util.ArrayList;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import mapper.AffiliateListData;

public class NoticeMainPresenter implements NoticeMainContract.Presenter {
    public NoticeMainContract.View view;
    public Context context;
    /**
     * Holds NoticeData items; the first page replaces it and each later page reassigns it to the
     * converter's result.
     */
    public ArrayList notices = new ArrayList();
    public AffiliateListData converter = new AffiliateListData();
    /**
     * One-based number of the next list page to request.
     */
    public int pageNo;
    /**
     * Number of top notices on the first page, added to the server total so the rendered count
     * includes them.
     */
    public int offset;

    public NoticeMainPresenter(NoticeMainContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void initData() {
        // Resetting to page 1 makes the next list response replace the list rather than append to
        // it.
        pageNo = 1;
        offset = 0;

        requestNotices();
    }

    /**
     * 상세 내용 Notice Object 에 저장
     */
    public final void applyNoticeDetail(NoticeDetailDataRoot root, int position) {
        // An out-of-range position leaves every notice unchanged; the caller has already checked
        // that root.getData() is not null.
        if (notices != null && notices.size() > position) {
            ((NoticeData) notices.get(position)).setContents(root.getData().getContents());
            ((NoticeData) notices.get(position)).setDetailMode(true);
        }
    }

    @Override
    public void requestNoticeDetail(final int bbsNo, final int position) {
        // When offline, the positive button re-runs the same request with the same arguments, and
        // the negative button does nothing.
        if (!NetworkChecker.isConnected(context)) {
            if (view != null) {
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        requestNoticeDetail(bbsNo, position);
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            }
            return;
        }

        KonaNetworkUtil.getInstance().getNoticeDetail(bbsNo, new BaseNetworkListener(getActivity()) {
            @Override
            public void onPreExecute() {
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onSuccess(Object o) {
                NoticeDetailDataRoot root = (NoticeDetailDataRoot) o;

                if (root != null) {
                    if (root.getData() != null) {
                        applyNoticeDetail(root, position);
                    }

                    if (view != null) {
                        // Re-renders the whole list with -1 as the total, even when the response
                        // carried no data.
                        view.renderNoticeListData(notices, -1);
                    }
                }
            }

            @Override
            public void onFailure(PromptError promptError) {
                if (view != null) {
                    view.showErrorAlert(promptError, null);
                }
            }
        });
    }

    @Override
    public void requestNotices() {
        if (!NetworkChecker.isConnected(context)) {
            if (view != null) {
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        requestNotices();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            }
            return;
        }

        KonaNetworkUtil.getInstance().getNoticeList(pageNo, new BaseNetworkListener(getActivity()) {
            @Override
            public void onPreExecute() {
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Returning here skips pageNo++, so a response that arrives after detachView does
                // not advance the page.
                if (converter == null || view == null) {
                    return;
                }

                NoticeListDataRoot root = (NoticeListDataRoot) o;

                if (root != null) {
                    if (pageNo == 1) { // 첫 페이지에서는 초기화
                        notices = converter.toNoticeList(root);

                        offset = (root.getData() != null) ? root.getData().getTopNotices().size() : 0;
                    } else {
                        ArrayList resultList = converter.appendNoticeList(notices, root);
                        notices = resultList;
                    }

                    // The empty view is shown only for page 1; an empty later page still renders
                    // the existing list.
                    if (pageNo == 1 && (notices == null || notices.size() == 0)) {
                        view.setEmptyView(true);
                    } else {
                        int total = 0;
                        // For example, 3 top notices and a totalCnt of 20 give a rendered total of
                        // 23; without data the total stays 0.
                        if (root.getData() != null) total = offset + root.getData().getTotalCnt();

                        view.renderNoticeListData(notices, total);
                    }
                }

                // Runs even when root is null, so a null response still moves on to the next page.
                pageNo++;
            }

            @Override
            public void onFailure(PromptError promptError) {
                if (view != null) {
                    view.showErrorAlert(promptError, new DefaultDialog.OnDialogSingleCallback() {

                        @Override
                        public void onComplete() {
                            // A failed list load closes the screen once the error dialog
                            // completes; a failed detail load passes no callback and keeps it
                            // open.
                            getActivity().finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Requires the view to be an Activity; after detachView this returns null.
     */
    private Activity getActivity() {
        return (Activity) this.view;
    }
}
