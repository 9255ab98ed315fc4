/*
 * Exposes the four text views of view_donate_add_balance_tab and its LinearLayout root as final
 * fields. A caller either inflates the layout through inflate, which forwards the new tree to
 * bind, or hands an existing tree straight to bind. bind checks tvPlus1 through tvPlus4 in order
 * and builds the binding only when all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DonateAddBalanceTabBinding implements ViewBinding {
 public final LinearLayout root;
 public final CustomTextView tvPlus1;
 public final CustomTextView tvPlus2;
 public final CustomTextView tvPlus3;
 public final CustomTextView tvPlus4;

 public DonateAddBalanceTabBinding(LinearLayout root, CustomTextView tvPlus1,
     CustomTextView tvPlus2, CustomTextView tvPlus3, CustomTextView tvPlus4) {
   this.root = root;
   this.tvPlus1 = tvPlus1;
   this.tvPlus2 = tvPlus2;
   this.tvPlus3 = tvPlus3;
   this.tvPlus4 = tvPlus4;
 }

@Override
public LinearLayout getRoot() {
   return root;
 }

 public static DonateAddBalanceTabBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // The parent is used only for layout params here; attaching happens afterwards and only on
   // request, which needs a non-null parent.
   View root = inflater.inflate(R.layout.view_donate_add_balance_tab, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static DonateAddBalanceTabBinding bind(View rootView) {
   int id;
   // If a lookup returns null, the break skips the constructor, and id still holds that view's id
   // for the message. For example, if tvPlus3 is absent, tvPlus4 is never looked up and the error
   // names tvPlus3.
   missingId: {
     id = R.id.tvPlus1;
     CustomTextView tvPlus1 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus1 == null) {
       break missingId;
     }

     id = R.id.tvPlus2;
     CustomTextView tvPlus2 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus2 == null) {
       break missingId;
     }

     id = R.id.tvPlus3;
     CustomTextView tvPlus3 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus3 == null) {
       break missingId;
     }

     id = R.id.tvPlus4;
     CustomTextView tvPlus4 = ViewBindings.findChildViewById(rootView, id);
     if (tvPlus4 == null) {
       break missingId;
     }

     // The root must be a LinearLayout for this cast to succeed.
     return new DonateAddBalanceTabBinding((LinearLayout) rootView, tvPlus1, tvPlus2, tvPlus3,
         tvPlus4);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
