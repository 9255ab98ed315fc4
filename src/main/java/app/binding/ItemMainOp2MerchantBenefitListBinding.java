/*
 * Binds the item_main_op2_merchant_benefit_list layout: a ConstraintLayout root with a
 * ConstraintLayout container, a LinearLayout, two text views and a border view. inflate builds the
 * view detached, attaches it on request and hands it to bind. bind looks up those five children by
 * ID and either builds the binding or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemMainOp2MerchantBenefitListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout benefitMerchantLayout;

  @NonNull
  public final TextView tvBenefitAll;

  @NonNull
  public final TextView benefitTitleTextView;

  @NonNull
  public final View borderView;

  /**
   * Looked up first in bind, under R.id.clMerchantList, although it is declared last among the
   * fields.
   */
  @NonNull
  public final ConstraintLayout merchantListLayout;

  /**
   * merchantListLayout comes right after rootView here, unlike the field order. bind() passes
   * views in this order, and tvBenefitAll and benefitTitleTextView share a type, so swapping
   * them compiles silently.
   */
  public ItemMainOp2MerchantBenefitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout merchantListLayout, @NonNull LinearLayout benefitMerchantLayout,
      @NonNull TextView tvBenefitAll, @NonNull TextView benefitTitleTextView,
      @NonNull View borderView) {
    this.rootView = rootView;
    this.benefitMerchantLayout = benefitMerchantLayout;
    this.tvBenefitAll = tvBenefitAll;
    this.benefitTitleTextView = benefitTitleTextView;
    this.borderView = borderView;
    this.merchantListLayout = merchantListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOp2MerchantBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOp2MerchantBenefitListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break skips the return and falls to the throw, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.clMerchantList;
      ConstraintLayout merchantListLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantListLayout == null) {
        break missingId;
      }

      id = R.id.llBenefitMerchant;
      LinearLayout benefitMerchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitMerchantLayout == null) {
        break missingId;
      }

      id = R.id.tvBenefitAll;
      TextView tvBenefitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitAll == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView benefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleTextView == null) {
        break missingId;
      }

      // The field is typed only as View, so any widget class under vBorder passes the lookup.
      id = R.id.vBorder;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ItemMainOp2MerchantBenefitListBinding((ConstraintLayout) rootView,
          merchantListLayout, benefitMerchantLayout, tvBenefitAll, benefitTitleTextView,
          borderView);
    }
    // getResourceName expands the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
