/*
 * Binds one list item layout whose ConstraintLayout root holds two nested ConstraintLayouts, an
 * image and four text views. Only the three-argument inflate exists here, so callers always state
 * a parent and whether to attach, which fits building rows inside a container. inflate hands the
 * tree to bind, which checks all seven children in declaration order. The first absent child stops
 * the checks and turns into an exception.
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

public final class CardUsageInfoItemBinding implements ViewBinding {
  /**
   * This is the row's top view, which getRoot returns. The other fields are descendants of it that
   * bind found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clSummary;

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

  public CardUsageInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clSummary,
      @NonNull ImageView ivSummaryInfo, @NonNull TextView tvPeriod, @NonNull TextView tvSort,
      @NonNull TextView tvSummary, @NonNull TextView tvSummaryAmt) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.clSummary = clSummary;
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
  public static CardUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflated row take layout params sized for that
    // parent. Attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.item_op_my_card_usage_info, parent, false);
    if (attachToParent) {
      // A null parent is allowed only while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUsageInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The lookups run in a fixed order. For example, if tvPeriod is missing, the clSort, clSummary
    // and ivSummaryInfo views already found are dropped, and the thrown message names tvPeriod.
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

      // This line is reached only after all seven lookups returned non-null, and it then casts the
      // root to ConstraintLayout.
      return new CardUsageInfoItemBinding((ConstraintLayout) rootView, clSort, clSummary,
          ivSummaryInfo, tvPeriod, tvSort, tvSummary, tvSummaryAmt);
    }
    // Because the break skips the return, this code runs only for a failed lookup, and id still
    // identifies that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
