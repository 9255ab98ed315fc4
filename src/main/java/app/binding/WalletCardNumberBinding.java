/*
 * Maps the item_wallet_card_number layout onto twenty required child fields plus its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the tree to bind,
 * which looks up each child by id in declaration order. The whole binding fails with a
 * NullPointerException on the first child that is absent. Because every field is final and checked
 * non-null before the constructor runs, callers can use any field without null checks. Callers
 * must not reuse one binding for a different inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class WalletCardNumberBinding implements ViewBinding {
 public final ConstraintLayout root;
 /**
  * A ConstraintLayout Group is a helper rather than a drawn view. Changing its visibility applies
  * to the views it references in the layout.
  */
 public final Group groupTalvaRixExtension;
 public final ImageView ivDottedLine;
 public final ImageView ivGuide;
 public final ConstraintLayout layoutTalvaRix;
 public final ConstraintLayout layoutTalvaRixNo;
 public final ConstraintLayout layoutDate;
 public final ConstraintLayout layoutGuide;
 public final TextView tvAfterExtension;
 public final TextView tvAfterExtensionContent;
 public final TextView tvBeforeExtension;
 public final TextView tvBeforeExtensionContent;
 public final TextView tvTalvaRixName;
 public final TextView tvTalvaRixNo;
 public final TextView tvTalvaRixNoCopy;
 public final TextView tvTalvaRixStatus;
 public final TextView tvTalvaRixTag;
 public final TextView tvGuide;
 public final TextView tvTagTalvaRixExpiryDate;
 /**
  * viewAfterDate and viewBeforeDate are typed as plain View, so the lookup accepts any view class
  * carrying these ids.
  */
 public final View viewAfterDate;
 public final View viewBeforeDate;

 /**
  * The parameter order must match the argument order in bind. Several parameters share a type, so
  * a swap would still compile while silently wiring the wrong views.
  */
 public WalletCardNumberBinding(ConstraintLayout root, Group groupTalvaRixExtension,
     ImageView ivDottedLine, ImageView ivGuide, ConstraintLayout layoutTalvaRix,
     ConstraintLayout layoutTalvaRixNo, ConstraintLayout layoutDate, ConstraintLayout layoutGuide,
     TextView tvAfterExtension, TextView tvAfterExtensionContent, TextView tvBeforeExtension,
     TextView tvBeforeExtensionContent, TextView tvTalvaRixName, TextView tvTalvaRixNo,
     TextView tvTalvaRixNoCopy, TextView tvTalvaRixStatus, TextView tvTalvaRixTag, TextView tvGuide,
     TextView tvTagTalvaRixExpiryDate, View viewAfterDate, View viewBeforeDate) {
   this.root = root;
   this.groupTalvaRixExtension = groupTalvaRixExtension;
   this.ivDottedLine = ivDottedLine;
   this.ivGuide = ivGuide;
   this.layoutTalvaRix = layoutTalvaRix;
   this.layoutTalvaRixNo = layoutTalvaRixNo;
   this.layoutDate = layoutDate;
   this.layoutGuide = layoutGuide;
   this.tvAfterExtension = tvAfterExtension;
   this.tvAfterExtensionContent = tvAfterExtensionContent;
   this.tvBeforeExtension = tvBeforeExtension;
   this.tvBeforeExtensionContent = tvBeforeExtensionContent;
   this.tvTalvaRixName = tvTalvaRixName;
   this.tvTalvaRixNo = tvTalvaRixNo;
   this.tvTalvaRixNoCopy = tvTalvaRixNoCopy;
   this.tvTalvaRixStatus = tvTalvaRixStatus;
   this.tvTalvaRixTag = tvTalvaRixTag;
   this.tvGuide = tvGuide;
   this.tvTagTalvaRixExpiryDate = tvTagTalvaRixExpiryDate;
   this.viewAfterDate = viewAfterDate;
   this.viewBeforeDate = viewBeforeDate;
 }

@Override
public ConstraintLayout getRoot() {
   return root;
 }

 public static WalletCardNumberBinding inflate(LayoutInflater inflater) {
   // Same as passing a null parent without attaching. The root's XML layout params are not applied
   // until it is added to a parent.
   return inflate(inflater, null, false);
 }

 public static WalletCardNumberBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Inflating without attaching returns the layout root itself, which bind needs. If the inflater
   // attached, it would return the parent instead.
   View root = inflater.inflate(R.layout.item_wallet_card_number, parent, false);
   // When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static WalletCardNumberBinding bind(View rootView) {
   int id;
   // All twenty lookups share one exit. On a break, id still holds the id assigned just before the
   // failed lookup. Lookups are independent of each other, so the order only decides which missing
   // view is reported when several are absent.
   missingId: {
     // The Group is found by id like any other child, because it sits in the view hierarchy.
     id = R.id.groupTalvaRixExtension;
     Group groupTalvaRixExtension = ViewBindings.findChildViewById(rootView, id);
     if (groupTalvaRixExtension == null) {
       break missingId;
     }

     id = R.id.ivDottedLine;
     ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
     if (ivDottedLine == null) {
       break missingId;
     }

     id = R.id.ivGuide;
     ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
     if (ivGuide == null) {
       break missingId;
     }

     id = R.id.layoutTalvaRix;
     ConstraintLayout layoutTalvaRix = ViewBindings.findChildViewById(rootView, id);
     if (layoutTalvaRix == null) {
       break missingId;
     }

     id = R.id.layoutTalvaRixNo;
     ConstraintLayout layoutTalvaRixNo = ViewBindings.findChildViewById(rootView, id);
     if (layoutTalvaRixNo == null) {
       break missingId;
     }

     id = R.id.layoutDate;
     ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
     if (layoutDate == null) {
       break missingId;
     }

     id = R.id.layoutGuide;
     ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
     if (layoutGuide == null) {
       break missingId;
     }

     id = R.id.tvAfterExtension;
     TextView tvAfterExtension = ViewBindings.findChildViewById(rootView, id);
     if (tvAfterExtension == null) {
       break missingId;
     }

     id = R.id.tvAfterExtensionContent;
     TextView tvAfterExtensionContent = ViewBindings.findChildViewById(rootView, id);
     if (tvAfterExtensionContent == null) {
       break missingId;
     }

     id = R.id.tvBeforeExtension;
     TextView tvBeforeExtension = ViewBindings.findChildViewById(rootView, id);
     if (tvBeforeExtension == null) {
       break missingId;
     }

     id = R.id.tvBeforeExtensionContent;
     TextView tvBeforeExtensionContent = ViewBindings.findChildViewById(rootView, id);
     if (tvBeforeExtensionContent == null) {
       break missingId;
     }

     id = R.id.tvTalvaRixName;
     TextView tvTalvaRixName = ViewBindings.findChildViewById(rootView, id);
     if (tvTalvaRixName == null) {
       break missingId;
     }

     // tvTalvaRixNo and tvTalvaRixNoCopy are separate views with separate ids. Both must exist for
     // bind to succeed.
     id = R.id.tvTalvaRixNo;
     TextView tvTalvaRixNo = ViewBindings.findChildViewById(rootView, id);
     if (tvTalvaRixNo == null) {
       break missingId;
     }

     id = R.id.tvTalvaRixNoCopy;
     TextView tvTalvaRixNoCopy = ViewBindings.findChildViewById(rootView, id);
     if (tvTalvaRixNoCopy == null) {
       break missingId;
     }

     id = R.id.tvTalvaRixStatus;
     TextView tvTalvaRixStatus = ViewBindings.findChildViewById(rootView, id);
     if (tvTalvaRixStatus == null) {
       break missingId;
     }

     id = R.id.tvTalvaRixTag;
     TextView tvTalvaRixTag = ViewBindings.findChildViewById(rootView, id);
     if (tvTalvaRixTag == null) {
       break missingId;
     }

     id = R.id.tvGuide;
     TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
     if (tvGuide == null) {
       break missingId;
     }

     id = R.id.tvTagTalvaRixExpiryDate;
     TextView tvTagTalvaRixExpiryDate = ViewBindings.findChildViewById(rootView, id);
     if (tvTagTalvaRixExpiryDate == null) {
       break missingId;
     }

     id = R.id.viewAfterDate;
     View viewAfterDate = ViewBindings.findChildViewById(rootView, id);
     if (viewAfterDate == null) {
       break missingId;
     }

     // This is the last of the twenty checks. Reaching the return below means every field is
     // non-null.
     id = R.id.viewBeforeDate;
     View viewBeforeDate = ViewBindings.findChildViewById(rootView, id);
     if (viewBeforeDate == null) {
       break missingId;
     }

     // The cast requires the layout's top view to be a ConstraintLayout. If it is not, a
     // ClassCastException is thrown after all children were found.
     return new WalletCardNumberBinding((ConstraintLayout) rootView, groupTalvaRixExtension,
         ivDottedLine, ivGuide, layoutTalvaRix, layoutTalvaRixNo, layoutDate, layoutGuide,
         tvAfterExtension, tvAfterExtensionContent, tvBeforeExtension, tvBeforeExtensionContent,
         tvTalvaRixName, tvTalvaRixNo, tvTalvaRixNoCopy, tvTalvaRixStatus, tvTalvaRixTag, tvGuide,
         tvTagTalvaRixExpiryDate, viewAfterDate, viewBeforeDate);
   }
   // Reached only by a break from the block above. The resource name turns the leftover id into a
   // readable name for the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
