/*
 * Holds typed references to a feed section: a title text and a LinearLayout container where feed
 * entries can be placed. inflate creates the section from its layout and passes it to bind, which
 * resolves both children by ID and throws if either is absent. A returned binding therefore has
 * both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * 피드 목록 View
 */
public final class DaFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFeedContainer;

  @NonNull
  public final AppCompatTextView tvFeedTitle;

  public DaFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFeedContainer, @NonNull AppCompatTextView tvFeedTitle) {
    this.rootView = rootView;
    this.llFeedContainer = llFeedContainer;
    this.tvFeedTitle = tvFeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated view stays detached and the caller adds it. With
    // true, it is appended as the parent's last child.
    View root = inflater.inflate(R.layout.view_da_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaFeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.llFeedContainer;
      LinearLayout llFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeedContainer == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      AppCompatTextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new DaFeedBinding((ConstraintLayout) rootView, llFeedContainer, tvFeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
