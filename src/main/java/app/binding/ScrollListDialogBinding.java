/*
 * Wraps an already inflated ConstraintLayout root and six of its descendants in final fields.
 * There is no inflate method, so callers must inflate the layout themselves and pass its root to
 * bind. bind looks up btnClose, layoutContents, layoutList, scrollView, tvTitle and viewPadding by
 * id and throws on the first that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ScrollListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * A NestedScrollView from androidx.core, unlike the platform ScrollView used elsewhere.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so only View methods such as visibility and size apply to it.
   */
  @NonNull
  public final View viewPadding;

  public ScrollListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ConstraintLayout layoutContents,
      @NonNull LinearLayout layoutList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutContents = layoutContents;
    this.layoutList = layoutList;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build an instance besides the constructor; rootView must be a ConstraintLayout
   * containing all six ids.
   */
  @NonNull
  public static ScrollListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If scrollView is missing, for example, id holds R.id.scrollView when the block is left, and
    // tvTitle and viewPadding are never searched.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ScrollListDialogBinding((ConstraintLayout) rootView, btnClose, layoutContents,
          layoutList, scrollView, tvTitle, viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
