/*
 * Wraps an inflated recharge notification dialog layout in a holder whose final fields reference
 * its ConstraintLayout root and seven children: two containers, a NestedScrollView, one
 * CustomTextView and three TextView fields. inflate inflates the layout resource and passes the
 * root to bind; callers with an existing view call bind directly. bind finds all seven children by
 * ID in a fixed order before constructing the holder, so none of its fields is null. An absent
 * child stops the lookups with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RechargeNotificationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * A NestedScrollView takes a single direct child, so views added to it in code belong inside
   * that child.
   */
  @NonNull
  public final NestedScrollView scrollMessage;

  /**
   * The only CustomTextView here; the other text fields are plain TextView, so only this lookup
   * casts to the custom type.
   */
  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public RechargeNotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutMessage,
      @NonNull NestedScrollView scrollMessage, @NonNull CustomTextView tvMessage,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.layoutMessage = layoutMessage;
    this.scrollMessage = scrollMessage;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs, and a parent
    // passed here only shapes its LayoutParams; a true attachToParent then requires that parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_recharge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeNotificationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so after a break id names the missing child;
    // layoutContents is checked first, so it is the one reported when it and any later child are
    // both absent.
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.scrollMessage;
      NestedScrollView scrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // findChildViewById casts without checking, so a plain TextView at this ID throws
      // ClassCastException here rather than the missing-view error.
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException after all
      // seven lookups have succeeded.
      return new RechargeNotificationDialogBinding((ConstraintLayout) rootView, layoutContents,
          layoutMessage, scrollMessage, tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full name, or
    // throws Resources.NotFoundException if these resources lack that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
