/*
 * Binds the eight TextViews btn1 to btn8 of the activity_mo_set_arrival_time layout, along with
 * its ConstraintLayout root. The inflate overloads create the tree and feed its root to bind,
 * which looks the eight children up one after another. Only if all are found does bind build the
 * binding; otherwise it throws, naming the first id it missed. Each field is final and set once by
 * the constructor.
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

public final class MoSetArrivalTimeBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final TextView btn1;

      @NonNull
      public final TextView btn2;

      @NonNull
      public final TextView btn3;

      @NonNull
      public final TextView btn4;

      @NonNull
      public final TextView btn5;

      @NonNull
      public final TextView btn6;

      @NonNull
      public final TextView btn7;

      @NonNull
      public final TextView btn8;

      public MoSetArrivalTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
          @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
          @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7,
          @NonNull TextView btn8) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static MoSetArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
          // Delegates with a null parent and no attach, leaving the caller to add the root to a
          // container.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static MoSetArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflating with false returns the root itself, while a non-null parent still shapes its
          // layout params. Attaching happens by hand below, so asking to attach requires a
          // non-null parent.
          View root = inflater.inflate(R.layout.activity_mo_set_arrival_time, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static MoSetArrivalTimeBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              // Lookups go btn1 through btn8. If btn3 and btn6 are both missing, the block breaks
              // at btn3 and the message names it, leaving btn4 onward unchecked.
              id = R.id.btn1;
              TextView btn1 = ViewBindings.findChildViewById(rootView, id);
              if (btn1 == null) {
                  break missingId;
              }

              id = R.id.btn2;
              TextView btn2 = ViewBindings.findChildViewById(rootView, id);
              if (btn2 == null) {
                  break missingId;
              }

              id = R.id.btn3;
              TextView btn3 = ViewBindings.findChildViewById(rootView, id);
              if (btn3 == null) {
                  break missingId;
              }

              id = R.id.btn4;
              TextView btn4 = ViewBindings.findChildViewById(rootView, id);
              if (btn4 == null) {
                  break missingId;
              }

              id = R.id.btn5;
              TextView btn5 = ViewBindings.findChildViewById(rootView, id);
              if (btn5 == null) {
                  break missingId;
              }

              id = R.id.btn6;
              TextView btn6 = ViewBindings.findChildViewById(rootView, id);
              if (btn6 == null) {
                  break missingId;
              }

              id = R.id.btn7;
              TextView btn7 = ViewBindings.findChildViewById(rootView, id);
              if (btn7 == null) {
                  break missingId;
              }

              id = R.id.btn8;
              TextView btn8 = ViewBindings.findChildViewById(rootView, id);
              if (btn8 == null) {
                  break missingId;
              }

              // Reached only with all eight found; rootView must be a ConstraintLayout or the cast
              // throws.
              return new MoSetArrivalTimeBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4,
                  btn5, btn6, btn7, btn8);
          }
          // getResourceName turns the failing id into its full resource name for the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
