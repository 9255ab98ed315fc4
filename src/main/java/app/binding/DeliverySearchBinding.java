/*
 * Wraps the inflated view_custom_delivery_search layout so callers get its root LinearLayout, two
 * image buttons, the custom edit text and the inner layout as typed final fields instead of
 * repeated id lookups. inflate builds the view tree and passes it to bind. bind resolves every
 * required child and throws if any is absent, so a returned binding never holds a null field. bind
 * can also be called on its own for a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;

public final class DeliverySearchBinding implements ViewBinding {
 public final LinearLayout root;
 public final ImageButton btnSearch;
 public final ImageButton btnSearchDelete;
 public final CustomEditText etSearch;
 public final LinearLayout layoutSearch;

 public DeliverySearchBinding(LinearLayout root, ImageButton btnSearch,
     ImageButton btnSearchDelete, CustomEditText etSearch, LinearLayout layoutSearch) {
   this.root = root;
   this.btnSearch = btnSearch;
   this.btnSearchDelete = btnSearchDelete;
   this.etSearch = etSearch;
   this.layoutSearch = layoutSearch;
 }

@Override
public LinearLayout getRoot() {
   return root;
 }

 public static DeliverySearchBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Inflating with attachToParent false still lets a non-null parent supply layout params from
   // the XML. The attach is then done by hand below. parent must be non-null when attachToParent
   // is true, or addView throws NullPointerException.
   View root = inflater.inflate(R.layout.view_custom_delivery_search, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static DeliverySearchBinding bind(View rootView) {
   int id;
   // The labelled block is a shared failure exit. Each step sets id before its lookup, so after a
   // break id still names the view that was missing. Only the first missing view in this order is
   // reported.
   missingId: {
     id = R.id.btnSearch;
     ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
     if (btnSearch == null) {
       break missingId;
     }

     id = R.id.btnSearchDelete;
     ImageButton btnSearchDelete = ViewBindings.findChildViewById(rootView, id);
     if (btnSearchDelete == null) {
       break missingId;
     }

     id = R.id.etSearch;
     CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
     if (etSearch == null) {
       break missingId;
     }

     id = R.id.layoutSearch;
     LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
     if (layoutSearch == null) {
       break missingId;
     }

     // The cast assumes the layout's top view is a LinearLayout; any other root type throws
     // ClassCastException here.
     return new DeliverySearchBinding((LinearLayout) rootView, btnSearch, btnSearchDelete,
         etSearch, layoutSearch);
   }
   // getResourceName turns the numeric id into its package:type/entry form, so the message names
   // the view rather than an opaque integer.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
