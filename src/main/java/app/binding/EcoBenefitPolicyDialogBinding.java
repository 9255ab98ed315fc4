/*
 * Holds typed references to the ten required child views of the dialog_eco_display_benefit_policy
 * layout, under a ConstraintLayout root. The inflate overloads build that tree and hand its root
 * to bind. bind resolves each child by ID and passes all of them to the constructor in one call.
 * Every field is final, so each instance stays tied to the tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * dialog_eco_display_benefit_policy 레이아웃 바인딩
 */
public final class EcoBenefitPolicyDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * A nested ConstraintLayout. vBackground and vBar are located by their own IDs from the root,
    * not through this container.
    */
   @NonNull
   public final ConstraintLayout clProgressBar;

   /**
    * Typed as a Button although its prefix suggests a TextView; the constructor and bind both use
    * Button.
    */
   @NonNull
   public final Button tvConfirm;

   @NonNull
   public final TextView tvCurrentTime;

   @NonNull
   public final TextView tvInfo;

   @NonNull
   public final TextView tvRemainAmt;

   @NonNull
   public final TextView tvRemainTitle;

   @NonNull
   public final TextView tvTotalAmt;

   @NonNull
   public final TextView tvWon;

   /**
    * vBackground and vBar are plain View references, so only generic View methods are available on
    * them without a cast.
    */
   @NonNull
   public final View vBackground;

   @NonNull
   public final View vBar;

   /**
    * Assigns each argument to its field without checks. Six TextView parameters and then two View
    * parameters sit in a row, so a caller other than bind that swaps two of them still compiles
    * but binds the wrong views.
    */
   public EcoBenefitPolicyDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clProgressBar, @NonNull Button tvConfirm,
       @NonNull TextView tvCurrentTime, @NonNull TextView tvInfo, @NonNull TextView tvRemainAmt,
       @NonNull TextView tvRemainTitle, @NonNull TextView tvTotalAmt, @NonNull TextView tvWon,
       @NonNull View vBackground, @NonNull View vBar) {
      this.rootView = rootView;
      this.clProgressBar = clProgressBar;
      this.tvConfirm = tvConfirm;
      this.tvCurrentTime = tvCurrentTime;
      this.tvInfo = tvInfo;
      this.tvRemainAmt = tvRemainAmt;
      this.tvRemainTitle = tvRemainTitle;
      this.tvTotalAmt = tvTotalAmt;
      this.tvWon = tvWon;
      this.vBackground = vBackground;
      this.vBar = vBar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, leaving the root detached and without container layout params.
    */
   @NonNull
   public static EcoBenefitPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EcoBenefitPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here; attaching is done below with addView, which needs a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_eco_display_benefit_policy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after the optional addView, so if it throws, the root remains attached to
      // parent.
      return bind(root);
   }

   @NonNull
   public static EcoBenefitPolicyDialogBinding bind(@NonNull View rootView) {
      // Remembers the ID under test so that the error path after the block can name it.
      int id;
      // Lookups run in field order and stop at the first null. The thrown NullPointerException
      // names that view's ID, for example "com.dorletec.konamoney:id/vBar" when only vBar is absent.
      missingId: {
         id = R.id.clProgressBar;
         ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
         if (clProgressBar == null) {
            break missingId;
         }

         id = R.id.tvConfirm;
         Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
         if (tvConfirm == null) {
            break missingId;
         }

         id = R.id.tvCurrentTime;
         TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
         if (tvCurrentTime == null) {
            break missingId;
         }

         id = R.id.tvInfo;
         TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
         if (tvInfo == null) {
            break missingId;
         }

         id = R.id.tvRemainAmt;
         TextView tvRemainAmt = ViewBindings.findChildViewById(rootView, id);
         if (tvRemainAmt == null) {
            break missingId;
         }

         id = R.id.tvRemainTitle;
         TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvRemainTitle == null) {
            break missingId;
         }

         id = R.id.tvTotalAmt;
         TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
         if (tvTotalAmt == null) {
            break missingId;
         }

         id = R.id.tvWon;
         TextView tvWon = ViewBindings.findChildViewById(rootView, id);
         if (tvWon == null) {
            break missingId;
         }

         id = R.id.vBackground;
         View vBackground = ViewBindings.findChildViewById(rootView, id);
         if (vBackground == null) {
            break missingId;
         }

         id = R.id.vBar;
         View vBar = ViewBindings.findChildViewById(rootView, id);
         if (vBar == null) {
            break missingId;
         }

         // The root cast succeeds only for a ConstraintLayout; any other root type throws
         // ClassCastException here, after all ten lookups have passed.
         return new EcoBenefitPolicyDialogBinding((ConstraintLayout) rootView, clProgressBar,
             tvConfirm, tvCurrentTime, tvInfo, tvRemainAmt, tvRemainTitle, tvTotalAmt, tvWon,
             vBackground, vBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
