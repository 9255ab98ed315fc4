/*
 * Hosts a one-page ViewPager whose only page is a RemittanceCardBalanceFragment, and gives that
 * page a card parameter and a presenter. The card parameter comes from the "card_par" extra on
 * first launch and from saved state after recreation. A result for request 1093 with any result
 * code, or 1094 with RESULT_OK, closes this screen with RESULT_OK and the card sub-tab extra.
 * Other results go to the base class and then to the visible fragment. Back handling returns
 * result code 1 when a card parameter is set. The contract's refresh and count callbacks do
 * nothing here.
 */
package com.dorletec.konamoney.screen.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.RemittanceCardBalanceBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;

import com.dorletec.konaprepaysdk.enums.MoneyType;

import remittance.RemittanceFlags;

public class RemittanceCardBalanceActivity extends BaseActivity implements RemittanceMainContract.View {
  
  /**
   * May be null or empty. The back callback checks this to choose between returning result code 1
   * or finishing without setting a result.
   */
  public String cardParam = null;
  public RemittanceMainContract.Presenter presenter;
  
  public ViewPager viewPager;
  /**
   * Holds the most recent page, either made by getItem or restored in onCreate. It is kept so
   * onActivityResult can forward results to it.
   */
  public RemittanceCardBalanceFragment cardBalanceFragment;
  
  
  @Override
  public TransitionType getTransitionType() {
    return TransitionType.RIGHT;
  }
  
  @Override
  public HeaderMenuType getToolbarType() {
    return HeaderMenuType.ONLY_CLOSE;
  }
  
  @Override
  public RemittanceCardBalanceBinding createBinding() {
    return RemittanceCardBalanceBinding.inflate(getLayoutInflater());
  }
  
  private void setupViewPager() {
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches the resumed state.
    // With a single page, that page is always the one resumed.
    MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    viewPager.setAdapter(pagerAdapter);
    
    // The toolbar back button calls onBackPressed, so it goes through the dispatcher callback
    // registered in initListener, the same as the system back.
    getBaseBinding().baseBackBtn.setOnClickListener(this::onBackClick);
  }
  
  private void showBackButton() {
    setCancelable(true);
  }
  
  public final void onBackClick(View view) {
    onBackPressed();
  }
  
  
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The grouping matters: 1093 closes the screen whatever the result code, while 1094 closes it
    // only on RESULT_OK.
    if (requestCode == 1093 || (requestCode == 1094 && resultCode == RESULT_OK)) {
      Intent intent = new Intent();
      intent.putExtra("transfer_history_sub_tap", RemittanceFlags.CARD_SUB_TAB);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
      
      // The fragment gets the result only if it exists and is visible, after the base class has
      // already seen it.
      if (cardBalanceFragment != null && cardBalanceFragment.isVisible()) {
        cardBalanceFragment.onActivityResult(requestCode, resultCode, data);
      }
      
    }
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // Uses the same colour that initViews gives the toolbar background.
    setStatusBarColor(R.color.c_f0f4f8);
    
    if (savedInstanceState == null) {
      cardParam = getIntent().getStringExtra("card_par");
    } else {
      cardParam = savedInstanceState.getString("card_par");
    }
    
    initViews();
    setupViewPager();
    showBackButton();
    initListener();
    
    // Created before the loop below, so a restored page gets a non-null presenter.
    presenter = new RemittanceMainWithoutPointPresenter(this, RemittanceDataRepository.getInstance());
    
    // A page restored by the fragment manager is not built through getItem, so hand it the card
    // parameter and the presenter here, before its view is made.
    for (Fragment restored : getSupportFragmentManager().getFragments()) {
      if (restored instanceof RemittanceCardBalanceFragment) {
        cardBalanceFragment = (RemittanceCardBalanceFragment) restored;
        cardBalanceFragment.setPresetCardId(cardParam);
        cardBalanceFragment.setPresenter(presenter);
      }
    }
  }
  
  @Override
  public void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    FirebaseAnalyticsUtil.logEventScreenView("scr_remittance");
  }
  
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Saved under the same key onCreate reads back on recreation.
    outState.putString("card_par", cardParam);
    super.onSaveInstanceState(outState);
  }
  
  private void initListener() {
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // TextUtils.isEmpty is true for both null and an empty string. Only a non-empty parameter
        // sets result code 1, which is neither RESULT_OK nor RESULT_CANCELED. Both branches
        // finish.
        if (!TextUtils.isEmpty(cardParam))
        {
          setResult(1);
          finish();
        } else {
          finish();
        }
      }
    });
  }
  
  private void initViews() {
    setTitle(getString(R.string.remittance_balance_title));
    setToolbarBackground(R.color.c_f0f4f8);
    // Must run before setupViewPager, which sets the adapter on this view.
    viewPager = (ViewPager) findViewById(R.id.viewPager);
  }
  
  
  /**
   * These contract callbacks are deliberately empty on this screen.
   */
  @Override
  public void refresh() {
  
  }
  
  @Override
  public void updateSendedCnt(int cnt, MoneyType moneyType) {
  
  }
  
  @Override
  public void updateReceivedCnt(int cnt, MoneyType moneyType) {
  
  }
  
  
  public class MainPagerAdapter extends FragmentPagerAdapter {
    
    public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
      super(fm, behavior);
    }
    
    @NonNull
    @Override
    public Fragment getItem(int position) {
      // getItem is the only place a new fragment is made. Each call replaces the field with a new
      // fragment carrying the current card parameter and presenter; onCreate hands both to a
      // fragment restored by the manager.
      cardBalanceFragment = new RemittanceCardBalanceFragment();
      cardBalanceFragment.setPresetCardId(cardParam);
      cardBalanceFragment.setPresenter(presenter);
      return cardBalanceFragment;
    }
    
    @Override
    public int getCount() {
      // Exactly one page, so getItem ignores its position argument.
      return 1;
    }
  }
}
