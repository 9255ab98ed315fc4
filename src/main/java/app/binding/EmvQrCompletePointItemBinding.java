/*
 * Binds the tvAmount and tvName text views of the view_emv_qr_complete_point_item layout. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up both children in
 * order, then either returns a binding holding them plus the root or throws a NullPointerException
 * naming the first absent id.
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

public final class EmvQrCompletePointItemBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final TextView tvAmount;

      @NonNull
      public final TextView tvName;

      public EmvQrCompletePointItemBinding(@NonNull ConstraintLayout rootView,
          @NonNull TextView tvAmount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static EmvQrCompletePointItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Same as inflating with a null parent and no attach, so the root carries no container
          // layout params.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static EmvQrCompletePointItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Passing false keeps the returned view the new root; attachment, if asked for, happens
          // by hand and needs a non-null parent.
          View root = inflater.inflate(R.layout.view_emv_qr_complete_point_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static EmvQrCompletePointItemBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              // tvAmount is sought before tvName, so it is the one reported when both are absent.
              id = R.id.tvAmount;
              TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
              if (tvAmount == null) {
                  break missingId;
              }

              id = R.id.tvName;
              TextView tvName = ViewBindings.findChildViewById(rootView, id);
              if (tvName == null) {
                  break missingId;
              }

              // Reached only when both were found; the root must be a ConstraintLayout for the
              // cast.
              return new EmvQrCompletePointItemBinding((ConstraintLayout) rootView, tvAmount,
                  tvName);
          }
          // Only reached after a break, with id left at the failing lookup.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
