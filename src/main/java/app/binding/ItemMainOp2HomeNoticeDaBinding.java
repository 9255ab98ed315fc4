/*
 * Binds the item_main_op2_home_notice_da layout, pairing its ConstraintLayout root with the
 * CustomDAView found under id cdvHomeTop1. inflate inflates without attaching, optionally adds the
 * root to parent, and passes it to bind. bind throws a NullPointerException naming cdvHomeTop1 if
 * that view is absent.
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

public final class ItemMainOp2HomeNoticeDaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomDAView cdvHomeTop1;

  public ItemMainOp2HomeNoticeDaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomDAView cdvHomeTop1) {
    this.rootLayout = rootLayout;
    this.cdvHomeTop1 = cdvHomeTop1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMainOp2HomeNoticeDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_op2_home_notice_da, parent, false);
    // parent must be non-null here. The inflater call above never attaches, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOp2HomeNoticeDaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cdvHomeTop1;
      CustomDAView cdvHomeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (cdvHomeTop1 == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a wrong root type surfaces as
      // ClassCastException only when cdvHomeTop1 exists.
      return new ItemMainOp2HomeNoticeDaBinding((ConstraintLayout) rootView, cdvHomeTop1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
