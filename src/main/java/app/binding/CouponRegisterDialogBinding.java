/*
 * Holds typed references to the four required views of the dialog_coupon_register layout: btnClose
 * as a ConstraintLayout, btnConfirm and tvTitle as TextViews, and etCode as an EditText. inflate
 * builds the tree and passes its root to bind. bind looks up each view by ID in field order and
 * hands them to the constructor, or throws naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * [쿠폰 등록] 쿠폰 등록을 위한 다이얼로그
 */
public final class CouponRegisterDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Typed as a ConstraintLayout rather than a Button, so only layout and generic View methods are
    * available on it.
    */
   @NonNull
   public final ConstraintLayout btnClose;

   @NonNull
   public final TextView btnConfirm;

   @NonNull
   public final EditText etCode;

   @NonNull
   public final TextView tvTitle;

   public CouponRegisterDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout btnClose, @NonNull TextView btnConfirm, @NonNull EditText etCode,
       @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.btnConfirm = btnConfirm;
      this.etCode = etCode;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CouponRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CouponRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so parent's layout params still apply, then attaches manually. If
      // attachToParent is true with a null parent, addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.dialog_coupon_register, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up btnClose, btnConfirm, etCode and tvTitle in that order. The first missing one stops
    * the search, and its resource name goes into the exception.
    */
   @NonNull
   public static CouponRegisterDialogBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.btnClose;
         ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
         if (btnClose == null) {
            break missingId;
         }

         id = R.id.btnConfirm;
         TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
         if (btnConfirm == null) {
            break missingId;
         }

         id = R.id.etCode;
         EditText etCode = ViewBindings.findChildViewById(rootView, id);
         if (etCode == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // The cast throws ClassCastException when the root passed in is not a ConstraintLayout,
         // even if all four children were found.
         return new CouponRegisterDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
             etCode, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
