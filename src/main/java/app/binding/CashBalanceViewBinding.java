/*
 * Holds the cash-balance layout's root and eight named child views as final fields, so callers
 * reach them directly instead of searching the tree each time. An instance comes either from
 * inflate, which builds the layout and hands its root to bind, or from bind on a view tree that
 * already exists. bind looks each child up in a fixed order and builds the object only when every
 * one is found; otherwise it throws, naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CashBalanceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View layoutTopSpace;

  @NonNull
  public final ImageView tvAlert;

  @NonNull
  public final TextView tvCashGuide;

  @NonNull
  public final CustomTextView tvCashName;

  @NonNull
  public final CustomTextView tvCashPrice;

  public CashBalanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectCheck, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutRoot, @NonNull View layoutTopSpace,
      @NonNull ImageView tvAlert, @NonNull TextView tvCashGuide,
      @NonNull CustomTextView tvCashName, @NonNull CustomTextView tvCashPrice) {
    this.rootView = rootView;
    this.ivSelectCheck = ivSelectCheck;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutTopSpace = layoutTopSpace;
    this.tvAlert = tvAlert;
    this.tvCashGuide = tvCashGuide;
    this.tvCashName = tvCashName;
    this.tvCashPrice = tvCashPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_cash_balance, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBalanceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores id before it searches, so a null result breaks out with id still naming
    // that view; because checks run in field order, if both ivSelectCheck and tvCashName are
    // missing, only ivSelectCheck is reported.
    missingId: {
      id = R.id.ivSelectCheck;
      ImageView ivSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The layoutRoot id sits on the root, and the child search only looks below the root, so the
      // root is cast here instead; a root that is not a ConstraintLayout fails at this point with
      // ClassCastException, before the later views are checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutTopSpace;
      View layoutTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSpace == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      ImageView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCashGuide;
      TextView tvCashGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCashGuide == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      CustomTextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      id = R.id.tvCashPrice;
      CustomTextView tvCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPrice == null) {
        break missingId;
      }

      return new CashBalanceViewBinding((ConstraintLayout) rootView, ivSelectCheck, layoutInfo,
          layoutRoot, layoutTopSpace, tvAlert, tvCashGuide, tvCashName, tvCashPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
