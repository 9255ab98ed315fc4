/*
 * Holds direct references to the views of the activity_auto_recharge_select layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child in a
 * fixed order, then either returns a binding with all six fields set or throws, naming the first
 * child it could not find. Every field is final, and getRoot returns the ConstraintLayout that
 * bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AutoRechargeSelectBinding implements ViewBinding {
      /**
       * The root passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
       */
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView ivIconAuto;

      @NonNull
      public final ImageView ivIconAutoPay;

      @NonNull
      public final ConstraintLayout layoutAuto;

      @NonNull
      public final ConstraintLayout layoutAutoPay;

      @NonNull
      public final TextView tvAutoMessage;

      @NonNull
      public final TextView tvAutoPayMessage;

      public AutoRechargeSelectBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView ivIconAuto, @NonNull ImageView ivIconAutoPay,
          @NonNull ConstraintLayout layoutAuto, @NonNull ConstraintLayout layoutAutoPay,
          @NonNull TextView tvAutoMessage, @NonNull TextView tvAutoPayMessage) {
        this.rootView = rootView;
        this.ivIconAuto = ivIconAuto;
        this.ivIconAutoPay = ivIconAutoPay;
        this.layoutAuto = layoutAuto;
        this.layoutAutoPay = layoutAutoPay;
        this.tvAutoMessage = tvAutoMessage;
        this.tvAutoPayMessage = tvAutoPayMessage;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static AutoRechargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the root gets no layout params from a container and is not
          // attached anywhere.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static AutoRechargeSelectBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Passing false makes inflate return the new root instead of the parent, while a given
          // parent still supplies its layout params. Attaching is done by hand below, so a true
          // attachToParent requires a non-null parent.
          View root = inflater.inflate(R.layout.activity_auto_recharge_select, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static AutoRechargeSelectBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          // Lookups run in field order, so with both ivIconAuto and tvAutoMessage absent the error
          // names ivIconAuto and the later ids are never checked.
          missingId: {
              id = R.id.ivIconAuto;
              ImageView ivIconAuto = ViewBindings.findChildViewById(rootView, id);
              if (ivIconAuto == null) {
                  break missingId;
              }

              id = R.id.ivIconAutoPay;
              ImageView ivIconAutoPay = ViewBindings.findChildViewById(rootView, id);
              if (ivIconAutoPay == null) {
                  break missingId;
              }

              id = R.id.layoutAuto;
              ConstraintLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
              if (layoutAuto == null) {
                  break missingId;
              }

              id = R.id.layoutAutoPay;
              ConstraintLayout layoutAutoPay = ViewBindings.findChildViewById(rootView, id);
              if (layoutAutoPay == null) {
                  break missingId;
              }

              id = R.id.tvAutoMessage;
              TextView tvAutoMessage = ViewBindings.findChildViewById(rootView, id);
              if (tvAutoMessage == null) {
                  break missingId;
              }

              id = R.id.tvAutoPayMessage;
              TextView tvAutoPayMessage = ViewBindings.findChildViewById(rootView, id);
              if (tvAutoPayMessage == null) {
                  break missingId;
              }

              // Reached only when all six lookups succeed; the cast throws ClassCastException if
              // rootView is not a ConstraintLayout.
              return new AutoRechargeSelectBinding((ConstraintLayout) rootView, ivIconAuto,
                  ivIconAutoPay, layoutAuto, layoutAutoPay, tvAutoMessage, tvAutoPayMessage);
          }
          // id still holds the failed lookup's id, which is turned into its full resource name for
          // the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
