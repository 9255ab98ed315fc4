/*
 * Hosts a single-page ViewPager for sending points to another user, and acts as the view for a
 * RemittanceMainCashPresenter built on the point repository. onCreate first builds the views and
 * pager, then creates the presenter, and then hands that presenter to the page fragment. The
 * handoff happens in getItem for a new fragment, or by scanning fragments the fragment manager has
 * restored. Results for request code 1093, or 1094 with RESULT_OK, close this screen with an extra
 * pointing the caller at the cash sub-tab. Every other result goes to the base class and then to
 * the visible fragment.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainCashContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;

import app.binding.RemittanceUserPointBinding;

import remittance.RemittanceFlags;

public class RemittanceUserPointActivity extends BaseActivity implements RemittanceMainCashContract.View {

    /**
     * Assigned in initViews; initPager depends on it, so the two must run in that order.
     */
    @Nullable
    public ViewPager viewPager;

    @Nullable
    public RemittanceMainCashContract.Presenter presenter;

    /**
     * Holds the page fragment, whether created in getItem or found among restored fragments;
     * onActivityResult uses it to forward results.
     */
    @Nullable
    public RemittanceUserPointFragment fragment;

    @Override
    public RemittanceUserPointBinding createBinding() {
        return RemittanceUserPointBinding.inflate(getLayoutInflater());
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.c_f0f4f8);

        initViews();
        initPager();

        // Created before the restored-fragment loop below because that loop passes this presenter
        // to the fragment.
        presenter = new RemittanceMainCashPresenter(this, RemittancePointDataRepository.getInstance());

        // A page restored by the fragment manager is not built through getItem, so hand it the
        // presenter here.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof RemittanceUserPointFragment) {
                fragment = (RemittanceUserPointFragment) restored;
                fragment.setPresenter(presenter);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is always assigned in onCreate, so it is non-null here.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsUtil.logEventScreenView("scr_transfer_usercash");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 1093 closes the screen whatever its result; 1094 closes it only on RESULT_OK.
        if (requestCode == 1093 || (requestCode == 1094 && resultCode == Activity.RESULT_OK)) {
            Intent intent = new Intent();
            intent.putExtra("transfer_history_sub_tap", RemittanceFlags.CASH_SUB_TAB);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Other results, such as a contact pick started on the Activity, are forwarded only
            // while the fragment exists and is visible.
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /*
       Private
    */

    private void initViews() {
        // The title string is formatted with the environment name.
        setToolbarTitle(getString(R.string.remittance_usercash_title, EnvAccess.getEnvName()));
        setToolbarBackground(R.color.c_f0f4f8);

        viewPager = findViewById(R.id.viewPager);
    }

    private void initPager() {
        // Behavior value 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(adapter);
    }

    /*
       Adapter
    */

    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager has no fragment for the position, so after
            // recreation the loop in onCreate supplies the presenter instead.
            fragment = new RemittanceUserPointFragment();
            fragment.setPresenter(presenter);
            return fragment;
        }

        @Override
        public int getCount() {
            // Exactly one page, the point transfer form.
            return 1;
        }
    }
}
