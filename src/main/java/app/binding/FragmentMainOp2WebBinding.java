/*
 * Gives typed access to the views of the fragment_main_op2_web layout: a ConstraintLayout root
 * with two required descendants, a content container and a refresh layout. inflate builds the tree
 * and hands the root to bind, which finds both views by id or throws, naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainOp2WebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references unchecked; bind supplies them after finding both.
   */
  public FragmentMainOp2WebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOp2WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; attaching, if requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_op2_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOp2WebBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMainOp2WebBinding((ConstraintLayout) rootView, layoutContents,
          refreshLayout);
    }
    // Example: if layoutContents is present but refreshLayout is not, id holds R.id.refreshLayout
    // when the block ends, so the message names id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
