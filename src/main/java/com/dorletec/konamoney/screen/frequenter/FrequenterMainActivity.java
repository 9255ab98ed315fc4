/*
 * Lists the card's regular-discount merchants and opens registration, per-merchant and summary
 * dialogs. onCreate reads the prepaid card from the intent, then builds the adapter, and then
 * builds MainPresenterImpl, which gets the adapter in two roles. onResume calls presenter.init
 * every time the screen returns. The counts cached by the MainView callback onPolicyLoaded are
 * what every dialog receives.
 */
package com.dorletec.konamoney.screen.frequenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.MainPresenter;
import contract.MainView;

import com.dorletec.konamoney.enums.ActionSide;
import com.dorletec.konamoney.enums.HeaderType;
import com.dorletec.konamoney.util.DialogUtil;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import impl.MainPresenterImpl;

import base.BaseDonateActivity;

import databinding.FrequenterMainBinding;

import java.util.List;

import helper.IntentHelper;

import com.dorletec.konamoney.R;

import recycler.RegularMerchantAdapter;

import listener.MerchantListener;

public class FrequenterMainActivity extends BaseDonateActivity<FrequenterMainBinding> implements MainView {

    /**
     * Both stay 0 until onPolicyLoaded runs, so a dialog opened earlier gets 0 for both the count
     * and the limit.
     */
    private int merchantCount = 0;
    private int maxMerchants = 0;
    private PrepaidCardData prepaidCard;
    private MainPresenter presenter;
    private RecyclerView recyclerView;
    private RegularMerchantAdapter adapter;

    @Override
    public FrequenterMainBinding createBinding() {
        return FrequenterMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActionSide getActionSide() {
        return ActionSide.RIGHT;
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.INCLUDE_MENU;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.frequenter_01_title));

        if (getIntent() != null)
            prepaidCard = IntentHelper.getExtra(getIntent(), "prepaidcard_data", PrepaidCardData.class);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new RegularMerchantAdapter(this,adapterListener,prepaidCard);
        recyclerView.setAdapter(adapter);

        View backButton = findViewById(R.id.baseBackBtn);
        backButton.setOnClickListener(backClickListener);

        // The presenter is built after the adapter exists, because it takes the adapter. onResume
        // and onDestroy depend on this field being set here.
        presenter = new MainPresenterImpl(this,this, adapter, adapter, prepaidCard);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.init();
    }

    @Override
    public void onMerchantSelected(RegularDiscountMerchantData merchant) {
        DialogUtil.openRegistWithMerchant(this,prepaidCard,merchantCount,maxMerchants,merchant);
    }

    @Override
    public void onPolicyLoaded(DiscountPolicyData policy, List<RegularDiscountMerchantData> merchantlist) {
        // For example, a list of 3 merchants and a policy limit of 5 give merchantCount 3 and
        // maxMerchants 5. A null or empty list, or a null policy, resets that value to 0.
        if (merchantlist != null && merchantlist.size() > 0)
            merchantCount = merchantlist.size();
        else
            merchantCount = 0;

        if (policy != null)
            maxMerchants = policy.getMaxMerchants();
        else
            maxMerchants = 0;
    }

    @Override
    public void onBackPressed() {
        // This matches the toolbar back button below, so the caller gets RESULT_OK either way.
        setResult(RESULT_OK);
        finish();
    }

    private View.OnClickListener backClickListener = view -> onBackButtonClick(view);
    private void onBackButtonClick(View view) {
        switch (view.getId()) {
            case R.id.baseBackBtn:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Field initializers run when the activity object is built, before onCreate, so this listener
     * exists when the adapter is created. It reads presenter only when a click happens.
     */
    private MerchantListener adapterListener = new MerchantListener() {
        @Override
        public void onMerchantClick(RegularDiscountMerchantData merchant) {
            presenter.selectMerchant(merchant);
        }

        @Override
        public void onRegisterClick() {
            DialogUtil.openRegist(FrequenterMainActivity.this, prepaidCard, merchantCount, maxMerchants);
        }

        @Override
        public void onEmptyList() {

        }

        @Override
        public void onSummaryRequested() {
            DialogUtil.openSummary(FrequenterMainActivity.this, prepaidCard, merchantCount, maxMerchants);
        }
    };
}
