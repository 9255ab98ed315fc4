/*
 * Holds typed references to the views of the view_custom_tab layout: a ConstraintLayout root and
 * four numbered sets, each made of a ConstraintLayout, a TextView and an ImageView. Callers either
 * call inflate, which inflates the layout and hands the root to bind, or call bind on a root they
 * already have. bind looks up all twelve child ids in a fixed order. It either returns a binding
 * holding every view or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CustomTabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivTabLine1;

  public final ImageView ivTabLine2;

  public final ImageView ivTabLine3;

  public final ImageView ivTabLine4;

  public final ConstraintLayout layoutTab1;

  public final ConstraintLayout layoutTab2;

  public final ConstraintLayout layoutTab3;

  public final ConstraintLayout layoutTab4;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final TextView tvTab3;

  public final TextView tvTab4;

  /**
   * Stores the references without looking anything up or checking them; the presence checks happen
   * in bind before this constructor is reached.
   */
  public CustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabLine1,
      @NonNull ImageView ivTabLine2, @NonNull ImageView ivTabLine3, @NonNull ImageView ivTabLine4,
      @NonNull ConstraintLayout layoutTab1, @NonNull ConstraintLayout layoutTab2,
      @NonNull ConstraintLayout layoutTab3, @NonNull ConstraintLayout layoutTab4,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.ivTabLine1 = ivTabLine1;
    this.ivTabLine2 = ivTabLine2;
    this.ivTabLine3 = ivTabLine3;
    this.ivTabLine4 = ivTabLine4;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the inflater from attaching, so this call returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.view_custom_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a failed lookup throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching. For example, if ivTabLine1 and
    // ivTabLine2 are found but ivTabLine3 is not, the third break leaves id equal to
    // R.id.ivTabLine3, and the nine later ids are never searched.
    missingId: {
      id = R.id.ivTabLine1;
      // findChildViewById returns null when no view under the root has this id. Its generic return
      // takes the declared type on trust, so a view of another class with this id throws
      // ClassCastException on assignment.
      ImageView ivTabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine1 == null) {
        break missingId;
      }

      id = R.id.ivTabLine2;
      ImageView ivTabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine2 == null) {
        break missingId;
      }

      id = R.id.ivTabLine3;
      ImageView ivTabLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine3 == null) {
        break missingId;
      }

      id = R.id.ivTabLine4;
      ImageView ivTabLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine4 == null) {
        break missingId;
      }

      id = R.id.layoutTab1;
      ConstraintLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layoutTab2;
      ConstraintLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layoutTab3;
      ConstraintLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      id = R.id.layoutTab4;
      ConstraintLayout layoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new CustomTabBinding((ConstraintLayout) rootView, ivTabLine1, ivTabLine2, ivTabLine3,
          ivTabLine4, layoutTab1, layoutTab2, layoutTab3, layoutTab4, tvTab1, tvTab2, tvTab3, tvTab4
          );
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // so the message identifies the view; it throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
