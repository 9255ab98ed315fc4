/*
 * Wraps the inflated dialog_certification_mobile_select layout in one object that holds typed
 * references to its root ConstraintLayout and nineteen child views, so callers read fields instead
 * of searching the view tree. Both inflate overloads end in bind, which looks up every child id in
 * a fixed order. It builds the object only when all of them are present, and otherwise throws an
 * exception naming the first id it could not find. Apart from one title, the views form six
 * matching groups named Kt, LGU, MvnKt, MvnLGU, MvnSkt and Skt, each with a container layout, a
 * check image and a label. Every field is final and is set once in the constructor.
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

// 통신사
public final class DialogCertificationMobileSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the view it receives to this
   * type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six check images pair by name with the six containers and six labels below; this class
   * only stores the references and sets no state on any of them.
   */
  @NonNull
  public final ImageView ivKtCheck;

  @NonNull
  public final ImageView ivLGUCheck;

  @NonNull
  public final ImageView ivMvnKtCheck;

  @NonNull
  public final ImageView ivMvnLGUCheck;

  @NonNull
  public final ImageView ivMvnSktCheck;

  @NonNull
  public final ImageView ivSktCheck;

  @NonNull
  public final ConstraintLayout layoutKt;

  @NonNull
  public final ConstraintLayout layoutLGU;

  @NonNull
  public final ConstraintLayout layoutMvnKt;

  @NonNull
  public final ConstraintLayout layoutMvnLGU;

  @NonNull
  public final ConstraintLayout layoutMvnSkt;

  @NonNull
  public final ConstraintLayout layoutSkt;

  @NonNull
  public final TextView tvKt;

  @NonNull
  public final TextView tvLGU;

  @NonNull
  public final TextView tvMvnKt;

  @NonNull
  public final TextView tvMvnLGU;

  @NonNull
  public final TextView tvMvnSkt;

  @NonNull
  public final TextView tvSkt;

  /**
   * The only view outside the six named groups.
   */
  @NonNull
  public final TextView tvTitle;

  public DialogCertificationMobileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKtCheck, @NonNull ImageView ivLGUCheck, @NonNull ImageView ivMvnKtCheck,
      @NonNull ImageView ivMvnLGUCheck, @NonNull ImageView ivMvnSktCheck,
      @NonNull ImageView ivSktCheck, @NonNull ConstraintLayout layoutKt,
      @NonNull ConstraintLayout layoutLGU, @NonNull ConstraintLayout layoutMvnKt,
      @NonNull ConstraintLayout layoutMvnLGU, @NonNull ConstraintLayout layoutMvnSkt,
      @NonNull ConstraintLayout layoutSkt, @NonNull TextView tvKt, @NonNull TextView tvLGU,
      @NonNull TextView tvMvnKt, @NonNull TextView tvMvnLGU, @NonNull TextView tvMvnSkt,
      @NonNull TextView tvSkt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivKtCheck = ivKtCheck;
    this.ivLGUCheck = ivLGUCheck;
    this.ivMvnKtCheck = ivMvnKtCheck;
    this.ivMvnLGUCheck = ivMvnLGUCheck;
    this.ivMvnSktCheck = ivMvnSktCheck;
    this.ivSktCheck = ivSktCheck;
    this.layoutKt = layoutKt;
    this.layoutLGU = layoutLGU;
    this.layoutMvnKt = layoutMvnKt;
    this.layoutMvnLGU = layoutMvnLGU;
    this.layoutMvnSkt = layoutMvnSkt;
    this.layoutSkt = layoutSkt;
    this.tvKt = tvKt;
    this.tvLGU = tvLGU;
    this.tvMvnKt = tvMvnKt;
    this.tvMvnLGU = tvMvnLGU;
    this.tvMvnSkt = tvMvnSkt;
    this.tvSkt = tvSkt;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent, LayoutInflater gives the root no
   * LayoutParams from its XML attributes.
   */
  @NonNull
  public static DialogCertificationMobileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationMobileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, so parent only supplies
    // LayoutParams and the call returns the layout root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_certification_mobile_select, parent, false);
    // When attachToParent is true, parent must not be null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationMobileSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and the return inside it is
    // the only way out on success, so a partly filled binding is never built. Only the first
    // missing id is reported: if layoutKt is absent, the six check images resolve, id is left at
    // R.id.layoutKt, and the twelve later views are never searched.
    missingId: {
      id = R.id.ivKtCheck;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; the result is cast to the declared type here, so a view of
      // another class under this id raises ClassCastException instead of the missing-view error.
      ImageView ivKtCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivKtCheck == null) {
        break missingId;
      }

      id = R.id.ivLGUCheck;
      ImageView ivLGUCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLGUCheck == null) {
        break missingId;
      }

      id = R.id.ivMvnKtCheck;
      ImageView ivMvnKtCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMvnKtCheck == null) {
        break missingId;
      }

      id = R.id.ivMvnLGUCheck;
      ImageView ivMvnLGUCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMvnLGUCheck == null) {
        break missingId;
      }

      id = R.id.ivMvnSktCheck;
      ImageView ivMvnSktCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMvnSktCheck == null) {
        break missingId;
      }

      id = R.id.ivSktCheck;
      ImageView ivSktCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSktCheck == null) {
        break missingId;
      }

      id = R.id.layoutKt;
      ConstraintLayout layoutKt = ViewBindings.findChildViewById(rootView, id);
      if (layoutKt == null) {
        break missingId;
      }

      id = R.id.layoutLGU;
      ConstraintLayout layoutLGU = ViewBindings.findChildViewById(rootView, id);
      if (layoutLGU == null) {
        break missingId;
      }

      id = R.id.layoutMvnKt;
      ConstraintLayout layoutMvnKt = ViewBindings.findChildViewById(rootView, id);
      if (layoutMvnKt == null) {
        break missingId;
      }

      id = R.id.layoutMvnLGU;
      ConstraintLayout layoutMvnLGU = ViewBindings.findChildViewById(rootView, id);
      if (layoutMvnLGU == null) {
        break missingId;
      }

      id = R.id.layoutMvnSkt;
      ConstraintLayout layoutMvnSkt = ViewBindings.findChildViewById(rootView, id);
      if (layoutMvnSkt == null) {
        break missingId;
      }

      id = R.id.layoutSkt;
      ConstraintLayout layoutSkt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkt == null) {
        break missingId;
      }

      id = R.id.tvKt;
      TextView tvKt = ViewBindings.findChildViewById(rootView, id);
      if (tvKt == null) {
        break missingId;
      }

      id = R.id.tvLGU;
      TextView tvLGU = ViewBindings.findChildViewById(rootView, id);
      if (tvLGU == null) {
        break missingId;
      }

      id = R.id.tvMvnKt;
      TextView tvMvnKt = ViewBindings.findChildViewById(rootView, id);
      if (tvMvnKt == null) {
        break missingId;
      }

      id = R.id.tvMvnLGU;
      TextView tvMvnLGU = ViewBindings.findChildViewById(rootView, id);
      if (tvMvnLGU == null) {
        break missingId;
      }

      id = R.id.tvMvnSkt;
      TextView tvMvnSkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMvnSkt == null) {
        break missingId;
      }

      id = R.id.tvSkt;
      TextView tvSkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSkt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Several adjacent parameters share a type, so a swapped argument would still compile; the
      // order here must match the constructor exactly. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogCertificationMobileSelectBinding((ConstraintLayout) rootView, ivKtCheck,
          ivLGUCheck, ivMvnKtCheck, ivMvnLGUCheck, ivMvnSktCheck, ivSktCheck, layoutKt, layoutLGU,
          layoutMvnKt, layoutMvnLGU, layoutMvnSkt, layoutSkt, tvKt, tvLGU, tvMvnKt, tvMvnLGU,
          tvMvnSkt, tvSkt, tvTitle);
    }
    // Reached only after a break, so id holds the first missing view's id; getResourceName expands
    // it to the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: it returns a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
