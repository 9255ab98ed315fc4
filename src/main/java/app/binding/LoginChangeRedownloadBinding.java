/*
 * Gives typed access to activity_login_change_redownload: its LinearLayout root and a single text
 * view. The one-argument inflate delegates to the three-argument form, which inflates the tree and
 * passes it to bind. bind fails with a NullPointerException naming tvContents if that view is
 * absent.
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

public final class LoginChangeRedownloadBinding implements ViewBinding {
 public final LinearLayout root;
 public final CustomTextView tvContents;

 public LoginChangeRedownloadBinding(LinearLayout root, CustomTextView tvContents) {
   this.root = root;
   this.tvContents = tvContents;
 }

@Override
public LinearLayout getRoot() {
   return root;
 }

 public static LoginChangeRedownloadBinding inflate(LayoutInflater inflater) {
   // With a null parent and no attach, the inflater has no parent to build layout params from, so
   // the root's layout attributes from the XML are not applied until the view is added somewhere.
   return inflate(inflater, null, false);
 }

 public static LoginChangeRedownloadBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.activity_login_change_redownload, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LoginChangeRedownloadBinding bind(View rootView) {
   int id;
   // Only one required child exists, so the failure path can only ever report tvContents.
   missingId: {
     id = R.id.tvContents;
     CustomTextView tvContents = ViewBindings.findChildViewById(rootView, id);
     if (tvContents == null) {
       break missingId;
     }

     // The root must be a LinearLayout for this cast to succeed.
     return new LoginChangeRedownloadBinding((LinearLayout) rootView, tvContents);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
