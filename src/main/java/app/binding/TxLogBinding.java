/*
 * Typed view holder for one transaction log item: two CustomDAView banners, info and payment
 * blocks, a Flow helper, a Group, and several text and plain views under a ConstraintLayout root.
 * inflate creates the item and calls bind, which looks up every required child by id in
 * declaration order and passes them to the constructor. An absent child or a root of another type
 * ends in an exception, so a binding returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class TxLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Custom banner views are found by id like the platform views; bind requires both to exist.
   */
  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final CustomDAView cdvOpenBanner;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clTxView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Group groupMerchantName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAfterAmt;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vDummyView;

  @NonNull
  public final View vInfoBorder;

  /**
   * Performs no checks of its own; bind supplies references it has already confirmed non-null.
   */
  public TxLogBinding(@NonNull ConstraintLayout root, @NonNull CustomDAView cdvBanner,
      @NonNull CustomDAView cdvOpenBanner, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clTxView, @NonNull Flow flow,
      @NonNull Group groupMerchantName, @NonNull ImageView ivIcon, @NonNull TextView tvAfterAmt,
      @NonNull TextView tvBenefit, @NonNull TextView tvDate, @NonNull TextView tvMerchant,
      @NonNull TextView tvPayment, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vBorder, @NonNull View vDummyView, @NonNull View vInfoBorder) {
    this.root = root;
    this.cdvBanner = cdvBanner;
    this.cdvOpenBanner = cdvOpenBanner;
    this.clInfo = clInfo;
    this.clPayment = clPayment;
    this.clTxView = clTxView;
    this.flow = flow;
    this.groupMerchantName = groupMerchantName;
    this.ivIcon = ivIcon;
    this.tvAfterAmt = tvAfterAmt;
    this.tvBenefit = tvBenefit;
    this.tvDate = tvDate;
    this.tvMerchant = tvMerchant;
    this.tvPayment = tvPayment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
    this.vDummyView = vDummyView;
    this.vInfoBorder = vInfoBorder;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its root view, usable as the item's top-level
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating through this method always goes through bind, so the same missing-view rules apply;
   * a true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static TxLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the view is attached at most once, by the explicit addView; the
    // parent argument still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.item_tx_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in a fixed order from cdvBanner to vInfoBorder and stops at the first
   * absent one.
   */
  @NonNull
  public static TxLogBinding bind(@NonNull View rootView) {
    // Every required child view must be found; the first missing one is reported by name.
    int id;
    // The labeled block is the only exit for failures: every null lookup breaks out with id
    // already set to that view's id; for example, if cdvBanner and cdvOpenBanner are found but
    // clInfo is absent, id equals R.id.clInfo at the break.
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.cdvOpenBanner;
      CustomDAView cdvOpenBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvOpenBanner == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clTxView;
      ConstraintLayout clTxView = ViewBindings.findChildViewById(rootView, id);
      if (clTxView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.groupMerchantName;
      Group groupMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (groupMerchantName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAfterAmt;
      TextView tvAfterAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterAmt == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      // vBorder, vDummyView and vInfoBorder are plain Views, so any view type with these ids is
      // accepted.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vDummyView;
      View vDummyView = ViewBindings.findChildViewById(rootView, id);
      if (vDummyView == null) {
        break missingId;
      }

      id = R.id.vInfoBorder;
      View vInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBorder == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException only when every child exists.
      return new TxLogBinding((ConstraintLayout) rootView, cdvBanner, cdvOpenBanner, clInfo,
          clPayment, clTxView, flow, groupMerchantName, ivIcon, tvAfterAmt, tvBenefit, tvDate,
          tvMerchant, tvPayment, tvTime, tvTitle, vBorder, vDummyView, vInfoBorder);
    }
    // Resolves the failing id to its resource name for the message; an id absent from these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
