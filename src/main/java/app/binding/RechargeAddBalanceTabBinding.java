/*
 * Binds view_recharge_add_balance_tab, which has a ConstraintLayout root and three text views.
 * inflate builds the tree and forwards it to bind. bind verifies tvPlus1, tvPlus2 and tvPlus3 in
 * that order, then wraps them. The first absent view aborts the call with a NullPointerException
 * carrying that view's resource name. No partial binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RechargeAddBalanceTabBinding implements ViewBinding {
 public final ConstraintLayout root;
 public final TextView tvPlus1;
 public final TextView tvPlus2;
 public final TextView tvPlus3;

 public RechargeAddBalanceTabBinding(ConstraintLayout root, TextView tvPlus1, TextView tvPlus2,
     TextView tvPlus3) {
   this.root = root;
   this.tvPlus1 = tvPlus1;
   this.tvPlus2 = tvPlus2;
   this.tvPlus3 = tvPlus3;
 }

@Override
public ConstraintLayout getRoot() {
   return root;
 }

 public static RechargeAddBalanceTabBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // The false argument keeps the inflater from attaching, while still using the parent, if given,
   // for layout params.
   View root = inflater.inflate(R.layout.view_recharge_add_balance_tab, parent, false);
   if (attachToParent) {
     // parent must be non-null here; a null parent with attachToParent true fails at addView.
     parent.addView(root);
   }
   return bind(root);
 }

 public static RechargeAddBalanceTabBinding bind(View rootView) {
   int id;
   // Each check sets id before the lookup so that the failure path below always knows which view
   // was missing.
   missingId: {
     id = R.id.tvPlus1;
     TextView tvPlus1 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus1 == null) {
       break missingId;
     }

     id = R.id.tvPlus2;
     TextView tvPlus2 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus2 == null) {
       break missingId;
     }

     id = R.id.tvPlus3;
     TextView tvPlus3 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus3 == null) {
       break missingId;
     }

     // The cast assumes the root is a ConstraintLayout.
     return new RechargeAddBalanceTabBinding((ConstraintLayout) rootView, tvPlus1, tvPlus2,
         tvPlus3);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
