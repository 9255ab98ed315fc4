/*
 * Binds the life top supplement item layout, whose only required child is an FUView. inflate
 * builds the tree and attaches it only on request, then calls bind. bind wraps the
 * ConstraintLayout root and that child, or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.fu.FUView;

public final class LifeTopSupplementItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FUView fvLifeTop;

  public LifeTopSupplementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FUView fvLifeTop) {
    this.rootView = rootView;
    this.fvLifeTop = fvLifeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeTopSupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root for bind, and any attaching is left to addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_life_top_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeTopSupplementItemBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fvLifeTop;
      // The cast requires the view under this id to be an FUView. Any other view type there throws
      // ClassCastException instead of the missing-view exception.
      FUView fvLifeTop = (FUView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fvLifeTop == null) {
        break missingId;
      }

      return new LifeTopSupplementItemBinding((ConstraintLayout) rootView, fvLifeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
