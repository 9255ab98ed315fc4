/*
 * Gives typed access to the views of the dialog_issuance_delivery_check_n layout: the
 * ConstraintLayout root and ten descendants. These are two ImageViews, two nested
 * ConstraintLayouts, three CustomTextViews and three TextViews. Callers either inflate the layout
 * through one of the inflate overloads, which pass the inflated root to bind, or call bind on a
 * root they already have. bind looks the ten views up one after another and builds the instance
 * only if all are found; otherwise it throws naming the first missing id.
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

public final class IssuanceDeliveryCheckDialogBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot hands this back and the other fields are its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert01;

  @NonNull
  public final ImageView ivAlert02;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutSubContent;

  /**
   * tvContent01, tvContent02 and tvSwitchDialogContents use CustomTextView, while the title and
   * the two action labels are plain TextView.
   */
  @NonNull
  public final CustomTextView tvContent01;

  @NonNull
  public final CustomTextView tvContent02;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CustomTextView tvSwitchDialogContents;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  public IssuanceDeliveryCheckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlert01, @NonNull ImageView ivAlert02,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutSubContent,
      @NonNull CustomTextView tvContent01, @NonNull CustomTextView tvContent02,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull CustomTextView tvSwitchDialogContents, @NonNull TextView tvSwitchDialogTitle) {
    this.rootView = rootView;
    this.ivAlert01 = ivAlert01;
    this.ivAlert02 = ivAlert02;
    this.layoutContent = layoutContent;
    this.layoutSubContent = layoutSubContent;
    this.tvContent01 = tvContent01;
    this.tvContent02 = tvContent02;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogContents = tvSwitchDialogContents;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuanceDeliveryCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuanceDeliveryCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only informs layout params. The explicit
    // addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_issuance_delivery_check_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuanceDeliveryCheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported when several views are absent: with ivAlert02 and
    // tvNegative both missing, the block is left at ivAlert02 first.
    missingId: {
      id = R.id.ivAlert01;
      ImageView ivAlert01 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert01 == null) {
        break missingId;
      }

      id = R.id.ivAlert02;
      ImageView ivAlert02 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert02 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSubContent;
      ConstraintLayout layoutSubContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubContent == null) {
        break missingId;
      }

      id = R.id.tvContent01;
      CustomTextView tvContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent01 == null) {
        break missingId;
      }

      id = R.id.tvContent02;
      CustomTextView tvContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents;
      CustomTextView tvSwitchDialogContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the NullPointerException below.
      return new IssuanceDeliveryCheckDialogBinding((ConstraintLayout) rootView, ivAlert01,
          ivAlert02, layoutContent, layoutSubContent, tvContent01, tvContent02, tvNegative,
          tvPositive, tvSwitchDialogContents, tvSwitchDialogTitle);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // ':id/ivAlert02'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
