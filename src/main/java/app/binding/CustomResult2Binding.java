/*
 * Binds the two text views of the view_custom_result_2 layout, tvName and tvValue, to final fields
 * next to the ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * finds both children under it or throws, naming the first one missing.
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

public final class CustomResult2Binding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final TextView tvName;

      @NonNull
      public final TextView tvValue;

      public CustomResult2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
          @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static CustomResult2Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // The root is inflated unattached so inflate returns it and not the parent; with
          // attachToParent true, the parent must be non-null for addView.
          View root = inflater.inflate(R.layout.view_custom_result_2, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static CustomResult2Binding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              // tvName is checked first: if both children are absent, the message names tvName and
              // tvValue is never looked up.
              id = R.id.tvName;
              TextView tvName = ViewBindings.findChildViewById(rootView, id);
              if (tvName == null) {
                  break missingId;
              }

              id = R.id.tvValue;
              TextView tvValue = ViewBindings.findChildViewById(rootView, id);
              if (tvValue == null) {
                  break missingId;
              }

              // The cast requires the root to be a ConstraintLayout, else ClassCastException.
              return new CustomResult2Binding((ConstraintLayout) rootView, tvName, tvValue);
          }
          // id is left at whichever lookup broke out of the block above.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
