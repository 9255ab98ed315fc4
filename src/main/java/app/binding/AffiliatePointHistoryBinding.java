/*
 * Ties the views of the activity_affiliate_point_history layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads inflate that layout and then call
 * bind, and bind can also be given a root inflated elsewhere. bind looks up nine required children
 * by resource id in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, since bind
 * casts it and getRoot returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomMonthBarView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class AffiliatePointHistoryBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object so callers
   * can place the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutMonthlyTotalSwapPoint;

  @NonNull
  public final CustomMonthBarView monthBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMonthlyTotalSwapPoint;

  @NonNull
  public final TextView tvMonthlyTotalSwapPointTitle;

  /**
   * Stores the given views without checking them; only bind verifies that each one exists, so
   * calling this constructor directly skips that check.
   */
  public AffiliatePointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutMonthlyTotalSwapPoint,
      @NonNull CustomMonthBarView monthBarView, @NonNull RecyclerView recyclerView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull TextView tvMonthlyTotalSwapPoint,
      @NonNull TextView tvMonthlyTotalSwapPointTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivImage = ivImage;
    this.layoutHeader = layoutHeader;
    this.layoutMonthlyTotalSwapPoint = layoutMonthlyTotalSwapPoint;
    this.monthBarView = monthBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMonthlyTotalSwapPoint = tvMonthlyTotalSwapPoint;
    this.tvMonthlyTotalSwapPointTitle = tvMonthlyTotalSwapPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliatePointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent-derived layout params are
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliatePointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching is
    // always left to the next step. With attachToParent true and a null parent, addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_affiliate_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliatePointHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first and breaks on null, so an early exit always leaves id naming the
    // view that was not found. The block ends in return, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMonthlyTotalSwapPoint;
      ConstraintLayout layoutMonthlyTotalSwapPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyTotalSwapPoint == null) {
        break missingId;
      }

      id = R.id.monthBarView;
      CustomMonthBarView monthBarView = ViewBindings.findChildViewById(rootView, id);
      if (monthBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTotalSwapPoint;
      TextView tvMonthlyTotalSwapPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTotalSwapPoint == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTotalSwapPointTitle;
      TextView tvMonthlyTotalSwapPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTotalSwapPointTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AffiliatePointHistoryBinding((ConstraintLayout) rootView, emptyLayout, ivImage,
          layoutHeader, layoutMonthlyTotalSwapPoint, monthBarView, recyclerView, refreshLayout,
          tvMonthlyTotalSwapPoint, tvMonthlyTotalSwapPointTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
