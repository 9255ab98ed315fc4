/*
 * Wraps one inflated dialog layout in a holder whose final fields point at its root and twelve
 * child views. Callers either use inflate, which inflates the layout resource and hands the result
 * to bind, or call bind on a view they already inflated, so both paths end in the same lookup.
 * bind resolves every child by resource ID before the constructor runs, so an instance it returns
 * never holds a null field. A layout without one of the listed children throws a
 * NullPointerException naming that ID instead of yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AnyWhereAccountDialogBinding implements ViewBinding {
  /**
   * The same view object bind received, narrowed to ConstraintLayout; getRoot hands back this
   * instance, so it is what a caller adds to a window or dialog.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivAgree2;

  @NonNull
  public final ConstraintLayout layoutAgree;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNoTi;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvNoTi;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  /**
   * Typed only as View, so code using this field gets just the View methods unless it casts.
   */
  @NonNull
  public final View view;

  public AnyWhereAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgree, @NonNull ImageView ivAgree2,
      @NonNull ConstraintLayout layoutAgree, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutNoTi, @NonNull TextView tvAgree, @NonNull TextView tvClose,
      @NonNull TextView tvContent1, @NonNull TextView tvNoTi, @NonNull TextView tvPositive,
      @NonNull TextView tvSwitchDialogTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivAgree2 = ivAgree2;
    this.layoutAgree = layoutAgree;
    this.layoutContent = layoutContent;
    this.layoutNoTi = layoutNoTi;
    this.tvAgree = tvAgree;
    this.tvClose = tvClose;
    this.tvContent1 = tvContent1;
    this.tvNoTi = tvNoTi;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's LayoutParams from,
   * and the root's own layout attributes in the XML go unused until something adds the view
   * somewhere.
   */
  @NonNull
  public static AnyWhereAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnyWhereAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams and the inflater returns
    // the inflated root itself; with true it would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_main_op_anyhwere_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnyWhereAccountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup comes back null and breaks
    // out, id still names the child that was absent and the constructor call below is skipped.
    missingId: {
      id = R.id.ivAgree;
      // findChildViewById goes through the children of rootView and searches below each, so the
      // root's own ID never matches here, and a root that is not a ViewGroup makes every lookup
      // return null.
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivAgree2;
      ImageView ivAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree2 == null) {
        break missingId;
      }

      id = R.id.layoutAgree;
      ConstraintLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNoTi;
      ConstraintLayout layoutNoTi = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTi == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvNoTi;
      TextView tvNoTi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTi == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // twelve children were found, so bind expects the root of a layout whose top element is a
      // ConstraintLayout.
      return new AnyWhereAccountDialogBinding((ConstraintLayout) rootView, ivAgree, ivAgree2,
          layoutAgree, layoutContent, layoutNoTi, tvAgree, tvClose, tvContent1, tvNoTi, tvPositive,
          tvSwitchDialogTitle, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, for
    // example one ending in id/ivAgree, and throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
