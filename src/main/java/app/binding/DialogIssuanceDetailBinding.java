/*
 * Binds the dialog_issuance_detail layout to nineteen typed fields, plus the root, so dialog code
 * can use its views directly. The two inflate methods build the tree and pass it to bind. bind
 * finds each child by id, stops at the first one it cannot find and reports it by name. A binding
 * exists only if every lookup succeeded, so its fields are never null. The root has to be a
 * ConstraintLayout for the final cast to work.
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogIssuanceDetailBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the dialog, handed back unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Seven ImageView children, ivArrow1 to ivArrow3 and ivContents1 to ivContents4, each required
   * by bind.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivContents1;

  @NonNull
  public final ImageView ivContents2;

  @NonNull
  public final ImageView ivContents3;

  @NonNull
  public final ImageView ivContents4;

  /**
   * Two nested ConstraintLayout children that bind also requires; like every field here, they are
   * set once and never reassigned.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutReceive;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Nine fields use the app's CustomTextView, while tvConfirm is a plain TextView; a layout change
   * that alters one of these view types has to be matched in both the field and the bind lookup.
   */
  @NonNull
  public final CustomTextView tvContents1;

  @NonNull
  public final CustomTextView tvContents2;

  @NonNull
  public final CustomTextView tvContents3;

  @NonNull
  public final CustomTextView tvContents4;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateData;

  @NonNull
  public final CustomTextView tvReceiver;

  @NonNull
  public final CustomTextView tvReceiverData;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments are positional and many share a type, nine CustomTextView and seven ImageView, so
   * swapping two in a call still compiles but wires the wrong views to the fields.
   */
  public DialogIssuanceDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivContents1, @NonNull ImageView ivContents2,
      @NonNull ImageView ivContents3, @NonNull ImageView ivContents4,
      @NonNull ConstraintLayout layoutImage, @NonNull ConstraintLayout layoutReceive,
      @NonNull TextView tvConfirm, @NonNull CustomTextView tvContents1,
      @NonNull CustomTextView tvContents2, @NonNull CustomTextView tvContents3,
      @NonNull CustomTextView tvContents4, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDateData, @NonNull CustomTextView tvReceiver,
      @NonNull CustomTextView tvReceiverData, @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivContents1 = ivContents1;
    this.ivContents2 = ivContents2;
    this.ivContents3 = ivContents3;
    this.ivContents4 = ivContents4;
    this.layoutImage = layoutImage;
    this.layoutReceive = layoutReceive;
    this.tvConfirm = tvConfirm;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvDate = tvDate;
    this.tvDateData = tvDateData;
    this.tvReceiver = tvReceiver;
    this.tvReceiverData = tvReceiverData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIssuanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIssuanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while setting attach to false gives the root that parent's layout params
    // without adding it; the addView below attaches it only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_issuance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIssuanceDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Lookups run in the same order as the constructor parameters, so when several views are
    // missing only the first is reported; if both tvDate and tvTitle are absent, the error names
    // tvDate.
    missingId: {
      id = R.id.ivArrow1;
      // ViewBindings.findChildViewById searches the tree below rootView, so a view nested inside
      // layoutImage or layoutReceive is still found.
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivContents1;
      ImageView ivContents1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContents1 == null) {
        break missingId;
      }

      id = R.id.ivContents2;
      ImageView ivContents2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContents2 == null) {
        break missingId;
      }

      id = R.id.ivContents3;
      ImageView ivContents3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContents3 == null) {
        break missingId;
      }

      id = R.id.ivContents4;
      ImageView ivContents4 = ViewBindings.findChildViewById(rootView, id);
      if (ivContents4 == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutReceive;
      ConstraintLayout layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomTextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomTextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomTextView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomTextView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateData;
      CustomTextView tvDateData = ViewBindings.findChildViewById(rootView, id);
      if (tvDateData == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      CustomTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverData;
      CustomTextView tvReceiverData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogIssuanceDetailBinding((ConstraintLayout) rootView, ivArrow1, ivArrow2,
          ivArrow3, ivContents1, ivContents2, ivContents3, ivContents4, layoutImage, layoutReceive,
          tvConfirm, tvContents1, tvContents2, tvContents3, tvContents4, tvDate, tvDateData,
          tvReceiver, tvReceiverData, tvTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName gives its full
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
