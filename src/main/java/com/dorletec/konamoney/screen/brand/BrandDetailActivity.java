/*
 * Brand detail screen that shows its content as a vertical list. It sets up a RecyclerView with a
 * BrandDetailListAdapter and gives that adapter to a BrandDetailPresenter as both the list model
 * and the list view. It then asks the presenter to load the brand. The presenter reports back
 * through invalidPlayerNo or the base class's loading and error dialogs, and onDestroy detaches
 * it.
 */
package com.dorletec.konamoney.screen.brand;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrandDetailBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.BrandDetailListAdapter;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.brand.contract.BrandDetailContract;

public class BrandDetailActivity extends BaseActivity implements BrandDetailContract.View {
    public RecyclerView recyclerView;

    public BrandDetailContract.Presenter presenter;

    @Override
    public BrandDetailBinding createBinding() {
        return BrandDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void invalidPlayerNo() {
        // Reached when the launching intent had no usable playerNo; the screen closes once the
        // alert is confirmed.
        showAlert(getString(R.string.alert_fail_title), getString(R.string.alert_fail_message), new DefaultDialog.OnDialogSingleCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        BrandDetailListAdapter adapter = new BrandDetailListAdapter(this, this);
        recyclerView.setAdapter(adapter);

        // The single adapter fills both list roles; the presenter reads playerNo from this
        // activity's intent and may call invalidPlayerNo while still being constructed.
        presenter = new BrandDetailPresenter(this, getIntent(), adapter, adapter);
        presenter.geBrandInfo();
    }

    @Override
    public void onDestroy() {
        // Detaching clears the presenter's view reference and destroys the shared repository
        // instance, so later dialog callbacks skip the UI.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.EXCLUDE_MENU;
    }
}
