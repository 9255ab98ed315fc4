/*
 * Holds typed references to the five required views of the dialog_pelib layout: the ImageView
 * ivCaution, the ConstraintLayout layoutHeader, the TextView tvHeader, a NestedScrollView and a
 * RecyclerView, all under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each child by ID and constructs the binding, or throws naming the first ID that
 * matched nothing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * dialog_pelib 레이아웃 바인딩
 */
public final class PelibDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivCaution;

   @NonNull
   public final ConstraintLayout layoutHeader;

   /**
    * Found by its own ID. bind does not check whether spyRecyclerView sits inside it.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;

   /**
    * bind assigns no adapter or layout manager, so the caller must set both before this list can
    * show any items.
    */
   @NonNull
   public final RecyclerView spyRecyclerView;

   @NonNull
   public final TextView tvHeader;

   public PelibDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaution,
       @NonNull ConstraintLayout layoutHeader, @NonNull NestedScrollView nestedScrollView,
       @NonNull RecyclerView spyRecyclerView, @NonNull TextView tvHeader) {
      this.rootView = rootView;
      this.ivCaution = ivCaution;
      this.layoutHeader = layoutHeader;
      this.nestedScrollView = nestedScrollView;
      this.spyRecyclerView = spyRecyclerView;
      this.tvHeader = tvHeader;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PelibDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PelibDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and then attaches with addView, which throws a NullPointerException if
      // attachToParent is true and parent is null.
      View root = inflater.inflate(R.layout.dialog_pelib, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookup order is ivCaution, layoutHeader, nestedScrollView, spyRecyclerView, tvHeader. Only
    * the first absent view is reported; for example, the RecyclerView's ID is reported when it is
    * missing and the three views before it exist.
    */
   @NonNull
   public static PelibDialogBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.ivCaution;
         ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
         if (ivCaution == null) {
            break missingId;
         }

         id = R.id.layoutHeader;
         ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
         if (layoutHeader == null) {
            break missingId;
         }

         id = R.id.nestedScrollView;
         NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
         if (nestedScrollView == null) {
            break missingId;
         }

         id = R.id.spyRecyclerView;
         RecyclerView spyRecyclerView = ViewBindings.findChildViewById(rootView, id);
         if (spyRecyclerView == null) {
            break missingId;
         }

         id = R.id.tvHeader;
         TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
         if (tvHeader == null) {
            break missingId;
         }

         // The cast throws ClassCastException when the root handed to bind is not a
         // ConstraintLayout.
         return new PelibDialogBinding((ConstraintLayout) rootView, ivCaution, layoutHeader,
             nestedScrollView, spyRecyclerView, tvHeader);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
