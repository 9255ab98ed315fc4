/*
 * Holds typed references to every view of the automatic-use-amount layout, so callers read fields
 * instead of looking views up by id again and again. Callers create it through inflate, which
 * inflates the layout and passes the root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves each child by id in a fixed order. It then either passes all of
 * them to the constructor or throws, naming the first id it could not find. Every field is final
 * and set once; root and layoutRoot hold the same ConstraintLayout, the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AutomaticUseAmountBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind fills it from the same cast rootView as layoutRoot,
   * so the two fields point at one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnWantPointUse;

  /**
   * Bound from id ivUnavailableLine. Several field names here differ from their layout ids, so
   * search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView unavailableLineIcon;

  /**
   * Bound from id ivWantLine.
   */
  @NonNull
  public final ImageView wantLineIcon;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutUnavailable;

  @NonNull
  public final ConstraintLayout layoutUnavailableLimit;

  @NonNull
  public final ConstraintLayout layoutUnavailableLimitTip;

  @NonNull
  public final ConstraintLayout layoutWant;

  /**
   * The only LinearLayout here; the layout element with this id must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutWantPointList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so any view class carrying this id in the layout binds without a cast
   * failure.
   */
  @NonNull
  public final View spaceBtn;

  @NonNull
  public final View spaceContentsTop;

  @NonNull
  public final View spaceTop;

  /**
   * Bound from id tvPaymentAmount. The TextView fields below map tvX ids to xText names, except
   * tvPaymentNotice and tvWantPointTime, which keep their id as the name.
   */
  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView tvPaymentNotice;

  @NonNull
  public final TextView paymentTitleText;

  @NonNull
  public final TextView unavailableAmountText;

  @NonNull
  public final TextView unavailableDepositBalanceText;

  @NonNull
  public final TextView unavailableDepositBalanceLabelText;

  @NonNull
  public final TextView unavailableLimitText;

  @NonNull
  public final TextView unavailableLimitLabelText;

  @NonNull
  public final TextView unavailableLimitTipText;

  @NonNull
  public final TextView unavailableNoticeText;

  @NonNull
  public final TextView unavailableTitleText;

  @NonNull
  public final TextView wantAmountText;

  @NonNull
  public final TextView tvWantPointTime;

  @NonNull
  public final TextView wantTitleText;

  /**
   * Takes one view per field, in the same order bind passes them. Many parameters share the type
   * TextView or ConstraintLayout, so swapping two of them in either list still compiles and
   * silently binds the wrong view. References are stored as given, with no checks beyond the
   * annotations.
   */
  public AutomaticUseAmountBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnConfirm, @NonNull TextView btnWantPointUse,
      @NonNull ImageView unavailableLineIcon, @NonNull ImageView wantLineIcon,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutCenter, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutPayment, @NonNull ConstraintLayout layoutUnavailable,
      @NonNull ConstraintLayout layoutUnavailableLimit,
      @NonNull ConstraintLayout layoutUnavailableLimitTip, @NonNull ConstraintLayout layoutWant,
      @NonNull LinearLayout layoutWantPointList, @NonNull ScrollView scrollView,
      @NonNull View spaceBtn, @NonNull View spaceContentsTop, @NonNull View spaceTop,
      @NonNull TextView paymentAmountText, @NonNull TextView tvPaymentNotice,
      @NonNull TextView paymentTitleText, @NonNull TextView unavailableAmountText,
      @NonNull TextView unavailableDepositBalanceText,
      @NonNull TextView unavailableDepositBalanceLabelText,
      @NonNull TextView unavailableLimitText, @NonNull TextView unavailableLimitLabelText,
      @NonNull TextView unavailableLimitTipText, @NonNull TextView unavailableNoticeText,
      @NonNull TextView unavailableTitleText, @NonNull TextView wantAmountText,
      @NonNull TextView tvWantPointTime, @NonNull TextView wantTitleText) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnWantPointUse = btnWantPointUse;
    this.unavailableLineIcon = unavailableLineIcon;
    this.wantLineIcon = wantLineIcon;
    this.layoutRoot = layoutRoot;
    this.layoutBtn = layoutBtn;
    this.layoutCenter = layoutCenter;
    this.layoutContents = layoutContents;
    this.layoutPayment = layoutPayment;
    this.layoutUnavailable = layoutUnavailable;
    this.layoutUnavailableLimit = layoutUnavailableLimit;
    this.layoutUnavailableLimitTip = layoutUnavailableLimitTip;
    this.layoutWant = layoutWant;
    this.layoutWantPointList = layoutWantPointList;
    this.scrollView = scrollView;
    this.spaceBtn = spaceBtn;
    this.spaceContentsTop = spaceContentsTop;
    this.spaceTop = spaceTop;
    this.paymentAmountText = paymentAmountText;
    this.tvPaymentNotice = tvPaymentNotice;
    this.paymentTitleText = paymentTitleText;
    this.unavailableAmountText = unavailableAmountText;
    this.unavailableDepositBalanceText = unavailableDepositBalanceText;
    this.unavailableDepositBalanceLabelText = unavailableDepositBalanceLabelText;
    this.unavailableLimitText = unavailableLimitText;
    this.unavailableLimitLabelText = unavailableLimitLabelText;
    this.unavailableLimitTipText = unavailableLimitTipText;
    this.unavailableNoticeText = unavailableNoticeText;
    this.unavailableTitleText = unavailableTitleText;
    this.wantAmountText = wantAmountText;
    this.tvWantPointTime = tvWantPointTime;
    this.wantTitleText = wantTitleText;
  }

  /**
   * Satisfies ViewBinding with the inflated top-level ConstraintLayout, the one view to place on
   * screen or in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * for any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static AutomaticUseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticUseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater builds layout params for it; attach is always false, so
    // the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_main_op_automatic_use_amount, parent, false);
    // Attaches by hand after inflation. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from rootView's children, found in the order below. rootView must be a
   * ConstraintLayout, but the cast checking that runs only after the first four lookups succeed.
   * Example: if btnConfirm and tvWantTitle are both absent, the exception names btnConfirm,
   * because its lookup runs first.
   */
  @NonNull
  public static AutomaticUseAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so the declared type of each variable acts as the cast. An
      // id found on a view of another class throws ClassCastException here instead of the
      // missing-view error.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnWantPointUse;
      TextView btnWantPointUse = ViewBindings.findChildViewById(rootView, id);
      if (btnWantPointUse == null) {
        break missingId;
      }

      id = R.id.ivUnavailableLine;
      ImageView unavailableLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLineIcon == null) {
        break missingId;
      }

      id = R.id.ivWantLine;
      ImageView wantLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (wantLineIcon == null) {
        break missingId;
      }

      // The root is never looked up by id. Casting it here throws ClassCastException when bind is
      // handed a root that is not a ConstraintLayout, even if every lookup above succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutUnavailable;
      ConstraintLayout layoutUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnavailable == null) {
        break missingId;
      }

      id = R.id.layoutUnavailableLimit;
      ConstraintLayout layoutUnavailableLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnavailableLimit == null) {
        break missingId;
      }

      id = R.id.layoutUnavailableLimitTip;
      ConstraintLayout layoutUnavailableLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnavailableLimitTip == null) {
        break missingId;
      }

      id = R.id.layoutWant;
      ConstraintLayout layoutWant = ViewBindings.findChildViewById(rootView, id);
      if (layoutWant == null) {
        break missingId;
      }

      id = R.id.layoutWantPointList;
      LinearLayout layoutWantPointList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWantPointList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBtn;
      View spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.spaceContentsTop;
      View spaceContentsTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentsTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.tvPaymentNotice;
      TextView tvPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNotice == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView paymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableAmount;
      TextView unavailableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableAmountText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableDepositBalance;
      TextView unavailableDepositBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableDepositBalanceText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableDepositBalanceLabel;
      TextView unavailableDepositBalanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableDepositBalanceLabelText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableLimit;
      TextView unavailableLimitText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLimitText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableLimitLabel;
      TextView unavailableLimitLabelText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLimitLabelText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableLimitTip;
      TextView unavailableLimitTipText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLimitTipText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableNotice;
      TextView unavailableNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableNoticeText == null) {
        break missingId;
      }

      id = R.id.tvUnavailableTitle;
      TextView unavailableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitleText == null) {
        break missingId;
      }

      id = R.id.tvWantAmount;
      TextView wantAmountText = ViewBindings.findChildViewById(rootView, id);
      if (wantAmountText == null) {
        break missingId;
      }

      id = R.id.tvWantPointTime;
      TextView tvWantPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWantPointTime == null) {
        break missingId;
      }

      id = R.id.tvWantTitle;
      TextView wantTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wantTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the root
      // argument, which is why root and layoutRoot end up identical.
      return new AutomaticUseAmountBinding((ConstraintLayout) rootView, btnConfirm,
          btnWantPointUse, unavailableLineIcon, wantLineIcon, layoutRoot, layoutBtn,
          layoutCenter, layoutContents, layoutPayment, layoutUnavailable, layoutUnavailableLimit,
          layoutUnavailableLimitTip, layoutWant, layoutWantPointList, scrollView, spaceBtn,
          spaceContentsTop, spaceTop, paymentAmountText, tvPaymentNotice, paymentTitleText,
          unavailableAmountText, unavailableDepositBalanceText, unavailableDepositBalanceLabelText,
          unavailableLimitText, unavailableLimitLabelText, unavailableLimitTipText,
          unavailableNoticeText, unavailableTitleText, wantAmountText, tvWantPointTime,
          wantTitleText);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName turns it
    // into a name of the form package:id/entry for the message, for example package:id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing any required view fails when bind
    // runs, not later at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
