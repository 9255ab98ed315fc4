/*
 * Gives typed, final references to the views of the activity_stamp_mileage_history layout, so
 * callers need no findViewById calls. Each inflate overload builds the layout and hands its root
 * to bind. bind looks up five child views by ID and builds the binding only if all five are found;
 * otherwise it throws, naming the first missing view. The root must be a LinearLayout, because
 * bind casts it, and getRoot returns that same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomMonthBarView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class StampMileageHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final CustomMonthBarView monthlyBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * Only stores the views; it checks nothing, so the arguments should come from one inflated
   * hierarchy, as they do when bind calls it.
   */
  public StampMileageHistoryBinding(@NonNull LinearLayout root, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout layoutEmpty, @NonNull CustomMonthBarView monthlyBar,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.layoutEmpty = layoutEmpty;
    this.monthlyBar = monthlyBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StampMileageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root that bind casts. The parent still supplies the root's
    // layout params, and addView attaches it afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stamp_mileage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampMileageHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that was not found. Checks
      // stop at the first miss, so later IDs are left unchecked.
      id = R.id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.monthlyBar;
      CustomMonthBarView monthlyBar = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBar == null) {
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

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StampMileageHistoryBinding((LinearLayout) rootView, emptyImage, layoutEmpty,
          monthlyBar, recyclerView, refreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing monthlyBar yields a
    // message ending in id/monthlyBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
