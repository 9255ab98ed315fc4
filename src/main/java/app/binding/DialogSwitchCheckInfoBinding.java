/*
 * Binds the dialog_switch_check_info layout to eight required child views and its ConstraintLayout
 * root. The inflate methods build the tree and hand it to bind, which can also bind a tree built
 * elsewhere. bind checks each id in a fixed order and throws for the first view it cannot find, so
 * a returned binding never holds a null view. Four children are CustomTextView and two are
 * CustomInfoContentsView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogSwitchCheckInfoBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ConstraintLayout layoutSwitchContents;

  /**
   * Two CustomTextView fields looked up by the ids tvNegative and tvPositive; like all fields
   * here, they are required.
   */
  @NonNull
  public final CustomTextView tvNegative;

  @NonNull
  public final CustomTextView tvPositive;

  /**
   * Field names follow the layout ids as they stand: tvSwitchContents1, then tvSwitchContents5 and
   * tvSwitchContents6, which are CustomInfoContentsView rather than CustomTextView.
   */
  @NonNull
  public final CustomTextView tvSwitchContents1;

  @NonNull
  public final CustomInfoContentsView tvSwitchContents5;

  @NonNull
  public final CustomInfoContentsView tvSwitchContents6;

  @NonNull
  public final CustomTextView tvSwitchTitle;

  /**
   * Positional parameters with four CustomTextView and two CustomInfoContentsView; reordering
   * same-typed arguments compiles but mixes up the fields.
   */
  public DialogSwitchCheckInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSwitch,
      @NonNull ConstraintLayout layoutSwitchContents, @NonNull CustomTextView tvNegative,
      @NonNull CustomTextView tvPositive, @NonNull CustomTextView tvSwitchContents1,
      @NonNull CustomInfoContentsView tvSwitchContents5,
      @NonNull CustomInfoContentsView tvSwitchContents6,
      @NonNull CustomTextView tvSwitchTitle) {
    this.root = root;
    this.ivSwitch = ivSwitch;
    this.layoutSwitchContents = layoutSwitchContents;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchContents1 = tvSwitchContents1;
    this.tvSwitchContents5 = tvSwitchContents5;
    this.tvSwitchContents6 = tvSwitchContents6;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSwitchCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent, if any, only supplies layout params; the root is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchCheckInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // The checks follow the field order, from ivSwitch to tvSwitchTitle, and the first missing
    // view ends the block; for example, if ivSwitch is absent, nothing later is looked up.
    missingId: {
      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.layoutSwitchContents;
      ConstraintLayout layoutSwitchContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchContents == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      CustomTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      CustomTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSwitchContents1;
      CustomTextView tvSwitchContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContents1 == null) {
        break missingId;
      }

      id = R.id.tvSwitchContents5;
      CustomInfoContentsView tvSwitchContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContents5 == null) {
        break missingId;
      }

      id = R.id.tvSwitchContents6;
      CustomInfoContentsView tvSwitchContents6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContents6 == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      CustomTextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      // Only reached when all eight views exist; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new DialogSwitchCheckInfoBinding((ConstraintLayout) rootView, ivSwitch,
          layoutSwitchContents, tvNegative, tvPositive, tvSwitchContents1, tvSwitchContents5,
          tvSwitchContents6, tvSwitchTitle);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
