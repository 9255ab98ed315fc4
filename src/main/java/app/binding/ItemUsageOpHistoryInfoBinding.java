/*
 * Wraps the item_usage_op_history_info layout, exposing its root ConstraintLayout and eight child
 * views as final fields. There are two entry points: the three-argument inflate, which inflates
 * the resource and delegates to bind, and bind itself for an existing tree. bind checks the eight
 * IDs in the order the fields are declared and stops at the first one not found, throwing with
 * that ID's resource name. Otherwise it builds the binding with every view present.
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

public final class ItemUsageOpHistoryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivSummaryInfo;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryAmt;

  /**
   * Parameters follow field order. bind supplies them, each already checked for null.
   */
  public ItemUsageOpHistoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clSummary,
      @NonNull View dummyView, @NonNull ImageView ivSummaryInfo, @NonNull TextView tvPeriod,
      @NonNull TextView tvSort, @NonNull TextView tvSummary, @NonNull TextView tvSummaryAmt) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.clSummary = clSummary;
    this.dummyView = dummyView;
    this.ivSummaryInfo = ivSummaryInfo;
    this.tvPeriod = tvPeriod;
    this.tvSort = tvSort;
    this.tvSummary = tvSummary;
    this.tvSummaryAmt = tvSummaryAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageOpHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own view. Attachment, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_usage_op_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the inflated view stays attached to parent, because addView has already
    // run.
    return bind(root);
  }

  @NonNull
  public static ItemUsageOpHistoryInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path below can report the missing ID, for example
    // R.id.tvPeriod when the four views before it were found but it was not.
    int id;
    missingId: {
      id = R.id.clSort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      // Even a plain View entry is required: if it is absent, the whole bind aborts like for any
      // other view.
      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivSummaryInfo;
      ImageView ivSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryInfo == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryAmt;
      TextView tvSummaryAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemUsageOpHistoryInfoBinding((ConstraintLayout) rootView, clSort, clSummary,
          dummyView, ivSummaryInfo, tvPeriod, tvSort, tvSummary, tvSummaryAmt);
    }
    // Maps the ID left by the last lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
