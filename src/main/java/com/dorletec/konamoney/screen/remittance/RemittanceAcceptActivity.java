/*
 * Shows a received remittance and lets the user accept it, cancel, or pick another card. onCreate
 * reads the receiver data and money type from the intent or saved state, and defaults a missing
 * type to BALANCE. It then lays out the labels for that type, wires the buttons, creates the
 * presenter and calls init. The presenter answers through the view callbacks showCardInfo and
 * success. Accept and change-card clicks go back to the presenter. On success the screen returns
 * the card name, remaining balance, amount and money type to its caller with RESULT_OK.
 */
package com.dorletec.konamoney.screen.remittance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RemittanceAcceptBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.BundleExtKt;
import com.dorletec.konamoney.ext.IntentExtKt;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceAcceptContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konamoney.util.MaskingUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import com.dorletec.konaprepaysdk.enums.MoneyType;

import remittance.RemittanceFlags;

public class RemittanceAcceptActivity extends BaseActivity implements RemittanceAcceptContract.View {
  
  public RemittanceAcceptContract.Presenter presenter;
  
  public TextView cardNameView;
  public TextView cardNumberView;
  public View changeCardView;
  
  /**
   * May be null. In that case bindViews leaves the name and amount text untouched. When it is
   * present, the sender's real name from it is shown masked.
   */
  public GiftMoneyData receiverData; // 수신자 정보
  /**
   * Never null after onCreate, because a missing value is replaced with BALANCE. The switch in
   * bindViews relies on this: switching on a null enum throws a NullPointerException.
   */
  public MoneyType transferMoneyType; // 송금 금액 종류
  
  public View.OnClickListener clickListener = this::handleClick;
  
  @Override
  public HeaderMenuType getToolbarType() {
    return HeaderMenuType.EXCLUDE_ALL;
  }
  
  @Override
  public RemittanceAcceptBinding createBinding() {
    return RemittanceAcceptBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only request 1091 is handled here, and only a RESULT_OK reply makes the presenter reload the
    // selected card. Every other request code goes to the base class.
    if (requestCode == 1091) {
      if (resultCode == RESULT_OK) {
        presenter.loadSelectedPrepaidCardData();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // A null bundle means a first launch, so the intent extras are read. On recreation, the values
    // written in onSaveInstanceState are used instead, under the same keys.
    if (savedInstanceState == null) {
      receiverData = IntentExtKt.getSerializableExtraCompat(getIntent(), "receiver_data", GiftMoneyData.class);
      transferMoneyType = IntentExtKt.getSerializableExtraCompat(getIntent(), "transfer_money_type", MoneyType.class);
    } else {
      receiverData = BundleExtKt.getSerializableCompat(savedInstanceState, "receiver_data", GiftMoneyData.class);
      transferMoneyType = BundleExtKt.getSerializableCompat(savedInstanceState, "transfer_money_type", MoneyType.class);
    }
    
    if (transferMoneyType == null) {
      transferMoneyType = MoneyType.BALANCE;
    }
    
    // Order matters. bindViews needs both fields set above, and it assigns changeCardView, which
    // initListener then uses.
    bindViews();
    showLoadingButton();
    initListener();
    
    this.presenter = new RemittanceAcceptPresenter(this, RemittanceDataRepository.getInstance());
    this.presenter.init(transferMoneyType, receiverData);
  }
  
  @Override
  public void onDestroy() {
    // The view is detached from the presenter before the base teardown runs.
    presenter.detachView();
    super.onDestroy();
  }
  
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    outState.putSerializable("receiver_data", receiverData);
    outState.putSerializable("transfer_money_type", transferMoneyType);
    super.onSaveInstanceState(outState);
  }
  
  @NonNull
  @Override
  public TransitionType getTransitionType() {
    return TransitionType.NONE;
  }
  
  private void bindViews() {
    TextView nameView = findViewById(R.id.name_tv);
    TextView amountView = findViewById(R.id.amount_tv);
    cardNameView = findViewById(R.id.card_name_tv);
    cardNumberView = findViewById(R.id.card_number_tv);
    changeCardView = findViewById(R.id.change_card_tv);
    
    if (receiverData != null) {
      String receiverName = receiverData.getSender().getRealName();
      String receiverAmount = String.valueOf(receiverData.getAmount());
      
      nameView.setText(MaskingUtil.maskName(receiverName));
      amountView.setText(MoneyDateFormatter.formatWonString(receiverAmount));
    }
    
    // The label text and card section depend on the money type. BALANCE shows the accept-amount
    // label and the card section. POINT_USER formats its label with the environment name and hides
    // the card section. POINT_CARD keeps the layout as inflated.
    switch (transferMoneyType) {
      // default sits just above case BALANCE with no break, so any other enum value runs the
      // BALANCE branch.
      default:
      case BALANCE:
        TextView amountLabelTv = findViewById(R.id.amount_label_tv);
        amountLabelTv.setText(getString(R.string.remittance_history_item_accept_amount));
        findViewById(R.id.card_label_tv).setVisibility(View.VISIBLE);
        findViewById(R.id.card_info_layout).setVisibility(View.VISIBLE);
        break;
      case POINT_CARD:
        break;
      case POINT_USER:
        TextView amountLabelTv1 = findViewById(R.id.amount_label_tv);
        amountLabelTv1.setText(getString(R.string.remittance_history_item_accept_user_cash_amount, EnvAccess.getEnvName()));
        findViewById(R.id.card_label_tv).setVisibility(View.GONE);
        findViewById(R.id.card_info_layout).setVisibility(View.GONE);
        break;
    }
  }
  
  private void showLoadingButton() {
    // Makes the screen cancelable and draws the accept button's gradient at full alpha (1.0).
    setCancelable(true);
    ThemeTintKt.setBackgroundGradientAlpha(findViewById(R.id.accept_btn), 1.0f);
  }
  
  /**
   * Dispatches on the clicked view's id. Accept passes the current money type to the presenter,
   * and cancel just closes the screen without setting a result.
   */
  private void handleClick(View v) {
    if (v.getId() == R.id.accept_btn) {
      presenter.remittanceAccept(transferMoneyType);
      
    } else if (v.getId() == R.id.cancel_btn) {
      finish();
      
    } else if (v.getId() == R.id.change_card_tv) {
      presenter.changeCard();
    }
  }
  
  private void initListener() {
    changeCardView.setOnClickListener(clickListener);
    findViewById(R.id.cancel_btn).setOnClickListener(clickListener);
    findViewById(R.id.accept_btn).setOnClickListener(clickListener);
  }
  
  @Override
  public void showCardInfo(@Nullable PrepaidCardDetailInfoData cardInfo) {
    // With no card, the name turns into a red empty-card message. The number and change link
    // become INVISIBLE, so they keep their space, and cancel is removed. The accept button is
    // relabelled as confirm. The KA message appears only for BALANCE when
    // RemittanceFlags.IS_KA_REMITTANCE is set.
    if (cardInfo == null) {
      cardNameView.setText(R.string.remittance_receive_empty_card);
      cardNameView.setTextColor(Color.parseColor(getString(R.color.c_ff364b)));
      cardNumberView.setVisibility(View.INVISIBLE);
      changeCardView.setVisibility(View.INVISIBLE);
      if (transferMoneyType == MoneyType.BALANCE && RemittanceFlags.IS_KA_REMITTANCE) {
        findViewById(R.id.remittance_ka_message_tv).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.remittance_ka_message_tv).setVisibility(View.GONE);
      }
      
      findViewById(R.id.cancel_btn).setVisibility(View.GONE);
      TextView buttonTv = (TextView) findViewById(R.id.accept_btn);
      buttonTv.setText(R.string.text_confirm);
      
    } else {
      cardNameView.setText(cardInfo.getDisplayServiceName());
      cardNameView.setTextColor(Color.parseColor(getString(R.color.c_000000)));
      // BASIC cards hide the number but keep its space. All other types show the masked token
      // built from the card info.
      if (cardInfo.getPrepaidType() == PrepaidServiceType.BASIC) {
        cardNumberView.setVisibility(View.INVISIBLE);
      } else {
        cardNumberView.setVisibility(View.VISIBLE);
        cardNumberView.setText(KonaCardUtil.getMaskedToken(cardInfo));
      }
      
      // Made visible again here, since an earlier call with a null card may have hidden it.
      changeCardView.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  public void success(String title, long remainingBalance, long amount) {
    // The extra keys here are what the caller reads. transfer_money_type is the possibly defaulted
    // type, not necessarily the one passed in.
    Intent data = new Intent();
    data.putExtra("card_name", title);
    data.putExtra("card_balance", remainingBalance);
    data.putExtra("transfer_money", amount);
    data.putExtra("transfer_money_type", transferMoneyType);
    setResult(RESULT_OK, data);
    finish();
  }
}
