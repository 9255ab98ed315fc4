/*
 * Binds activity_mo_detail: a ConstraintLayout root holding a clickable text view and a
 * RecyclerView. Callers go through either inflate overload or straight to bind. bind requires both
 * children and throws before constructing anything if one is missing. The caller must still give
 * recyclerView its adapter and layout manager, because nothing here does so.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MoDetailBinding implements ViewBinding {
 public final ConstraintLayout root;
 public final CustomTextView btnOrderAccept;
 public final RecyclerView recyclerView;

 public MoDetailBinding(ConstraintLayout root, CustomTextView btnOrderAccept,
     RecyclerView recyclerView) {
   this.root = root;
   this.btnOrderAccept = btnOrderAccept;
   this.recyclerView = recyclerView;
 }

@Override
public ConstraintLayout getRoot() {
   return root;
 }

 public static MoDetailBinding inflate(LayoutInflater inflater) {
   // Shortcut for activity-style use where no parent exists yet. It is the same as passing a null
   // parent and no attach.
   return inflate(inflater, null, false);
 }

 public static MoDetailBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.activity_mo_detail, parent, false);
   // addView runs before bind, so if a required child is missing the broken tree has already been
   // added to the parent when the exception is thrown.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static MoDetailBinding bind(View rootView) {
   int id;
   missingId: {
     // btnOrderAccept is checked before recyclerView, so if both are missing, only btnOrderAccept
     // appears in the error.
     id = R.id.btnOrderAccept;
     CustomTextView btnOrderAccept = ViewBindings.findChildViewById(rootView, id);
     if (btnOrderAccept == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     // The root is cast to ConstraintLayout; a layout whose top view has another type fails here.
     return new MoDetailBinding((ConstraintLayout) rootView, btnOrderAccept, recyclerView);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
