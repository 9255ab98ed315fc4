/*
 * Wraps the item_life_top_da layout, a ConstraintLayout root holding one CustomDAView. inflate
 * builds and optionally attaches the tree. bind then finds the CustomDAView by its id and returns
 * the binding, or throws a NullPointerException naming that id if it is absent.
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
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/** A view binding for the item_life_top_da layout. */
public final class ItemLifeTopDaBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final CustomDAView cdvLifeTop;

  public ItemLifeTopDaBinding(@NonNull ConstraintLayout root, @NonNull CustomDAView cdvLifeTop) {
    this.root = root;
    this.cdvLifeTop = cdvLifeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLifeTopDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches, because
    // false is passed.
    View root = inflater.inflate(R.layout.item_life_top_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeTopDaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // With a single required child, cdvLifeTop is the only id the missing-view message can name.
      id = R.id.cdvLifeTop;
      CustomDAView cdvLifeTop = ViewBindings.findChildViewById(rootView, id);
      if (cdvLifeTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLifeTopDaBinding((ConstraintLayout) rootView, cdvLifeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
