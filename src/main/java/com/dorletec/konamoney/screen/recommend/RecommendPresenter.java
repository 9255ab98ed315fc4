/*
 * Loads the user's own recommendation code through the member repository and hands it to the view.
 * init starts the request. Its callbacks toggle the loading dialog, pass the result to the view,
 * or show a network error alert whose positive button reruns init. detachView clears the view, so
 * any callback that arrives afterwards does nothing.
 */
package com.dorletec.konamoney.screen.recommend;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.recommend.contract.RecommendContract;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;

public class RecommendPresenter implements RecommendContract.Presenter {
    public RecommendContract.View view;
    public Context context;
    public MemberDataRepository memberDataRepository;

    /**
     * The context is cast to Activity in init, so it must be an Activity instance or init throws a
     * ClassCastException.
     */
    public RecommendPresenter(Context context, RecommendContract.View view) {
        this.context = context;
        this.view = view;
        this.memberDataRepository = MemberDataRepository.getInstance();
    }

    @Override
    public void init() {
        memberDataRepository.getOwnRecommendCode((Activity) context, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The repository passes an untyped result, and this cast assumes it is
                // OwnRecommendData.
                OwnRecommendData ownRecommendData = (OwnRecommendData) object;

                if (view != null) {
                    view.setRecommendCode(ownRecommendData);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onPostExecute() {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retries the whole request, which runs the pre-execute step and shows
                            // the loading dialog again.
                            init();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
