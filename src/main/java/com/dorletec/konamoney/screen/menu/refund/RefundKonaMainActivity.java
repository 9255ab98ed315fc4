/*
 * Shows the refund screen: a list of past refund records, a request button, and entry points to
 * the refund guide and a notice, while all loading is left to RefundKonaMainPresenter. onCreate
 * builds the list adapter and hands it to the presenter as both list model and list view. It
 * starts the first load only after the user completes an opening alert. The presenter then calls
 * back into setBalance, setCount, setAccount and setFeeInfo. setFeeInfo opens a WithdrawDialog
 * whose confirm step goes through a password check, and that screen's result (request code 1087)
 * comes back through onActivityResult to trigger the actual refund.
 */
package com.dorletec.konamoney.screen.menu.refund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefundKonaMainBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.RefundHistoryAdapter;
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.dialog.WithdrawDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.menu.refund.contract.RequestRefundKonaContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

public class RefundKonaMainActivity extends BaseActivity
        implements RequestRefundKonaContract.View
{
    public RequestRefundKonaContract.Presenter presenter;
    /**
     * Stays null until the presenter's account lookup succeeds; setFeeInfo passes it to the dialog
     * as it stands.
     */
    public RegisteredAccountData registeredAccount;
    public Button requestButton;
    /**
     * Rebuilt on each setFeeInfo call; setFeeInfoPopup acts on the latest instance and does
     * nothing before the first one exists.
     */
    public WithdrawDialog withdrawDialog;
    public CustomEmptyView emptyView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyFrameLayout;

    /**
     * Shared handler that dispatches on the clicked view's id; in onCreate it is attached to
     * request_button only.
     */
    public View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(v.getId() == R.id.request_button)
            {
                // Starts the fee lookup; a refundable result ends in setFeeInfo opening the
                // withdraw dialog, otherwise the presenter shows a guide alert.
                presenter.initRefundFeeInfo();
            }
            else if(v.getId() == R.id.inputAccount_button)
            {

            }
            else if(v.getId() == R.id.refudinfo_layout)
            {
                ActivityUtil.openTotalGuide(RefundKonaMainActivity.this, 4, "", true);
            }
            else if(v.getId() == R.id.waiting_title_layout)
            {
                CommonUtil.showSingleChoiceDialog(RefundKonaMainActivity.this, getString(R.string.alert1_643_title),
                        getString(R.string.deposit_notice_02),
                        true, true, null);
            }
        }
    };

    /**
     * Opens the detail screen for the tapped refund record.
     */
    public RefundHistoryListContract.OnHistoryClickListener historyClickListener = new RefundHistoryListContract.OnHistoryClickListener()
    {
        @Override
        public void onClicked(RefundHistoryData refundHistoryData)
        {
            ActivityUtil.openRefundCardDetail(RefundKonaMainActivity.this, refundHistoryData);
        }
    };

    @Override
    public RefundKonaMainBinding createBinding()
    {
        return RefundKonaMainBinding.inflate(getLayoutInflater());
    }

    private void initToolbar() {
        setCancelable2(true);
    }

    /**
     * Only RESULT_OK results are acted on here; every other result, and any OK result with an
     * unlisted request code, goes to the base class. Example: returning from the password check
     * started with 1087 and RESULT_OK submits the refund, while RESULT_CANCELED submits nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        if(resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 1004:
                case 1013:
                    // Reloads the registered account, which in the presenter also re-runs the fee
                    // lookup and so may reopen the withdraw dialog.
                    presenter.initAccountInfo();
                    break;

                case 1010 :
                    // Sends the user on to account registration.
                    ActivityUtil.startAccountRegistration(RefundKonaMainActivity.this);
                    break;

                case 1087:
                    presenter.requestRefund();
                    break;

                case 1041 :
                {
                    if (resultCode == Activity.RESULT_OK)
                    {
                        // Reloads the whole chain: card detail, history, account, then fee.
                        presenter.initData();
                    }
                }
                break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public HeaderMenuType getToolbarType()
    {
        return HeaderMenuType.INCLUDE_MENU;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title resource is formatted with the service URL as its argument.
        setTitle10(getString(R.string.ref_req_02_title, EnvAccess.getServiceUrl()));
        initToolbar();

        RefundHistoryAdapter adapter = new RefundHistoryAdapter();

        emptyView = findViewById(R.id.emptyView);
        emptyFrameLayout = findViewById(R.id.empty_frame_layout);

        recyclerView = (RecyclerView)findViewById(R.id.mainContent_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        requestButton = findViewById(R.id.request_button);
        requestButton.setOnClickListener(clickListener);

        // The same adapter serves as both list model and list view, so the presenter's addItems
        // and notifyDataAll act on the adapter attached above. The views must be looked up before
        // this line because the presenter calls back into them.
        presenter = new RefundKonaMainPresenter(this, adapter, adapter);
        // Loading waits until the alert is completed, so no request runs while it is shown.
        showAlert(getString(R.string.alert1_192_title), getString(R.string.alert1_192_message), new DefaultDialog.OnDialogSingleCallback() {
            @Override
            public void onComplete() {
                presenter.initData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching nulls the presenter's view references, so pending repository callbacks that
        // check for a null view do nothing, and its Rx subscriptions are disposed.
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setAccount(RegisteredAccountData account) {
        registeredAccount = account;
    }

    @Override
    public void setBalance(PrepaidCardDetailInfoData cardDetailInfoData) {
        // A balance of exactly 0 hides the request button; any other value, including a negative
        // one, shows it.
        if (cardDetailInfoData.getBalance() == 0) {
            requestButton.setVisibility(View.GONE);
        } else {
            requestButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCount(int count) {
        // The presenter passes 0 for both an empty and a null history list, and either case shows
        // the empty placeholder with its logo.
        if (count == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setLogo(R.drawable.ic_empt_03);
            emptyFrameLayout.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            emptyFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFeeInfo(RefundFeeData refundFeeData) {
        if (refundFeeData == null) return;

        // A new dialog is built each time, using the account last passed to setAccount.
        withdrawDialog = new WithdrawDialog(RefundKonaMainActivity.this, refundFeeData, registeredAccount, new WithdrawDialog.OnDialogCallback() {
            @Override
            public void onPositive() {
                // Confirming goes to the password check with request code 1087; an OK result from
                // it calls requestRefund in onActivityResult.
                ActivityUtil.openCheckPassword(RefundKonaMainActivity.this, 1087);
            }

            @Override
            public void onNegative() {

            }

            @Override
            public void onAccountRegist() {
                ActivityUtil.startAccountRegistration(RefundKonaMainActivity.this);
            }
        });
        withdrawDialog.show();
    }

    @Override
    public void setFeeInfoPopup(boolean popup) {
        // The presenter calls this with false at the start of initData, so a dialog left open from
        // an earlier round is closed before reloading.
        if (withdrawDialog == null) return;
        if(popup && !withdrawDialog.isShowing()) {
            withdrawDialog.show();
        }
        else {
            withdrawDialog.dismiss();
        }
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }
}
