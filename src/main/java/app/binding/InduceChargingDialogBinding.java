/*
 * Binds the dialog_induce_charging layout to typed view references. These are an icon, a title,
 * contents text, a sub-contents layout with its own icon and text, and negative and positive
 * action texts. The inflate overloads create the view tree and call bind on its root. bind looks
 * up the eight children by id in a fixed order, returning a holder when all are present and
 * otherwise throwing with the resource name of the first missing one. The holder keeps no state
 * beyond these final references.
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

public final class InduceChargingDialogBinding implements ViewBinding {
  /**
   * Same object passed to bind and returned by getRoot; bind's cast means the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSubContentsIcon;

  @NonNull
  public final ConstraintLayout layoutSubContents;

  @NonNull
  public final TextView tvContents;

  /**
   * tvNegative and tvPositive are plain TextViews and this class attaches no click handlers to
   * them, so any response to taps is set by the code using the holder.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubContents;

  @NonNull
  public final TextView tvTitle;

  public InduceChargingDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSubContentsIcon, @NonNull ConstraintLayout layoutSubContents,
      @NonNull TextView tvContents, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvSubContents, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivSubContentsIcon = ivSubContentsIcon;
    this.layoutSubContents = layoutSubContents;
    this.tvContents = tvContents;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubContents = tvSubContents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InduceChargingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are generated and the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InduceChargingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed only so the inflater can give the root fitting
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_induce_charging, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InduceChargingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, with tvNegative missing, the four earlier lookups succeed, id is left at
    // tvNegative, the message names it and the last three ids are never checked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSubContentsIcon;
      ImageView ivSubContentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubContentsIcon == null) {
        break missingId;
      }

      id = R.id.layoutSubContents;
      ConstraintLayout layoutSubContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubContents == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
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

      id = R.id.tvSubContents;
      TextView tvSubContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InduceChargingDialogBinding((ConstraintLayout) rootView, ivIcon, ivSubContentsIcon,
          layoutSubContents, tvContents, tvNegative, tvPositive, tvSubContents, tvTitle);
    }
    // getResourceName yields the id's full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
