/*
 * Holds typed references to the views of the item_usage_op_list_header layout so callers can reach
 * them without repeated id lookups. inflate always builds the tree detached, optionally adds it to
 * parent and passes it to bind. bind checks each required child in a fixed order and throws on the
 * first one absent. Only the three-argument inflate exists here, so callers must pass a parent, or
 * null together with attachToParent false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UsageOpListHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, cast in bind and returned by getRoot; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id clAutoBtn; the field name differs from the id.
   */
  @NonNull
  public final ConstraintLayout autoButtonLayout;

  /**
   * Found under id clDepositTip.
   */
  @NonNull
  public final ConstraintLayout depositTipLayout;

  /**
   * Plain View, so any view class under id dummyView satisfies bind.
   */
  @NonNull
  public final View dummyView;

  /**
   * ConstraintLayout Group helpers. They are found by id like ordinary views, and bind only needs
   * them present.
   */
  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final Group groupDepositTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivDepositTip;

  @NonNull
  public final ImageView ivTip;

  /**
   * Found under ids layoutCashBalance and layoutCashName, which match the field names.
   */
  @NonNull
  public final ConstraintLayout layoutCashBalance;

  @NonNull
  public final ConstraintLayout layoutCashName;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCashAmt;

  @NonNull
  public final TextView tvCashName;

  @NonNull
  public final TextView tvCashWon;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvExpInfo;

  @NonNull
  public final TextView tvRechargeBtn;

  @NonNull
  public final TextView tvSemi;

  @NonNull
  public final TextView tvUseBtn;

  /**
   * Stores the references without any checks. Only bind verifies that each view exists and has the
   * declared type, and it passes arguments in this parameter order.
   */
  public UsageOpListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoButtonLayout, @NonNull ConstraintLayout depositTipLayout,
      @NonNull View dummyView, @NonNull Group groupDeposit, @NonNull Group groupDepositTip,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDeposit, @NonNull ImageView ivDepositTip,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout layoutCashBalance,
      @NonNull ConstraintLayout layoutCashName, @NonNull TextView tvAuto,
      @NonNull TextView tvCashAmt, @NonNull TextView tvCashName, @NonNull TextView tvCashWon,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositTip, @NonNull TextView tvExpInfo,
      @NonNull TextView tvRechargeBtn, @NonNull TextView tvSemi, @NonNull TextView tvUseBtn) {
    this.rootView = rootView;
    this.autoButtonLayout = autoButtonLayout;
    this.depositTipLayout = depositTipLayout;
    this.dummyView = dummyView;
    this.groupDeposit = groupDeposit;
    this.groupDepositTip = groupDepositTip;
    this.ivArrow = ivArrow;
    this.ivDeposit = ivDeposit;
    this.ivDepositTip = ivDepositTip;
    this.ivTip = ivTip;
    this.layoutCashBalance = layoutCashBalance;
    this.layoutCashName = layoutCashName;
    this.tvAuto = tvAuto;
    this.tvCashAmt = tvCashAmt;
    this.tvCashName = tvCashName;
    this.tvCashWon = tvCashWon;
    this.tvDeposit = tvDeposit;
    this.tvDepositTip = tvDepositTip;
    this.tvExpInfo = tvExpInfo;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvSemi = tvSemi;
    this.tvUseBtn = tvUseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageOpListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given,
    // while the parent still supplies layout params. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_usage_op_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a bind failure leaves root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static UsageOpListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Code after this block runs only through a break. The binding is constructed only when every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order. The first null stops the search, and id then names that view.
      id = R.id.clAutoBtn;
      ConstraintLayout autoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoButtonLayout == null) {
        break missingId;
      }

      id = R.id.clDepositTip;
      ConstraintLayout depositTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositTipLayout == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.groupDeposit;
      // Typed as Group. If the element with this id is some other class, the cast on the generic
      // lookup throws ClassCastException instead of the missing-view error.
      Group groupDeposit = ViewBindings.findChildViewById(rootView, id);
      if (groupDeposit == null) {
        break missingId;
      }

      id = R.id.groupDepositTip;
      Group groupDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (groupDepositTip == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDeposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivDepositTip;
      ImageView ivDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositTip == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutCashBalance;
      ConstraintLayout layoutCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBalance == null) {
        break missingId;
      }

      id = R.id.layoutCashName;
      ConstraintLayout layoutCashName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashName == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvCashAmt;
      TextView tvCashAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmt == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      id = R.id.tvCashWon;
      TextView tvCashWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWon == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositTip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tvExpInfo;
      TextView tvExpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpInfo == null) {
        break missingId;
      }

      id = R.id.tvRechargeBtn;
      TextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tvSemi;
      TextView tvSemi = ViewBindings.findChildViewById(rootView, id);
      if (tvSemi == null) {
        break missingId;
      }

      id = R.id.tvUseBtn;
      TextView tvUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. Arguments follow the constructor's
      // parameter order exactly.
      return new UsageOpListHeaderBinding((ConstraintLayout) rootView, autoButtonLayout,
          depositTipLayout, dummyView, groupDeposit, groupDepositTip, ivArrow, ivDeposit,
          ivDepositTip, ivTip, layoutCashBalance, layoutCashName, tvAuto, tvCashAmt, tvCashName,
          tvCashWon, tvDeposit, tvDepositTip, tvExpInfo, tvRechargeBtn, tvSemi, tvUseBtn);
    }
    // Converts the failing id into its full resource name. An id unknown to the resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException whose message ends with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
