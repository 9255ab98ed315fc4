/*
 * Binds a list item layout with a ConstraintLayout root, a nested ConstraintLayout layoutHaveCard
 * and a TextView tvKaName. inflate creates the tree from R.layout.item_main_kalist and calls bind.
 * bind resolves the two children by id and throws naming the first missing one. Its container
 * field is the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainKalistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHaveCard;

  /**
   * Always the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvKaName;

  public MainKalistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHaveCard, @NonNull ConstraintLayout container,
      @NonNull TextView tvKaName) {
    this.rootView = rootView;
    this.layoutHaveCard = layoutHaveCard;
    this.container = container;
    this.tvKaName = tvKaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainKalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_main_kalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainKalistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHaveCard;
      ConstraintLayout layoutHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveCard == null) {
        break missingId;
      }

      // container needs no lookup or null check: it is the root cast to ConstraintLayout. id is
      // not changed here, so a later break still reports the right missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvKaName;
      TextView tvKaName = ViewBindings.findChildViewById(rootView, id);
      if (tvKaName == null) {
        break missingId;
      }

      // rootView and container both receive the root, so they refer to one view.
      return new MainKalistBinding((ConstraintLayout) rootView, layoutHaveCard, container, tvKaName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
