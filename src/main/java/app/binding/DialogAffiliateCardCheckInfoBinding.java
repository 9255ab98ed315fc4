/*
 * Binds the affiliate card check dialog layout. inflate builds the view tree and bind looks up its
 * seven children under the root. bind returns them as typed final fields, or throws with the first
 * missing view's resource name. The object keeps only these references.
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
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Fields are fixed at construction; the root is the dialog's ConstraintLayout, and the other
 * fields are views anywhere beneath it.
 */
public final class DialogAffiliateCardCheckInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Six of the fields use the app's CustomTextView, so the layout elements under these ids must be
   * that class, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final CustomTextView tvNegative;

  @NonNull
  public final CustomTextView tvPositive;

  @NonNull
  public final CustomTextView tvSwitchContents1;

  @NonNull
  public final CustomTextView tvSwitchContents2;

  @NonNull
  public final CustomTextView tvSwitchContents3;

  @NonNull
  public final CustomTextView tvSwitchTitle;

  /**
   * Assigns references without checks; going through bind is what guarantees none is missing.
   */
  public DialogAffiliateCardCheckInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull CustomTextView tvNegative,
      @NonNull CustomTextView tvPositive, @NonNull CustomTextView tvSwitchContents1,
      @NonNull CustomTextView tvSwitchContents2, @NonNull CustomTextView tvSwitchContents3,
      @NonNull CustomTextView tvSwitchTitle) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchContents1 = tvSwitchContents1;
    this.tvSwitchContents2 = tvSwitchContents2;
    this.tvSwitchContents3 = tvSwitchContents3;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffiliateCardCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffiliateCardCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the call returns the layout root for bind; a non-null parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_affiliate_card_check_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffiliateCardCheckInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so if ivSwitch and tvPositive were both absent, the
      // error would name ivSwitch.
      id = R.id.ivSwitch;
      // findChildViewById searches below rootView, never rootView itself, and the assignment casts
      // whatever it finds to the declared type.
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      id = R.id.tvSwitchContents2;
      CustomTextView tvSwitchContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContents2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchContents3;
      CustomTextView tvSwitchContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContents3 == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      CustomTextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException unless the root is
      // a ConstraintLayout.
      return new DialogAffiliateCardCheckInfoBinding((ConstraintLayout) rootView, ivSwitch,
          tvNegative, tvPositive, tvSwitchContents1, tvSwitchContents2, tvSwitchContents3,
          tvSwitchTitle);
    }
    // Converts the int id into its resource name for the message, for example one ending in
    // id/tvSwitchTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
