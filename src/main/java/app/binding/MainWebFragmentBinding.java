/*
 * Wraps the web fragment's root, exposing a contents layout and a SmartRefreshLayout. inflate
 * takes the parent and attach flag from the caller, and bind finds both children by id and throws
 * on the first one missing.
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

/**
 * View binding for `fragment_main_web` layout.
 */
public final class MainWebFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The contentsLayout argument is stored in the field layoutContents.
   */
  public MainWebFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentsLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutContents = contentsLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWebFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new MainWebFragmentBinding((ConstraintLayout) rootView, contentsLayout, refreshLayout);
    }
    // id still holds the failed lookup, layoutContents or refreshLayout, whichever came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
