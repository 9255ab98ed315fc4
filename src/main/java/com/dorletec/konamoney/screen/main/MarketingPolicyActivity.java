/*
 * Shows a marketing-consent prompt where the user can read the detailed terms, agree, or decline.
 * Agreeing sends the opt-in through MemberDataRepository and, once the call succeeds, shows a
 * dated confirmation whose dismissal closes the screen. Declining, by button or by Back, shows a
 * dated withdrawal notice that also closes it. Creating the screen first sets the analytics
 * property to not agreed, so it only becomes true after a successful submit.
 */
package com.dorletec.konamoney.screen.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.MarketingPolicyBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.ConsentPrefs;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.KonaDateUtil;

public class MarketingPolicyActivity extends BaseActivity<MarketingPolicyBinding> {

    /**
     * Terms address taken from the launching intent's "URL" extra and passed unchanged to the
     * detail screen; it is null if the extra is absent.
     */
    public String url;


    @Override
    public MarketingPolicyBinding createBinding() {
        return MarketingPolicyBinding.inflate(getLayoutInflater());
    }


    public void showLayout() {
        setCancelable2(true);
        ThemeTintKt.setBackgroundGradientAlpha(binding.tvPositive, 1f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to false before any choice, so leaving by Back or by declining keeps it false.
        FirebaseAnalyticsUtil.setUserProperty("push_advertise_type", false);
        // Runs on every creation, whichever choice the user then makes.
        ConsentPrefs.setMarketingChecked(this);
        url = getIntent().getStringExtra("URL");
        showLayout();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsUtil.logEventScreenView("scr_margeting_agree");
    }


    @Override
    public TransitionType getTransitionType() {
        return TransitionType.BOTTOM;
    }


    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.NONE;
    }


    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it goes through the withdrawal notice, and the
        // notice's dismissal finishes the activity.
        showWithdrawConfirm();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvContents2) {
                ActivityUtil.openMarketingPolicyDetail(MarketingPolicyActivity.this, url);

            } else if (v.getId() == R.id.tvPositive) {
                submitMarketingAgreement();
            } else if (v.getId() == R.id.tvCancel) {
                showWithdrawConfirm();
            }
        }
    };

    public void initListener() {
        binding.tvContents2.setOnClickListener(clickListener);
        binding.tvPositive.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
    }



    public final void submitMarketingAgreement() {
        // The true argument requests the opt-in; the request is only repeated through the
        // network-error dialog.
        MemberDataRepository.getInstance().updateKonaNotification(this, true, new BaseDataCallback() {
            @Override
            public void onFailure(String code, String message) {
                // A server-side failure shows the error and keeps the prompt open, so the user can
                // agree again or decline.
                showErrorAlert(code, message);
            }

            @Override
            public void onNetworkConnectionError() {
                showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        submitMarketingAgreement();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }

            @Override
            public void onPostExecute() {
                showLoadingDialog(false);
            }

            @Override
            public void onPreExecute() {
                showLoadingDialog(true);
            }

            @Override
            public void onSuccess(Object result) {
                FirebaseAnalyticsUtil.logEvent("agree_marketing", "content_type", "home");
                FirebaseAnalyticsUtil.setUserProperty("push_advertise_type", true);



                // The message template is filled with today's date as yyyy/MM/dd first and the
                // environment value second, in that order.
                showAlert(getString(R.string.alert1_78_title)
                        , String.format(getString(R.string.alert1_78_message), KonaDateUtil.formatNow("yyyy/MM/dd"), EnvAccess.getEnvValue() )
                        , new DefaultDialog.OnDialogSingleCallback() {
                            @Override
                            public void onComplete() {
                                finish();
                            }
                        });
            }
        });
    }

    public final void showWithdrawConfirm() {
        // Declining makes no server call; it only logs the event and shows the notice.
        FirebaseAnalyticsUtil.logEvent("withdraw_marketing");

        showAlert(getString(R.string.alert1_77_title)
                , String.format(getString(R.string.alert1_77_message), KonaDateUtil.formatNow("yyyy/MM/dd"), EnvAccess.getEnvValue() )
                , new DefaultDialog.OnDialogSingleCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }


    /*=== inner class ======================================================*/

    public class KonaWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Page completion hides the loading dialog, and both error callbacks below do the
            // same, so a failed load never leaves it showing.
            showLoadingDialog(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page load shows the loading dialog until one of the finish or error callbacks
            // hides it.
            showLoadingDialog(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            showLoadingDialog(false);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            showLoadingDialog(false);
        }
    }


}
