/*
 * Binds the item_refundable_list layout to forty-six typed child fields plus its ConstraintLayout
 * root. Callers either inflate the layout through inflate, which always hands the new root to
 * bind, or call bind on a view they already hold from this layout. bind looks up each child by id
 * in the same order the fields are declared. If any child is absent, it throws a
 * NullPointerException carrying that id's resource name instead of building a partial instance.
 * The resulting object only holds references to views inside one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RefundableListItemBinding implements ViewBinding {
  /**
   * Root of the item layout, typed ConstraintLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although prefixed btn, this view is resolved and cast as CustomTextView, so the layout must
   * declare it with that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView btnInputAccount;

  /**
   * Held as a bare View, so only View-level operations such as visibility or background are
   * reachable through this field without a cast.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  /**
   * Typed CheckBox, so it carries checked state and accepts checked-change listeners, unlike the
   * ImageView fields beside it.
   */
  @NonNull
  public final CheckBox ivCheckBox;

  @NonNull
  public final ImageView ivCnvgRefund;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutCardBalance;

  @NonNull
  public final ConstraintLayout layoutCnvgRefund;

  @NonNull
  public final LinearLayout layoutExtinguishCash;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutFeeInfo;

  /**
   * The one RelativeLayout in this binding; the layout's view with this id must be that class.
   */
  @NonNull
  public final RelativeLayout layoutInputAccount;

  @NonNull
  public final LinearLayout layoutMyAccount;

  @NonNull
  public final LinearLayout layoutNoRefundAmount;

  @NonNull
  public final LinearLayout layoutNoRefundCashList;

  @NonNull
  public final ConstraintLayout layoutNoRefundTag;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutNotice2;

  @NonNull
  public final LinearLayout lyNoRefund;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAmountT;

  @NonNull
  public final CustomTextView tvBankAccount;

  @NonNull
  public final CustomTextView tvBankName;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCnvgRefund;

  @NonNull
  public final TextView tvCnvgTag;

  /**
   * The only field of type CustomDepositAmountView; bind requires the view with this id to be that
   * class.
   */
  @NonNull
  public final CustomDepositAmountView tvDepositAmount;

  @NonNull
  public final CustomTextView tvExtinguishAmount;

  @NonNull
  public final CustomTextView tvExtinguishName;

  @NonNull
  public final CustomTextView tvFee;

  @NonNull
  public final CustomTextView tvInputAccount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageExpire;

  @NonNull
  public final CustomTextView tvNoRefundAmount;

  @NonNull
  public final CustomTextView tvNoRefundAmt;

  @NonNull
  public final CustomTextView tvRefAmtReq;

  @NonNull
  public final CustomTextView tvRefGuide;

  @NonNull
  public final CustomTextView tvRefGuide2;

  @NonNull
  public final CustomTextView tvRefundAmount;

  /**
   * view, view2 and viewLine1 are held as plain View, so callers get no type-specific methods from
   * them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine1;

  /**
   * Stores each argument as given, with no lookups or checks. The NonNull annotations state that
   * none may be null, and bind is the path that ensures it before calling here.
   */
  public RefundableListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnInputAccount, @NonNull View dimView, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbenix, @NonNull CheckBox ivCheckBox, @NonNull ImageView ivCnvgRefund,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layoutCardBalance, @NonNull ConstraintLayout layoutCnvgRefund,
      @NonNull LinearLayout layoutExtinguishCash, @NonNull LinearLayout layoutFee,
      @NonNull LinearLayout layoutFeeInfo, @NonNull RelativeLayout layoutInputAccount,
      @NonNull LinearLayout layoutMyAccount, @NonNull LinearLayout layoutNoRefundAmount,
      @NonNull LinearLayout layoutNoRefundCashList, @NonNull ConstraintLayout layoutNoRefundTag,
      @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutNotice2,
      @NonNull LinearLayout lyNoRefund, @NonNull ConstraintLayout tagLayout,
      @NonNull TextView tvAmountT, @NonNull CustomTextView tvBankAccount,
      @NonNull CustomTextView tvBankName, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvCnvgRefund,
      @NonNull TextView tvCnvgTag, @NonNull CustomDepositAmountView tvDepositAmount,
      @NonNull CustomTextView tvExtinguishAmount, @NonNull CustomTextView tvExtinguishName,
      @NonNull CustomTextView tvFee, @NonNull CustomTextView tvInputAccount,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageExpire,
      @NonNull CustomTextView tvNoRefundAmount, @NonNull CustomTextView tvNoRefundAmt,
      @NonNull CustomTextView tvRefAmtReq, @NonNull CustomTextView tvRefGuide,
      @NonNull CustomTextView tvRefGuide2, @NonNull CustomTextView tvRefundAmount,
      @NonNull View view, @NonNull View view2, @NonNull View viewLine1) {
    // Assignments mirror the parameter list one to one. The fields are final, so a binding never
    // points at a different view after construction.
    this.rootView = rootView;
    this.btnInputAccount = btnInputAccount;
    this.dimView = dimView;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivCheckBox = ivCheckBox;
    this.ivCnvgRefund = ivCnvgRefund;
    this.ivInfo = ivInfo;
    this.layout = layout;
    this.layoutCardBalance = layoutCardBalance;
    this.layoutCnvgRefund = layoutCnvgRefund;
    this.layoutExtinguishCash = layoutExtinguishCash;
    this.layoutFee = layoutFee;
    this.layoutFeeInfo = layoutFeeInfo;
    this.layoutInputAccount = layoutInputAccount;
    this.layoutMyAccount = layoutMyAccount;
    this.layoutNoRefundAmount = layoutNoRefundAmount;
    this.layoutNoRefundCashList = layoutNoRefundCashList;
    this.layoutNoRefundTag = layoutNoRefundTag;
    this.layoutNotice = layoutNotice;
    this.layoutNotice2 = layoutNotice2;
    this.lyNoRefund = lyNoRefund;
    this.tagLayout = tagLayout;
    this.tvAmountT = tvAmountT;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCnvgRefund = tvCnvgRefund;
    this.tvCnvgTag = tvCnvgTag;
    this.tvDepositAmount = tvDepositAmount;
    this.tvExtinguishAmount = tvExtinguishAmount;
    this.tvExtinguishName = tvExtinguishName;
    this.tvFee = tvFee;
    this.tvInputAccount = tvInputAccount;
    this.tvMessage = tvMessage;
    this.tvMessageExpire = tvMessageExpire;
    this.tvNoRefundAmount = tvNoRefundAmount;
    this.tvNoRefundAmt = tvNoRefundAmt;
    this.tvRefAmtReq = tvRefAmtReq;
    this.tvRefGuide = tvRefGuide;
    this.tvRefGuide2 = tvRefGuide2;
    this.tvRefundAmount = tvRefundAmount;
    this.view = view;
    this.view2 = view2;
    this.viewLine1 = viewLine1;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here, so callers always pass a parent, or null,
   * together with the attach flag.
   */
  @NonNull
  public static RefundableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root rather than parent, which bind
    // needs for its cast. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_refundable_list, parent, false);
    // Attaching is a separate step. With attachToParent true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether new or already in use, and resolves
   * children by id rather than by position.
   */
  @NonNull
  public static RefundableListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Every lookup follows the same pattern: set id, look it up, break on null. Breaking skips the
    // return, so the throw below sees id equal to the lookup that failed.
    missingId: {
      id = R.id.btnInputAccount;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but of another class throws ClassCastException instead of breaking out.
      CustomTextView btnInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnInputAccount == null) {
        break missingId;
      }

      id = R.id.dimView;
      // Looked up as a plain View, so any widget class with this id is accepted.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      // Same pattern, but the found view must be a CheckBox or a subclass of it.
      CheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivCnvgRefund;
      ImageView ivCnvgRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivCnvgRefund == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      LinearLayout layoutCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBalance == null) {
        break missingId;
      }

      id = R.id.layoutCnvgRefund;
      ConstraintLayout layoutCnvgRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgRefund == null) {
        break missingId;
      }

      id = R.id.layoutExtinguishCash;
      LinearLayout layoutExtinguishCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtinguishCash == null) {
        break missingId;
      }

      id = R.id.layoutFee;
      LinearLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layoutFeeInfo;
      LinearLayout layoutFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeInfo == null) {
        break missingId;
      }

      id = R.id.layoutInputAccount;
      // Must resolve to a RelativeLayout, unlike the LinearLayout and ConstraintLayout lookups
      // around it.
      RelativeLayout layoutInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAccount == null) {
        break missingId;
      }

      id = R.id.layoutMyAccount;
      LinearLayout layoutMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccount == null) {
        break missingId;
      }

      id = R.id.layoutNoRefundAmount;
      LinearLayout layoutNoRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRefundAmount == null) {
        break missingId;
      }

      id = R.id.layoutNoRefundCashList;
      LinearLayout layoutNoRefundCashList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRefundCashList == null) {
        break missingId;
      }

      id = R.id.layoutNoRefundTag;
      ConstraintLayout layoutNoRefundTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRefundTag == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutNotice2;
      LinearLayout layoutNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2 == null) {
        break missingId;
      }

      id = R.id.lyNoRefund;
      LinearLayout lyNoRefund = ViewBindings.findChildViewById(rootView, id);
      if (lyNoRefund == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAmountT;
      TextView tvAmountT = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountT == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      CustomTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      CustomTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCnvgRefund;
      TextView tvCnvgRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCnvgRefund == null) {
        break missingId;
      }

      id = R.id.tvCnvgTag;
      TextView tvCnvgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCnvgTag == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      // The view with this id must be a CustomDepositAmountView. A plain TextView here would fail
      // the cast, even though the field name begins with tv.
      CustomDepositAmountView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvExtinguishAmount;
      CustomTextView tvExtinguishAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtinguishAmount == null) {
        break missingId;
      }

      id = R.id.tvExtinguishName;
      CustomTextView tvExtinguishName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtinguishName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      CustomTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvInputAccount;
      CustomTextView tvInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAccount == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageExpire;
      TextView tvMessageExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageExpire == null) {
        break missingId;
      }

      id = R.id.tvNoRefundAmount;
      CustomTextView tvNoRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvNoRefundAmt;
      CustomTextView tvNoRefundAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefundAmt == null) {
        break missingId;
      }

      id = R.id.tvRefAmtReq;
      CustomTextView tvRefAmtReq = ViewBindings.findChildViewById(rootView, id);
      if (tvRefAmtReq == null) {
        break missingId;
      }

      id = R.id.tvRefGuide;
      CustomTextView tvRefGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRefGuide == null) {
        break missingId;
      }

      id = R.id.tvRefGuide2;
      CustomTextView tvRefGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefGuide2 == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      CustomTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.view;
      // The three trailing lookups accept any View, so these ids only need to exist, whatever
      // widget carries them.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all forty-six lookups succeed. Arguments go in constructor order, which
      // matches the lookup order, and rootView must be a ConstraintLayout or the cast throws.
      return new RefundableListItemBinding((ConstraintLayout) rootView, btnInputAccount, dimView,
          ivCard, ivZalbenix, ivCheckBox, ivCnvgRefund, ivInfo, layout, layoutCardBalance,
          layoutCnvgRefund, layoutExtinguishCash, layoutFee, layoutFeeInfo, layoutInputAccount,
          layoutMyAccount, layoutNoRefundAmount, layoutNoRefundCashList, layoutNoRefundTag,
          layoutNotice, layoutNotice2, lyNoRefund, tagLayout, tvAmountT, tvBankAccount, tvBankName,
          tvCardBalance, tvCardName, tvCardNumber, tvCnvgRefund, tvCnvgTag, tvDepositAmount,
          tvExtinguishAmount, tvExtinguishName, tvFee, tvInputAccount, tvMessage, tvMessageExpire,
          tvNoRefundAmount, tvNoRefundAmt, tvRefAmtReq, tvRefGuide, tvRefGuide2, tvRefundAmount,
          view, view2, viewLine1);
    }
    // Example: if tvFee is the first absent view, id still holds R.id.tvFee here. The message is
    // then the prefix followed by the full resource name for tvFee rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so a layout missing several of these views reports only the
    // earliest one in the order above. Supplying that view may then expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
