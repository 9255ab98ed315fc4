/*
 * Gives typed references to the views of the activity_recharge_simple layout, so screen code reads
 * fields instead of searching by id. Callers either use inflate, which builds the layout and
 * passes its root to bind, or hand an already inflated root to bind. bind looks up each required
 * child in a fixed order and builds the binding only once every lookup has succeeded; the first
 * missing view ends the call with a NullPointerException that names its resource. All fields are
 * final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.recharge.custom.CustomRechargeAddBalanceTabView;

/**
 * Each view field has the same name as the layout id bind looks it up by, so renaming an id in the
 * layout means renaming the field, the constructor parameter and the lookup together.
 */
public final class ActivityRechargeSimpleBinding implements ViewBinding {
  /**
   * The layout's top-level view, exactly the object bind received, cast to ConstraintLayout there;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own tab view class. findChildViewById is generic, so if the layout held a
   * different view class under this id, bind would throw ClassCastException at the assignment
   * rather than returning null.
   */
  @NonNull
  public final CustomRechargeAddBalanceTabView addBalanceTabView;

  /**
   * Declared and looked up as a ConstraintLayout despite the btn prefix, so callers get a layout
   * container to attach a click listener to, not a Button.
   */
  @NonNull
  public final ConstraintLayout btnIncentiveArrow;

  /**
   * The app's custom amount edit text; like every field here, it is non-null only because bind
   * refuses to build a binding without it.
   */
  @NonNull
  public final CustomAmtEditText etPrice;

  @NonNull
  public final ImageView ivAvailableAmountInfo;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivIncentiveArrow;

  @NonNull
  public final ImageView ivIncentiveIcon;

  @NonNull
  public final ImageView ivIncentiveLine;

  @NonNull
  public final ImageView ivIncentiveNoticeIcon;

  @NonNull
  public final ImageView ivNoticeLine;

  @NonNull
  public final ImageView ivNoticeLine2;

  @NonNull
  public final ImageView ivRechargeNoticeLine;

  @NonNull
  public final ImageView ivRefundNoticeLine;

  @NonNull
  public final ConstraintLayout layoutAvailableAmount;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final ConstraintLayout layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutBankAccountConnect;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardInfoTop;

  @NonNull
  public final ConstraintLayout layoutIncentive;

  @NonNull
  public final ConstraintLayout layoutIncentiveInfo;

  @NonNull
  public final ConstraintLayout layoutIncentiveNotice;

  @NonNull
  public final ConstraintLayout layoutMasking;

  @NonNull
  public final ConstraintLayout layoutPaymentAmount;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceDelete;

  @NonNull
  public final ConstraintLayout layoutRechargeNotice;

  @NonNull
  public final ConstraintLayout layoutRefundNotice;

  @NonNull
  public final ScrollView scrollRecharge;

  /**
   * A ToggleButton, so its checked state can be read directly from this field; bind treats it as
   * required like every other view.
   */
  @NonNull
  public final ToggleButton toggleMasking;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAmountLabel;

  /**
   * One of the few text fields typed as the app's CustomTextView rather than a plain TextView;
   * code that needs that class's own methods can call them here without a cast.
   */
  @NonNull
  public final CustomTextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvBankAccountConnect;

  @NonNull
  public final TextView tvBankAccountConnectLabel;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceWon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvIncentiveMaxRecharge;

  @NonNull
  public final TextView tvIncentiveMessage;

  @NonNull
  public final TextView tvIncentiveSubAmount1;

  @NonNull
  public final TextView tvIncentiveSubAmount2;

  @NonNull
  public final TextView tvIncentiveSubLabel1;

  @NonNull
  public final TextView tvIncentiveSubLabel2;

  @NonNull
  public final TextView tvIncentiveSubTitle;

  @NonNull
  public final TextView tvIncentiveTitle;

  @NonNull
  public final TextView tvMasking;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmountLabel;

  @NonNull
  public final TextView tvPaymentAmountWon;

  /**
   * Also a CustomTextView, unlike the neighbouring plain TextViews; the type comes from the view
   * class the layout declares for this id.
   */
  @NonNull
  public final CustomTextView tvRecharge;

  /**
   * Stores views that are already resolved and does no lookup or null check itself, so the
   * non-null promise of the fields holds only for instances built through bind. Parameters are
   * positional and many share a type, so swapping two ConstraintLayout or TextView arguments still
   * compiles and silently binds the wrong view.
   */
  public ActivityRechargeSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRechargeAddBalanceTabView addBalanceTabView,
      @NonNull ConstraintLayout btnIncentiveArrow, @NonNull CustomAmtEditText etPrice,
      @NonNull ImageView ivAvailableAmountInfo, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbenix, @NonNull ImageView ivIncentiveArrow,
      @NonNull ImageView ivIncentiveIcon, @NonNull ImageView ivIncentiveLine,
      @NonNull ImageView ivIncentiveNoticeIcon, @NonNull ImageView ivNoticeLine,
      @NonNull ImageView ivNoticeLine2, @NonNull ImageView ivRechargeNoticeLine,
      @NonNull ImageView ivRefundNoticeLine, @NonNull ConstraintLayout layoutAvailableAmount,
      @NonNull ConstraintLayout layoutBank, @NonNull ConstraintLayout layoutBankAccount,
      @NonNull ConstraintLayout layoutBankAccountConnect, @NonNull ConstraintLayout layoutBody,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardInfoTop,
      @NonNull ConstraintLayout layoutIncentive, @NonNull ConstraintLayout layoutIncentiveInfo,
      @NonNull ConstraintLayout layoutIncentiveNotice, @NonNull ConstraintLayout layoutMasking,
      @NonNull ConstraintLayout layoutPaymentAmount, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPriceDelete, @NonNull ConstraintLayout layoutRechargeNotice,
      @NonNull ConstraintLayout layoutRefundNotice, @NonNull ScrollView scrollRecharge,
      @NonNull ToggleButton toggleMasking, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAmountLabel,
      @NonNull CustomTextView tvAvailableAmount, @NonNull TextView tvAvailableLabel,
      @NonNull TextView tvBankAccountConnect, @NonNull TextView tvBankAccountConnectLabel,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceWon,
      @NonNull TextView tvCardName, @NonNull TextView tvIncentiveMaxRecharge,
      @NonNull TextView tvIncentiveMessage, @NonNull TextView tvIncentiveSubAmount1,
      @NonNull TextView tvIncentiveSubAmount2, @NonNull TextView tvIncentiveSubLabel1,
      @NonNull TextView tvIncentiveSubLabel2, @NonNull TextView tvIncentiveSubTitle,
      @NonNull TextView tvIncentiveTitle, @NonNull TextView tvMasking,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentAmountLabel,
      @NonNull TextView tvPaymentAmountWon, @NonNull CustomTextView tvRecharge) {
    // Assignments follow the parameter order one to one; a field left out here would stay null
    // despite its @NonNull mark.
    this.rootView = rootView;
    this.addBalanceTabView = addBalanceTabView;
    this.btnIncentiveArrow = btnIncentiveArrow;
    this.etPrice = etPrice;
    this.ivAvailableAmountInfo = ivAvailableAmountInfo;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivIncentiveArrow = ivIncentiveArrow;
    this.ivIncentiveIcon = ivIncentiveIcon;
    this.ivIncentiveLine = ivIncentiveLine;
    this.ivIncentiveNoticeIcon = ivIncentiveNoticeIcon;
    this.ivNoticeLine = ivNoticeLine;
    this.ivNoticeLine2 = ivNoticeLine2;
    this.ivRechargeNoticeLine = ivRechargeNoticeLine;
    this.ivRefundNoticeLine = ivRefundNoticeLine;
    this.layoutAvailableAmount = layoutAvailableAmount;
    this.layoutBank = layoutBank;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankAccountConnect = layoutBankAccountConnect;
    this.layoutBody = layoutBody;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardInfoTop = layoutCardInfoTop;
    this.layoutIncentive = layoutIncentive;
    this.layoutIncentiveInfo = layoutIncentiveInfo;
    this.layoutIncentiveNotice = layoutIncentiveNotice;
    this.layoutMasking = layoutMasking;
    this.layoutPaymentAmount = layoutPaymentAmount;
    this.layoutPrice = layoutPrice;
    this.layoutPriceDelete = layoutPriceDelete;
    this.layoutRechargeNotice = layoutRechargeNotice;
    this.layoutRefundNotice = layoutRefundNotice;
    this.scrollRecharge = scrollRecharge;
    this.toggleMasking = toggleMasking;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvBankAccountConnect = tvBankAccountConnect;
    this.tvBankAccountConnectLabel = tvBankAccountConnectLabel;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvIncentiveMaxRecharge = tvIncentiveMaxRecharge;
    this.tvIncentiveMessage = tvIncentiveMessage;
    this.tvIncentiveSubAmount1 = tvIncentiveSubAmount1;
    this.tvIncentiveSubAmount2 = tvIncentiveSubAmount2;
    this.tvIncentiveSubLabel1 = tvIncentiveSubLabel1;
    this.tvIncentiveSubLabel2 = tvIncentiveSubLabel2;
    this.tvIncentiveSubTitle = tvIncentiveSubTitle;
    this.tvIncentiveTitle = tvIncentiveTitle;
    this.tvMasking = tvMasking;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    this.tvPaymentAmountWon = tvPaymentAmountWon;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Implements ViewBinding, narrowing the return type so callers can use the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, never a parent it was attached to, because inflate attaches
    // by hand rather than through LayoutInflater.
    return rootView;
  }

  /**
   * Shortcut for an activity's content view: no parent and no attach, so layout_ attributes on the
   * root that need a parent to resolve are not turned into layout params.
   */
  @NonNull
  public static ActivityRechargeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent is allowed here only because attachToParent is false, so the addView
    // branch below is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root gets layout params from that parent; with attachToParent also true,
   * the root is added to it as its last child.
   */
  @NonNull
  public static ActivityRechargeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false: LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_recharge_simple, parent, false);
    // The caller must pass a non-null parent when asking to attach; with null here the addView
    // call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root passed to bind from
    // outside, so a layout missing a view fails here too.
    return bind(root);
  }

  /**
   * Expects the root view of activity_recharge_simple, which must be a ConstraintLayout. Returns a
   * complete binding or throws; it never returns null and never builds a partly filled one.
   */
  @NonNull
  public static ActivityRechargeSimpleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return so control falls
    // through to the error path below with id still naming the view that was not found.
    missingId: {
      // id is assigned before each lookup precisely so the error path can report it; moving the
      // assignment after the lookup would report the previous view instead.
      id = R.id.addBalanceTabView;
      // Searches the views below rootView for this id; a view of the same id elsewhere in the
      // activity is not seen.
      CustomRechargeAddBalanceTabView addBalanceTabView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTabView == null) {
        break missingId;
      }

      // Lookups run one at a time in this fixed order. If, say, etPrice were missing, the first
      // two lookups succeed, the third sets id to R.id.etPrice and breaks, and later views are
      // never searched even if they are also missing, so only the first gap is reported.
      id = R.id.btnIncentiveArrow;
      ConstraintLayout btnIncentiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnIncentiveArrow == null) {
        break missingId;
      }

      id = R.id.etPrice;
      CustomAmtEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivAvailableAmountInfo;
      ImageView ivAvailableAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableAmountInfo == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // Looked up under its own id exactly like its neighbours; the name is used as it stands in
      // the layout.
      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivIncentiveArrow;
      ImageView ivIncentiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveArrow == null) {
        break missingId;
      }

      id = R.id.ivIncentiveIcon;
      ImageView ivIncentiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveLine;
      ImageView ivIncentiveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveLine == null) {
        break missingId;
      }

      id = R.id.ivIncentiveNoticeIcon;
      ImageView ivIncentiveNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeLine;
      ImageView ivNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeLine == null) {
        break missingId;
      }

      // ivNoticeLine2 has its own id and is checked separately from ivNoticeLine, so removing
      // either one from the layout makes bind fail.
      id = R.id.ivNoticeLine2;
      ImageView ivNoticeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeLine2 == null) {
        break missingId;
      }

      id = R.id.ivRechargeNoticeLine;
      ImageView ivRechargeNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeNoticeLine == null) {
        break missingId;
      }

      id = R.id.ivRefundNoticeLine;
      ImageView ivRefundNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundNoticeLine == null) {
        break missingId;
      }

      id = R.id.layoutAvailableAmount;
      ConstraintLayout layoutAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      ConstraintLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layoutBankAccountConnect;
      ConstraintLayout layoutBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccountConnect == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoTop;
      ConstraintLayout layoutCardInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfoTop == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentive == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveInfo;
      ConstraintLayout layoutIncentiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveInfo == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveNotice;
      ConstraintLayout layoutIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveNotice == null) {
        break missingId;
      }

      id = R.id.layoutMasking;
      ConstraintLayout layoutMasking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasking == null) {
        break missingId;
      }

      id = R.id.layoutPaymentAmount;
      ConstraintLayout layoutPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentAmount == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPriceDelete;
      ConstraintLayout layoutPriceDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDelete == null) {
        break missingId;
      }

      id = R.id.layoutRechargeNotice;
      ConstraintLayout layoutRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeNotice == null) {
        break missingId;
      }

      id = R.id.layoutRefundNotice;
      ConstraintLayout layoutRefundNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundNotice == null) {
        break missingId;
      }

      // Every child is required, including the scroll container; none of these lookups tolerates a
      // missing view, so a layout variant without one of them cannot use this binding.
      id = R.id.scrollRecharge;
      ScrollView scrollRecharge = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecharge == null) {
        break missingId;
      }

      // Same pattern for the toggle: the generic lookup returns whatever type the field expects,
      // with any mismatch surfacing as ClassCastException rather than null.
      id = R.id.toggleMasking;
      ToggleButton toggleMasking = ViewBindings.findChildViewById(rootView, id);
      if (toggleMasking == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      CustomTextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvBankAccountConnect;
      TextView tvBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountConnect == null) {
        break missingId;
      }

      id = R.id.tvBankAccountConnectLabel;
      TextView tvBankAccountConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountConnectLabel == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceWon;
      TextView tvCardBalanceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceWon == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMaxRecharge;
      TextView tvIncentiveMaxRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMaxRecharge == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMessage;
      TextView tvIncentiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMessage == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubAmount1;
      TextView tvIncentiveSubAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubAmount1 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubAmount2;
      TextView tvIncentiveSubAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubAmount2 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubLabel1;
      TextView tvIncentiveSubLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubLabel1 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubLabel2;
      TextView tvIncentiveSubLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubLabel2 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubTitle;
      TextView tvIncentiveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubTitle == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTitle;
      TextView tvIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTitle == null) {
        break missingId;
      }

      id = R.id.tvMasking;
      TextView tvMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvMasking == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountLabel;
      TextView tvPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountWon;
      TextView tvPaymentAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountWon == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tvRecharge;
      CustomTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // rootView is cast only after all lookups passed; if the root were not a ConstraintLayout,
      // the call would fail here with ClassCastException. Arguments are passed in constructor
      // parameter order.
      return new ActivityRechargeSimpleBinding((ConstraintLayout) rootView, addBalanceTabView,
          btnIncentiveArrow, etPrice, ivAvailableAmountInfo, ivCard, ivZalbenix, ivIncentiveArrow,
          ivIncentiveIcon, ivIncentiveLine, ivIncentiveNoticeIcon, ivNoticeLine, ivNoticeLine2,
          ivRechargeNoticeLine, ivRefundNoticeLine, layoutAvailableAmount, layoutBank,
          layoutBankAccount, layoutBankAccountConnect, layoutBody, layoutCardInfo,
          layoutCardInfoTop, layoutIncentive, layoutIncentiveInfo, layoutIncentiveNotice,
          layoutMasking, layoutPaymentAmount, layoutPrice, layoutPriceDelete, layoutRechargeNotice,
          layoutRefundNotice, scrollRecharge, toggleMasking, tvAccountName, tvAccountNumber,
          tvAmountLabel, tvAvailableAmount, tvAvailableLabel, tvBankAccountConnect,
          tvBankAccountConnectLabel, tvCardBalance, tvCardBalanceWon, tvCardName,
          tvIncentiveMaxRecharge, tvIncentiveMessage, tvIncentiveSubAmount1, tvIncentiveSubAmount2,
          tvIncentiveSubLabel1, tvIncentiveSubLabel2, tvIncentiveSubTitle, tvIncentiveTitle,
          tvMasking, tvPaymentAmount, tvPaymentAmountLabel, tvPaymentAmountWon, tvRecharge);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name,
    // of the form package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a broken or mismatched layout fails at binding time, with
    // the missing view named, instead of later when code touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
