/*
 * Holds typed references into activity_open_bank_list: an image, three nested layouts, a confirm
 * text, three content texts and a divider-like plain View. All nine children are resolved once by
 * bind, which inflate calls on the freshly inflated tree. Fields are final and set only by the
 * constructor. A binding therefore reflects the tree it was built from; it is not refreshed if
 * views are later removed or replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class OpenBankListBinding implements ViewBinding {
 public final ConstraintLayout root;
 public final ImageView ivImage;
 public final ConstraintLayout layoutPolicy;
 public final LinearLayout layoutPolicyList;
 public final ConstraintLayout layoutTitle;
 public final TextView tvConfirm;
 public final TextView tvContents1;
 public final TextView tvContents2;
 public final TextView tvContents3;
 /**
  * Typed only as View because the lookup needs nothing more specific. Any view class with this id
  * satisfies the check.
  */
 public final View viewLine;

 /**
  * The constructor performs no null checks itself. Non-null fields are guaranteed only when
  * instances come from bind.
  */
 public OpenBankListBinding(ConstraintLayout root, ImageView ivImage,
     ConstraintLayout layoutPolicy, LinearLayout layoutPolicyList, ConstraintLayout layoutTitle,
     TextView tvConfirm, TextView tvContents1, TextView tvContents2, TextView tvContents3,
     View viewLine) {
   this.root = root;
   this.ivImage = ivImage;
   this.layoutPolicy = layoutPolicy;
   this.layoutPolicyList = layoutPolicyList;
   this.layoutTitle = layoutTitle;
   this.tvConfirm = tvConfirm;
   this.tvContents1 = tvContents1;
   this.tvContents2 = tvContents2;
   this.tvContents3 = tvContents3;
   this.viewLine = viewLine;
 }

@Override
public ConstraintLayout getRoot() {
   return root;
 }

 public static OpenBankListBinding inflate(LayoutInflater inflater) {
   // Equivalent to passing a null parent and false. Layout params declared on the root in XML are
   // not applied until the view is added somewhere.
   return inflate(inflater, null, false);
 }

 public static OpenBankListBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.activity_open_bank_list, parent, false);
   // Attaching here, rather than through the inflater, keeps the returned view the layout root.
   // The inflater would otherwise return the parent. parent must be non-null in this case.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static OpenBankListBinding bind(View rootView) {
   int id;
   // Lookups run in field order, and each sets id first. If, for example, tvContents2 is absent,
   // id holds R.id.tvContents2 at the break. The lookups for tvContents3 and viewLine never run,
   // and the exception names tvContents2.
   missingId: {
     id = R.id.ivImage;
     ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
     if (ivImage == null) {
       break missingId;
     }

     id = R.id.layoutPolicy;
     ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
     if (layoutPolicy == null) {
       break missingId;
     }

     id = R.id.layoutPolicyList;
     LinearLayout layoutPolicyList = ViewBindings.findChildViewById(rootView, id);
     if (layoutPolicyList == null) {
       break missingId;
     }

     id = R.id.layoutTitle;
     ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
     if (layoutTitle == null) {
       break missingId;
     }

     id = R.id.tvConfirm;
     TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
     if (tvConfirm == null) {
       break missingId;
     }

     id = R.id.tvContents1;
     TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
     if (tvContents1 == null) {
       break missingId;
     }

     id = R.id.tvContents2;
     TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
     if (tvContents2 == null) {
       break missingId;
     }

     id = R.id.tvContents3;
     TextView tvContents3 = ViewBindings.findChildViewById(rootView, id);
     if (tvContents3 == null) {
       break missingId;
     }

     id = R.id.viewLine;
     View viewLine = ViewBindings.findChildViewById(rootView, id);
     if (viewLine == null) {
       break missingId;
     }

     // The root must be a ConstraintLayout, or this cast throws ClassCastException even though all
     // children were found.
     return new OpenBankListBinding((ConstraintLayout) rootView, ivImage, layoutPolicy,
         layoutPolicyList, layoutTitle, tvConfirm, tvContents1, tvContents2, tvContents3, viewLine);
   }
   // The message is built from the id left over from the failed step. It is reached only through a
   // break, because the success path returns inside the block.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
