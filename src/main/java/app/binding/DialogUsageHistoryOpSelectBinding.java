/*
 * Binds the usage-history selection dialog layout: a root ConstraintLayout holding a LinearLayout,
 * an ImageView, a NestedScrollView, a plain View and a title TextView. Both inflate overloads end
 * in bind. bind resolves the five child ids in order and throws a NullPointerException naming the
 * first missing one, so an instance it returns has every field non-null.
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

public final class DialogUsageHistoryOpSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass with this id,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsFilterList;

  /**
   * Only a View is required for this id, so any view class passes the lookup.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvTitle;

  public DialogUsageHistoryOpSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSelect, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nsFilterList, @NonNull View spaceTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.ivClose = ivClose;
    this.nsFilterList = nsFilterList;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageHistoryOpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageHistoryOpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout root, and it is added to parent
    // afterwards only when requested. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_usage_history_op_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageHistoryOpSelectBinding bind(@NonNull View rootView) {
    // After a break this holds the id that was not found. For example, a missing nsFilterList
    // stops the search before spaceTop and tvTitle are looked up.
    int id;
    missingId: {
      id = R.id.clSelect;
      LinearLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast can still throw
      // ClassCastException if the top-level view is not a ConstraintLayout.
      return new DialogUsageHistoryOpSelectBinding((ConstraintLayout) rootView, clSelect, ivClose,
          nsFilterList, spaceTop, tvTitle);
    }
    // Builds the error from the failing id's full resource name, such as
    // package-name:id/nsFilterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
