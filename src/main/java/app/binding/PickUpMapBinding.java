/*
 * Binds the views of the activity_pick_up_map layout, including a nested MerchantInfoBinding for
 * an included layout. inflate builds the tree and passes the root to bind, which checks each
 * required child in order and wraps the included view in its own binding. If any id cannot be
 * found, bind throws, naming the first one. The root appears twice in the result, as rootView and
 * as rootLayout, both holding the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PickUpMapBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final Group groupAllBtn;

      /**
       * Holds a binding over the included layout rather than the raw view, so its children are
       * reached through it.
       */
      @NonNull
      public final MerchantInfoBinding includeLayoutPickUpMerchantInfo;

      @NonNull
      public final ImageView ivAllIcon;

      @NonNull
      public final CoordinatorLayout layoutMerchant;

      /**
       * Same object as rootView; bind fills it by casting the root, not by looking up a child.
       */
      @NonNull
      public final ConstraintLayout rootLayout;

      @NonNull
      public final TextView tvAddrBtn;

      @NonNull
      public final TextView tvAllBtn;

      @NonNull
      public final TextView tvCurBtn;

      /**
       * Typed as a plain View, so bind accepts any view class found under the vAll id.
       */
      @NonNull
      public final View vAll;

      public PickUpMapBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAllBtn,
          @NonNull MerchantInfoBinding includeLayoutPickUpMerchantInfo, @NonNull ImageView ivAllIcon,
          @NonNull CoordinatorLayout layoutMerchant, @NonNull ConstraintLayout rootLayout,
          @NonNull TextView tvAddrBtn, @NonNull TextView tvAllBtn, @NonNull TextView tvCurBtn,
          @NonNull View vAll) {
        this.rootView = rootView;
        this.groupAllBtn = groupAllBtn;
        this.includeLayoutPickUpMerchantInfo = includeLayoutPickUpMerchantInfo;
        this.ivAllIcon = ivAllIcon;
        this.layoutMerchant = layoutMerchant;
        this.rootLayout = rootLayout;
        this.tvAddrBtn = tvAddrBtn;
        this.tvAllBtn = tvAllBtn;
        this.tvCurBtn = tvCurBtn;
        this.vAll = vAll;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static PickUpMapBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PickUpMapBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflating unattached returns the root itself; attaching is done by hand and needs a
          // non-null parent.
          View root = inflater.inflate(R.layout.activity_pick_up_map, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PickUpMapBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              id = R.id.groupAllBtn;
              Group groupAllBtn = ViewBindings.findChildViewById(rootView, id);
              if (groupAllBtn == null) {
                  break missingId;
              }

              id = R.id.includeLayoutPickUpMerchantInfo;
              View includeLayoutPickUpMerchantInfo = ViewBindings.findChildViewById(rootView, id);
              if (includeLayoutPickUpMerchantInfo == null) {
                  break missingId;
              }
              // Runs only after the include was found, so a missing include is reported under its
              // own id above; the nested binding, not the raw view, goes into the result.
              MerchantInfoBinding binding_includeLayoutPickUpMerchantInfo = MerchantInfoBinding.bind(includeLayoutPickUpMerchantInfo);

              id = R.id.ivAllIcon;
              ImageView ivAllIcon = ViewBindings.findChildViewById(rootView, id);
              if (ivAllIcon == null) {
                  break missingId;
              }

              id = R.id.layoutMerchant;
              CoordinatorLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
              if (layoutMerchant == null) {
                  break missingId;
              }

              // rootLayout is not looked up: the root is cast directly, so no id can fail for it,
              // and the cast throws ClassCastException if the root is not a ConstraintLayout.
              ConstraintLayout rootLayout = (ConstraintLayout) rootView;

              id = R.id.tvAddrBtn;
              TextView tvAddrBtn = ViewBindings.findChildViewById(rootView, id);
              if (tvAddrBtn == null) {
                  break missingId;
              }

              id = R.id.tvAllBtn;
              TextView tvAllBtn = ViewBindings.findChildViewById(rootView, id);
              if (tvAllBtn == null) {
                  break missingId;
              }

              id = R.id.tvCurBtn;
              TextView tvCurBtn = ViewBindings.findChildViewById(rootView, id);
              if (tvCurBtn == null) {
                  break missingId;
              }

              // vAll is the last check; reaching the return means every id above was found.
              id = R.id.vAll;
              View vAll = ViewBindings.findChildViewById(rootView, id);
              if (vAll == null) {
                  break missingId;
              }

              return new PickUpMapBinding((ConstraintLayout) rootView, groupAllBtn,
                  binding_includeLayoutPickUpMerchantInfo, ivAllIcon, layoutMerchant, rootLayout,
                  tvAddrBtn, tvAllBtn, tvCurBtn, vAll);
          }
          // id holds whichever lookup broke out, for example R.id.ivAllIcon if groupAllBtn and the
          // include were found but ivAllIcon was not.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
