/*
 * Gives typed access to the children of an already inflated view whose root is a ConstraintLayout.
 * Callers inflate the layout themselves, because only bind is offered. bind finds each required
 * child by id beneath the root, throws on the first one missing, and passes the results to the
 * constructor by position.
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

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewPadding;

  public ListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull ConstraintLayout layoutContents, @NonNull LinearLayout layoutList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull View viewPadding) {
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

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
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
      // This expects the androidx NestedScrollView. A plain android.widget.ScrollView with this id
      // would fail the cast instead of being reported as missing.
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

      // The root cast happens only after every child is found. A non-ConstraintLayout root
      // therefore fails with a ClassCastException, not the missing-view error.
      return new ListDialogBinding((ConstraintLayout) rootView, btnClose, layoutContents, layoutList,
          scrollView, tvTitle, viewPadding);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
