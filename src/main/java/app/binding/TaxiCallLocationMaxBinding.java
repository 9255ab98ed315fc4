/*
 * Binds the nine required children of the view_taxi_call_location_max layout, two ImageViews,
 * three ConstraintLayouts and four TextViews, along with its ConstraintLayout root. inflate
 * creates the tree and passes the root to bind, which looks up each child in a fixed order. When
 * all are found bind returns the binding; otherwise it throws, naming the first id it could not
 * find. The fields are final and only the constructor sets them.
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

public final class TaxiCallLocationMaxBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView ivEndIcon;

      @NonNull
      public final ImageView ivStartIcon;

      @NonNull
      public final ConstraintLayout layoutArrival;

      @NonNull
      public final ConstraintLayout layoutDeparture;

      @NonNull
      public final ConstraintLayout layoutLocation;

      @NonNull
      public final TextView tvEnd;

      @NonNull
      public final TextView tvEndLabel;

      @NonNull
      public final TextView tvStart;

      @NonNull
      public final TextView tvStartLabel;

      public TaxiCallLocationMaxBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView ivEndIcon, @NonNull ImageView ivStartIcon,
          @NonNull ConstraintLayout layoutArrival, @NonNull ConstraintLayout layoutDeparture,
          @NonNull ConstraintLayout layoutLocation, @NonNull TextView tvEnd,
          @NonNull TextView tvEndLabel, @NonNull TextView tvStart, @NonNull TextView tvStartLabel) {
        this.rootView = rootView;
        this.ivEndIcon = ivEndIcon;
        this.ivStartIcon = ivStartIcon;
        this.layoutArrival = layoutArrival;
        this.layoutDeparture = layoutDeparture;
        this.layoutLocation = layoutLocation;
        this.tvEnd = tvEnd;
        this.tvEndLabel = tvEndLabel;
        this.tvStart = tvStart;
        this.tvStartLabel = tvStartLabel;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static TaxiCallLocationMaxBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflates unattached so the root itself comes back, taking layout params from parent if
          // one is given; attaching is done by hand and then needs a non-null parent.
          View root = inflater.inflate(R.layout.view_taxi_call_location_max, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static TaxiCallLocationMaxBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              // The end-side icon is checked before the start-side one; the order of these lookups
              // only decides which id the error names.
              id = R.id.ivEndIcon;
              ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
              if (ivEndIcon == null) {
                  break missingId;
              }

              id = R.id.ivStartIcon;
              ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
              if (ivStartIcon == null) {
                  break missingId;
              }

              id = R.id.layoutArrival;
              ConstraintLayout layoutArrival = ViewBindings.findChildViewById(rootView, id);
              if (layoutArrival == null) {
                  break missingId;
              }

              id = R.id.layoutDeparture;
              ConstraintLayout layoutDeparture = ViewBindings.findChildViewById(rootView, id);
              if (layoutDeparture == null) {
                  break missingId;
              }

              // findChildViewById searches below the root, not the root itself, so this id must
              // belong to a descendant even though layoutLocation is a ConstraintLayout like the
              // root.
              id = R.id.layoutLocation;
              ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
              if (layoutLocation == null) {
                  break missingId;
              }

              id = R.id.tvEnd;
              TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
              if (tvEnd == null) {
                  break missingId;
              }

              id = R.id.tvEndLabel;
              TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvEndLabel == null) {
                  break missingId;
              }

              id = R.id.tvStart;
              TextView tvStart = ViewBindings.findChildViewById(rootView, id);
              if (tvStart == null) {
                  break missingId;
              }

              // Last check: if only tvStartLabel is absent, the eight earlier lookups succeed and
              // the error names tvStartLabel.
              id = R.id.tvStartLabel;
              TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvStartLabel == null) {
                  break missingId;
              }

              // The cast throws ClassCastException unless the root is a ConstraintLayout.
              return new TaxiCallLocationMaxBinding((ConstraintLayout) rootView, ivEndIcon,
                  ivStartIcon, layoutArrival, layoutDeparture, layoutLocation, tvEnd, tvEndLabel,
                  tvStart, tvStartLabel);
          }
          // id is the last value assigned before the break, so it names the failed lookup.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
