/*
 * Wraps the refund-card activity layout and exposes its LinearLayout root plus seven required
 * children as final fields: the empty-state frame, image and text, the refund and empty
 * containers, the list and its CustomRefreshLayout. Inflation always goes through bind. Bind
 * searches the root for each id in turn and constructs the binding only if all seven are present.
 * A missing view ends the search with a NullPointerException that names that view's resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class ActivityRefundCardMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyFrameLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor assigns the views as given and checks nothing; the NonNull annotations are the
   * only guard, so callers other than bind must pass real views.
   */
  public ActivityRefundCardMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyFrameLayout, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutRefund,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyFrameLayout = emptyFrameLayout;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefund = layoutRefund;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. A caller that asks to attach must also
    // pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_refund_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundCardMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Lookups run in field order, and the first null breaks out of the block. Later ids are never
    // searched, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.emptyFrameLayout;
      ConstraintLayout emptyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutRefund;
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException after all the child lookups have passed.
      return new ActivityRefundCardMainBinding((LinearLayout) rootView, emptyFrameLayout, ivEmpty,
          layoutEmpty, layoutRefund, recyclerView, refreshLayout, tvEmpty);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and it
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
