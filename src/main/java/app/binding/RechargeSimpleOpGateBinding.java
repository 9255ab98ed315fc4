/*
 * Binds the activity_recharge_simple_op_gate layout, whose only required child is an included
 * layout wrapped in a DialogCardSelectBinding. inflate creates the tree and hands the root to
 * bind. bind finds the include, binds it and returns it with the ConstraintLayout root, or throws
 * naming the include's id when it is absent.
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

public final class RechargeSimpleOpGateBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      /**
       * A binding for the included layout, not the view itself; its children are reached through
       * it.
       */
      @NonNull
      public final DialogCardSelectBinding includeDialogCardSelect;

      public RechargeSimpleOpGateBinding(@NonNull ConstraintLayout rootView,
          @NonNull DialogCardSelectBinding includeDialogCardSelect) {
        this.rootView = rootView;
        this.includeDialogCardSelect = includeDialogCardSelect;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static RechargeSimpleOpGateBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static RechargeSimpleOpGateBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Unattached inflation returns the root; a true attachToParent then needs a non-null
          // parent for addView.
          View root = inflater.inflate(R.layout.activity_recharge_simple_op_gate, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static RechargeSimpleOpGateBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              id = R.id.includeDialogCardSelect;
              View includeDialogCardSelect = ViewBindings.findChildViewById(rootView, id);
              if (includeDialogCardSelect == null) {
                  break missingId;
              }
              // Only reached after the null check, so DialogCardSelectBinding.bind always gets a
              // non-null view.
              DialogCardSelectBinding binding_includeDialogCardSelect = DialogCardSelectBinding.bind(includeDialogCardSelect);

              return new RechargeSimpleOpGateBinding((ConstraintLayout) rootView,
                  binding_includeDialogCardSelect);
          }
          // The only id that can reach this line is includeDialogCardSelect, since it is the
          // block's single break.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
