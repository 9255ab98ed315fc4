/*
 * Binds the views of the item_reserve_history_list row layout, whose root is a RelativeLayout, to
 * typed final fields. The only inflate form takes a parent and an attach flag, and it always ends
 * in bind. bind looks up the child views in order and throws on the first one that is missing. The
 * containerLayout field is the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ReserveHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView amountTextView;

  @NonNull
  public final CustomTextView approvalDateTextView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CustomTextView detailsTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final CustomTextView merchantNameTextView;

  /**
   * containerLayout is passed separately but is the same object as rootView when the instance is
   * built by bind.
   */
  public ReserveHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView amountTextView, @NonNull CustomTextView approvalDateTextView,
      @NonNull RelativeLayout containerLayout, @NonNull CustomTextView detailsTextView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout llLeft,
      @NonNull CustomTextView merchantNameTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.approvalDateTextView = approvalDateTextView;
    this.containerLayout = containerLayout;
    this.detailsTextView = detailsTextView;
    this.iconImageView = iconImageView;
    this.llLeft = llLeft;
    this.merchantNameTextView = merchantNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers always state the parent and the attach
   * flag. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ReserveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reserve_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amountTextView;
      CustomTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.approvalDateTextView;
      CustomTextView approvalDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvalDateTextView == null) {
        break missingId;
      }

      // The root itself is taken by a cast instead of a lookup, because findChildViewById searches
      // only below the root. As a result, containerLayout and rootView refer to one object. The
      // cast runs before the later lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if detailsTextView or later views are also missing.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.detailsTextView;
      CustomTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.merchantNameTextView;
      CustomTextView merchantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTextView == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast again here for rootView, giving the same object
      // as containerLayout.
      return new ReserveHistoryItemBinding((RelativeLayout) rootView, amountTextView,
          approvalDateTextView, containerLayout, detailsTextView, iconImageView, llLeft,
          merchantNameTextView);
    }
    // id holds the ID of the first missing view. The cast at the containerLayout step never
    // changes id, so a failure there does not reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
