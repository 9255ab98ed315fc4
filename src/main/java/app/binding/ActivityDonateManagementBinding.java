/*
 * Binds layout activity_donate_management to eleven typed fields: three ConstraintLayouts, a
 * RecyclerView, a CustomRefreshLayout, an ImageView, three text views and three plain Views. Both
 * inflate overloads feed bind, which resolves each child by ID in field order. It calls the
 * constructor only when all eleven are present; otherwise it throws a NullPointerException naming
 * the first absent ID.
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
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class ActivityDonateManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutTab;

  /**
   * Bound exactly as found. Nothing in this class configures the RecyclerView, so any adapter or
   * layout manager setup happens elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * tvEmpty is a plain TextView, while the two tab labels are CustomTextView. Changing the element
   * class in the layout without changing these types makes bind throw ClassCastException at that
   * lookup.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomTextView tvTabActive;

  @NonNull
  public final CustomTextView tvTabSuspended;

  /**
   * The three line fields are typed as plain View, so any view class under these IDs satisfies the
   * lookup. Code that needs a subclass must cast these fields itself.
   */
  @NonNull
  public final View viewLineActive;

  @NonNull
  public final View viewLineSuspend;

  @NonNull
  public final View viewUnderLine;

  public ActivityDonateManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutTab, @NonNull RecyclerView recyclerView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull TextView tvEmpty,
      @NonNull CustomTextView tvTabActive, @NonNull CustomTextView tvTabSuspended,
      @NonNull View viewLineActive, @NonNull View viewLineSuspend, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.layoutTab = layoutTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTabActive = tvTabActive;
    this.tvTabSuspended = tvTabSuspended;
    this.viewLineActive = viewLineActive;
    this.viewLineSuspend = viewLineSuspend;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's layout_* attributes are therefore ignored, and
    // the caller must attach the returned tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when parent is given, so root is the layout's own
    // ConstraintLayout rather than parent. parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_donate_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each break leaves id at the failed lookup. For example, if refreshLayout is absent, id stays
    // R.id.refreshLayout and tvEmpty onward are never looked up.
    missingId: {
      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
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

      id = R.id.tvTabActive;
      CustomTextView tvTabActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTabActive == null) {
        break missingId;
      }

      id = R.id.tvTabSuspended;
      CustomTextView tvTabSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSuspended == null) {
        break missingId;
      }

      id = R.id.viewLineActive;
      View viewLineActive = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActive == null) {
        break missingId;
      }

      id = R.id.viewLineSuspend;
      View viewLineSuspend = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSuspend == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout, and the three View arguments must stay in constructor order
      // because swapping them still compiles.
      return new ActivityDonateManagementBinding((ConstraintLayout) rootView, emptyView, ivEmpty,
          layoutTab, recyclerView, refreshLayout, tvEmpty, tvTabActive, tvTabSuspended,
          viewLineActive, viewLineSuspend, viewUnderLine);
    }
    // The name comes back as package:id/entry. An absent viewUnderLine, for example, yields a
    // message ending in id/viewUnderLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
