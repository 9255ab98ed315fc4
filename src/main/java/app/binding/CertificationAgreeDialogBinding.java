/*
 * Wraps the dialog_certification_agree layout in a holder of typed view references. These are a
 * next button, an all-policy CheckBox, four numbered policy CheckBoxes with four matching
 * ImageViews, a dotted-line image, a title and two container layouts. The inflate overloads build
 * the view tree from the resource and hand its root to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. Every
 * reference is final and set once in the constructor, so a holder only ever points at the one tree
 * it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CertificationAgreeDialogBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and the one getRoot returns; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnNext;

  /**
   * The five CheckBoxes are held as separate references and no listeners are set on them here, so
   * keeping the all-policy box in step with the four numbered ones is left to the code using the
   * holder.
   */
  @NonNull
  public final CheckBox checkAllPolicy;

  @NonNull
  public final CheckBox checkPolicy1;

  @NonNull
  public final CheckBox checkPolicy2;

  @NonNull
  public final CheckBox checkPolicy3;

  @NonNull
  public final CheckBox checkPolicy4;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivPolicy1;

  @NonNull
  public final ImageView ivPolicy2;

  @NonNull
  public final ImageView ivPolicy3;

  @NonNull
  public final ImageView ivPolicy4;

  @NonNull
  public final ConstraintLayout layoutAgreeWhite;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final TextView tvPolicyTitle;

  /**
   * Callers normally reach this through bind, which only calls it once every lookup has returned a
   * non-null view.
   */
  public CertificationAgreeDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnNext,
      @NonNull CheckBox checkAllPolicy, @NonNull CheckBox checkPolicy1,
      @NonNull CheckBox checkPolicy2, @NonNull CheckBox checkPolicy3,
      @NonNull CheckBox checkPolicy4, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivPolicy1, @NonNull ImageView ivPolicy2, @NonNull ImageView ivPolicy3,
      @NonNull ImageView ivPolicy4, @NonNull ConstraintLayout layoutAgreeWhite,
      @NonNull ConstraintLayout layoutPolicy, @NonNull TextView tvPolicyTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.checkAllPolicy = checkAllPolicy;
    this.checkPolicy1 = checkPolicy1;
    this.checkPolicy2 = checkPolicy2;
    this.checkPolicy3 = checkPolicy3;
    this.checkPolicy4 = checkPolicy4;
    this.ivDottedLine = ivDottedLine;
    this.ivPolicy1 = ivPolicy1;
    this.ivPolicy2 = ivPolicy2;
    this.ivPolicy3 = ivPolicy3;
    this.ivPolicy4 = ivPolicy4;
    this.layoutAgreeWhite = layoutAgreeWhite;
    this.layoutPolicy = layoutPolicy;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CertificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so attaching happens explicitly below; a non-null parent still
    // lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.dialog_certification_agree, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CertificationAgreeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing one; for
    // example, if checkPolicy3 is absent, btnNext through checkPolicy2 are found, the message
    // names checkPolicy3 and no later id is checked.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkAllPolicy;
      CheckBox checkAllPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkAllPolicy == null) {
        break missingId;
      }

      id = R.id.checkPolicy1;
      CheckBox checkPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy1 == null) {
        break missingId;
      }

      id = R.id.checkPolicy2;
      CheckBox checkPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy2 == null) {
        break missingId;
      }

      id = R.id.checkPolicy3;
      CheckBox checkPolicy3 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy3 == null) {
        break missingId;
      }

      id = R.id.checkPolicy4;
      CheckBox checkPolicy4 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy4 == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivPolicy1;
      ImageView ivPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy1 == null) {
        break missingId;
      }

      id = R.id.ivPolicy2;
      ImageView ivPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy2 == null) {
        break missingId;
      }

      id = R.id.ivPolicy3;
      ImageView ivPolicy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy3 == null) {
        break missingId;
      }

      id = R.id.ivPolicy4;
      ImageView ivPolicy4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy4 == null) {
        break missingId;
      }

      id = R.id.layoutAgreeWhite;
      ConstraintLayout layoutAgreeWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeWhite == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CertificationAgreeDialogBinding((ConstraintLayout) rootView, btnNext,
          checkAllPolicy, checkPolicy1, checkPolicy2, checkPolicy3, checkPolicy4, ivDottedLine,
          ivPolicy1, ivPolicy2, ivPolicy3, ivPolicy4, layoutAgreeWhite, layoutPolicy, tvPolicyTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, and that string is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
