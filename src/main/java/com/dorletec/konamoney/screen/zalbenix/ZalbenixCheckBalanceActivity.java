/*
 * Shows a balance screen in one of two modes, charge or plain lookup, chosen by a boolean read
 * from the launching intent or from saved state. A presenter, built in onCreate with the shared
 * repository, gets each lifecycle event forwarded to it and calls back into the View methods here.
 * Those callbacks (progress, balance, errors, card info) send their widget work to the UI thread
 * through runOnUiThread, so they can be called from other threads. setupBalanceView must run
 * before the presenter is created, because callbacks use the text view and animation it assigns.
 */
package com.dorletec.konamoney.screen.zalbenix;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.binding.ZalbenixCheckBalanceBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixCheckBalanceContract;
import com.dorletec.konamoney.screen.zalbenix.data.ZalbenixErrorCode;
import com.dorletec.konamoney.screen.zalbenix.repository.ZalbenixDataRepository;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixBaseInfo;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixErrorHandler;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;

public class ZalbenixCheckBalanceActivity extends BaseActivity implements ZalbenixCheckBalanceContract.View, ZalbenixBaseInfo {
    public ZalbenixCheckBalanceContract.Presenter presenter;
    /**
     * Starts true and is set false only by dismissProgress; isProgressShow reports it back to the
     * presenter.
     */
    public boolean progressShowing = true;
    public boolean isCharge;
    public AnimationDrawable loadingAnimation;
    public TextView balanceTextView;

    // 뷰 구성
    public final void setupBalanceView(boolean type) {
        this.balanceTextView = findViewById(R.id.balance_textview);
        // The loading view's background must be an AnimationDrawable, or this cast throws a
        // ClassCastException.
        this.loadingAnimation = (AnimationDrawable)findViewById(R.id.loading_progress).getBackground();

        // Charge mode starts the balance at a formatted zero and shows the charge section. Lookup
        // mode hides that section and leaves the balance text untouched.
        if (type) {
            balanceTextView.setTextAppearance(this, R.style.f_000000_18B);
            balanceTextView.setText(MoneyDateFormatter.formatWonInt(0));
            findViewById(R.id.charge_layout).setVisibility(View.VISIBLE);
            setTitle10(getString(R.string.zalbenix_03_charge_balance_title));
            ((TextView)findViewById(R.id.balance_title_textview)).setText(R.string.zalbenix_03_recharge_payment_amount);
            ((TextView)findViewById(R.id.top_guide_textview)).setText(Html.fromHtml(getString(R.string.zalbenix_03_contents_02_02)));
            ((TextView)findViewById(R.id.bottom_guide_textview)).setText(R.string.zalbenix_03_contents_03_02);
        } else {
            findViewById(R.id.charge_layout).setVisibility(View.GONE);
            setTitle10(getString(R.string.zalbenix_03_lookup_title));
            ((TextView)findViewById(R.id.balance_title_textview)).setText(R.string.zalbenix_03_lookup_balance_title);
            ((TextView)findViewById(R.id.top_guide_textview)).setText(Html.fromHtml(getString(R.string.zalbenix_03_contents_02_01)));
            ((TextView)findViewById(R.id.bottom_guide_textview)).setText(R.string.zalbenix_03_contents_03_01);
        }
    }

    @Override
    public ZalbenixCheckBalanceBinding createBinding() {
        return ZalbenixCheckBalanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh launch reads the flag from the intent, and recreation reads it from saved state.
        // Both default to false, which selects lookup mode.
        if (savedInstanceState == null) {
            isCharge = getIntent().getBooleanExtra("INTENT_ZALBENIX_IS_CHARGE", false);
        } else {
            isCharge = savedInstanceState.getBoolean("INTENT_ZALBENIX_IS_CHARGE", false);
        }

        setupBalanceView(isCharge);
        initToolbar();
        initListener();

        // The presenter gets the same bundle source as the flag above: intent extras on first
        // launch, saved state after recreation.
        presenter = new ZalbenixCheckBalancePresenter(this, ZalbenixDataRepository.getInstance());
        if (savedInstanceState == null) {
            presenter.onCreate(getIntent().getExtras());
        } else {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down and detached before super.onDestroy, so it runs its own
        // cleanup while the view is still attached.
        presenter.onDestroy();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name follows the mode, logged on every resume.
        if(isCharge) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_zalbenix");
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_zalbenix_blance");
        }
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads INTENT_ZALBENIX_IS_CHARGE back from this bundle, but only the presenter
        // writes into it here. The flag therefore survives recreation only if the presenter saves
        // it.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    private void initToolbar() {
        setCancelable2(true);
    }

    private void initListener() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A back press handled by this callback reports success to the caller.
                ZalbenixCheckBalanceActivity.this.setResult(RESULT_OK);
                ZalbenixCheckBalanceActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Request codes 7001 and 7004 finish this screen with RESULT_OK whatever resultCode
            // says. Every other code goes to the superclass.
            case 7001:
            case 7004:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The mode here comes from the presenter rather than the isCharge field. In charge mode a
        // confirmation alert appears: positive finishes without setting a result, and negative
        // leaves the screen open.
        if(presenter.isCharge()) {
            showAlert(getString(R.string.alert2_64_title),
                    getString(R.string.alert2_64_message),
                    new DefaultDialog.OnDialogCallback() {

                        @Override
                        public void onPositive() {
                            finish();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        this.progressShowing = true;
        // The flag changes at once on the calling thread, while the animation start is posted to
        // the UI thread.
        runOnUiThread(this::startLoadingAnimation);
    }

    /**
     * 로딩 애니메이션 시작
     */
    public final void startLoadingAnimation() {
        this.loadingAnimation.start();
    }

    @Override
    public void showError(int loadingType, int localRequest, String errorMsg) {
        // The raw message is mapped to an error code and applied before the dialog is posted. The
        // dialog's only callback closes the screen.
        ZalbenixErrorCode errorCode = ZalbenixErrorHandler.INSTANCE.parseError(errorMsg);
        ZalbenixErrorHandler.INSTANCE.applyErrorMessage(this, errorCode);
        runOnUiThread(() -> showErrorDialog(errorCode));
    }

    @Override
    public void complete(String response, String payLimitAmount) {
        // Hands the response and pay limit to the charge-complete screen. This activity stays open
        // until a later result or back press.
        ActivityUtil.openZalbenixChargeComplete(this, response, payLimitAmount);
    }

    @Override
    public void oneShotVibrator() {}

    @Override
    public void showCardInfo(MerchantAvailableCardData availableCardInfo, int chargeFeeValue) {
        TextView cardNameTextView = findViewById(R.id.cardname_textview);
        // A null card clears the name instead of leaving an earlier value shown.
        if (availableCardInfo != null) { cardNameTextView.setText(availableCardInfo.getDisplayServiceName());
        } else { cardNameTextView.setText(""); }
        ((TextView)findViewById(R.id.charge_fee_textview)).setText(MoneyDateFormatter.formatWonInt(chargeFeeValue));
    }

    @Override
    public void dismissProgress() {
        progressShowing = false;
        runOnUiThread(this::stopLoadingAnimation);
    }

    /**
     * 로딩 애니메이션 종료
     */
    public final void stopLoadingAnimation() {
        this.loadingAnimation.stop();
    }

    @Override
    public void showZalbenixAmount(String zalbenixAmount, boolean autoRestart) {
        // Posted to the UI thread, so the presenter may report the amount from any thread.
        runOnUiThread(() -> showBalance(zalbenixAmount, autoRestart));
    }

    /**
     * 잔액조회 결과 UI에 반영
     * @param cachbeeAmount 잔액
     */
    public final void showBalance(String cachbeeAmount, boolean autoRestart) {
        balanceTextView.setTextAppearance(this, R.style.f_000000_18B);

        // The amount arrives as a string and is formatted as won before display.
        balanceTextView.setText(MoneyDateFormatter.formatWonString(cachbeeAmount));

        // 충전의 경우 잔액 갱신 후 재조회 수행
        if (autoRestart) {
            // After a charge, a re-query runs on the main thread 200 ms later.
            MainThreadHandler handler = new MainThreadHandler();
            handler.postDelayed(this::restartPresenter, 200);
        }
    }

    /**
     * 충전 완료 시 잔액조회 재수행
     */
    public final void restartPresenter() {
        // Replays teardown, initZalbenix and resume on the same presenter instance rather than
        // building a new one, so the order matters.
        presenter.onDestroy();
        presenter.initZalbenix();
        presenter.onResume();
    }

    // 에러 메시지를 팝업으로 표시
    public final void showErrorDialog(ZalbenixErrorCode errorCode) {
        // closeScreen is the dialog callback, so every error shown here ends the screen.
        showAlert(errorCode.getTitle(),
                errorCode.getMessage(),
                this::closeScreen);
    }

    // 화면 종료
    public final void closeScreen() {
        finish();
    }

    // 캐시비 잔액 초기화
    @Override
    public void initCashbeBalance() {
        // May be called off the UI thread; clearing is posted to it.
        runOnUiThread(this::clearBalance);
    }

    /**
     * 잔액표시뷰 값 지우기
     */
    public final void clearBalance() {
        // Setting null text leaves the balance view empty.
        balanceTextView.setText(null);
    }

    @Override
    public boolean isProgressShow() {
        return this.progressShowing;
    }
}
