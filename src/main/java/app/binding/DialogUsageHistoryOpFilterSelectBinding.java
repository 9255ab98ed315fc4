/*
 * Binds the usage-history filter dialog layout: a close image, a LinearLayout, a NestedScrollView,
 * a title and an inner ConstraintLayout. inflate hands the root to bind, which checks five
 * children by id and throws on the first absent one. layoutMain is not looked up but taken from
 * the root view itself, so rootView and layoutMain always reference the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogUsageHistoryOpFilterSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind. Changes made through either field
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout clSubMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final TextView tvTitle;

  public DialogUsageHistoryOpFilterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout clSubMain,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFilter,
      @NonNull NestedScrollView nsFilterList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.clSubMain = clSubMain;
    this.ivClose = ivClose;
    this.llFilter = llFilter;
    this.nsFilterList = nsFilterList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageHistoryOpFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageHistoryOpFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_usage_history_op_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageHistoryOpFilterSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView. This step cannot trigger the break, but a root that is not a ConstraintLayout
      // throws ClassCastException here before any child is checked.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // The remaining lookups run in the order clSubMain, ivClose, llFilter, nsFilterList,
      // tvTitle. The first null sets the reported id.
      id = R.id.clSubMain;
      ConstraintLayout clSubMain = ViewBindings.findChildViewById(rootView, id);
      if (clSubMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through layoutMain, which is why the
      // two fields alias each other.
      return new DialogUsageHistoryOpFilterSelectBinding((ConstraintLayout) rootView, layoutMain,
          clSubMain, ivClose, llFilter, nsFilterList, tvTitle);
    }
    // Example: a layout without llFilter breaks at the third lookup, and the message ends with
    // id/llFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
