/*
 * Binds the dialog_main_op_terms_consent layout to sixteen typed child views plus the root.
 * inflate creates the tree from the layout and passes the root to bind. bind resolves each child
 * by ID in field order and either constructs the binding or throws naming the first missing ID.
 * The children are five ConstraintLayouts, two ImageViews, six TextViews, a RecyclerView and two
 * plain Views. Callers work with these public final fields instead of looking views up themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainOpTermsConsentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreeAll;

  @NonNull
  public final ConstraintLayout layoutAgree;

  @NonNull
  public final ConstraintLayout layoutAgreeAll;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreeAll;

  /**
   * Typed as ImageView, so code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only base View operations such as visibility or background apply
   * without a cast.
   */
  @NonNull
  public final View viewLineIn;

  @NonNull
  public final View viewLineOut;

  /**
   * Parameters are positional and must come in this exact order; bind passes its lookups in the
   * matching sequence.
   */
  public MainOpTermsConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreeAll, @NonNull ConstraintLayout layoutAgree,
      @NonNull ConstraintLayout layoutAgreeAll, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutScroll, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgreeAll, @NonNull ImageView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLineIn,
      @NonNull View viewLineOut) {
    this.rootView = rootView;
    this.ivAgreeAll = ivAgreeAll;
    this.layoutAgree = layoutAgree;
    this.layoutAgreeAll = layoutAgreeAll;
    this.layoutContent = layoutContent;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvAgreeAll = tvAgreeAll;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLineIn = viewLineIn;
    this.viewLineOut = viewLineOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOpTermsConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOpTermsConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the root's layout params resolve against parent
    // without attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_op_terms_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainOpTermsConsentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // A labeled block works as a jump: any break goes past the return straight to the throw below.
    missingId: {
      // Lookups run in field order, so if several views are absent only the earliest one, starting
      // from ivAgreeAll, is reported.
      id = R.id.ivAgreeAll;
      ImageView ivAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeAll == null) {
        break missingId;
      }

      id = R.id.layoutAgree;
      ConstraintLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layoutAgreeAll;
      ConstraintLayout layoutAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeAll == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      ConstraintLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgreeAll;
      TextView tvAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAll == null) {
        break missingId;
      }

      // Looked up with an ImageView target type; a view of an unrelated class under this ID fails
      // the cast made at this assignment.
      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineIn;
      View viewLineIn = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIn == null) {
        break missingId;
      }

      id = R.id.viewLineOut;
      View viewLineOut = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOut == null) {
        break missingId;
      }

      // The root is cast only now, after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new MainOpTermsConsentDialogBinding((ConstraintLayout) rootView, ivAgreeAll,
          layoutAgree, layoutAgreeAll, layoutContent, layoutScroll, layoutTitle, recyclerView,
          tvAgreeAll, tvClose, tvContent, tvNegative, tvPositive, tvSubTitle, tvTitle, viewLineIn,
          viewLineOut);
    }
    // Reached only through a break, with id holding the first absent ID. For example, id is
    // tvNegative if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
