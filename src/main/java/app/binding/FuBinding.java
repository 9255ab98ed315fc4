/*
 * Wraps a layout whose ConstraintLayout root holds one RecyclerView, reached through rvFu. inflate
 * inflates view_fu, attaches it only when asked, and passes the root to bind, which throws a
 * NullPointerException carrying the resource name of rvFu's id if that view cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class FuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvFu;

  public FuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFu) {
    this.rootView = rootView;
    this.rvFu = rvFu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fu, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvFu;
      RecyclerView rvFu = ViewBindings.findChildViewById(rootView, id);
      if (rvFu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FuBinding((ConstraintLayout) rootView, rvFu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
