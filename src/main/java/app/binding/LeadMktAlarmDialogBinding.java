/*
 * Holds typed references to the seven required views of the dialog_lead_mkt_alarm layout: a
 * LottieAnimationView, two ConstraintLayout groups and four TextViews. A binding is created either
 * through inflate, which builds the tree and calls bind, or through bind on an existing tree. bind
 * resolves the views by ID in field order and either constructs the binding or throws a
 * NullPointerException naming the missing ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

/**
 * dialog_lead_mkt_alarm 레이아웃 바인딩
 */
public final class LeadMktAlarmDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Typed as the Lottie library's animation view despite its iv prefix, so animation control
    * calls can be made on it directly.
    */
   @NonNull
   public final LottieAnimationView ivLottie;

   @NonNull
   public final ConstraintLayout layoutBtn;

   @NonNull
   public final ConstraintLayout layoutTitle;

   @NonNull
   public final TextView tvNegative;

   @NonNull
   public final TextView tvPositive;

   @NonNull
   public final TextView tvSubTitle;

   @NonNull
   public final TextView tvTitle;

   /**
    * Stores the views without checks. Four TextView parameters follow one another, so swapping
    * tvNegative and tvPositive in a call would compile and silently swap the two views.
    */
   public LeadMktAlarmDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull LottieAnimationView ivLottie, @NonNull ConstraintLayout layoutBtn,
       @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvNegative,
       @NonNull TextView tvPositive, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivLottie = ivLottie;
      this.layoutBtn = layoutBtn;
      this.layoutTitle = layoutTitle;
      this.tvNegative = tvNegative;
      this.tvPositive = tvPositive;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LeadMktAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent: the root is created detached and without container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LeadMktAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false for attachToRoot regardless of attachToParent, so parent only supplies layout
      // params. The explicit addView that follows then requires a non-null parent.
      View root = inflater.inflate(R.layout.dialog_lead_mkt_alarm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LeadMktAlarmDialogBinding bind(@NonNull View rootView) {
      // Tracks the ID of the current lookup for the message built after the block.
      int id;
      missingId: {
         id = R.id.ivLottie;
         LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
         if (ivLottie == null) {
            break missingId;
         }

         id = R.id.layoutBtn;
         ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
         if (layoutBtn == null) {
            break missingId;
         }

         id = R.id.layoutTitle;
         ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
         if (layoutTitle == null) {
            break missingId;
         }

         id = R.id.tvNegative;
         TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
         if (tvNegative == null) {
            break missingId;
         }

         id = R.id.tvPositive;
         TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
         if (tvPositive == null) {
            break missingId;
         }

         id = R.id.tvSubTitle;
         TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvSubTitle == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Casting rootView throws ClassCastException if bind is given a root that is not a
         // ConstraintLayout.
         return new LeadMktAlarmDialogBinding((ConstraintLayout) rootView, ivLottie, layoutBtn,
             layoutTitle, tvNegative, tvPositive, tvSubTitle, tvTitle);
      }
      // Reports one ID, for example "com.dorletec.konamoney:id/tvSubTitle", even when later views are
      // also absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
