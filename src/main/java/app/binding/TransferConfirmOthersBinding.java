/*
 * Turns the dialog_transfer_confirm_others layout into one object that holds its root
 * ConstraintLayout and fourteen child views: four constraint layouts, three images, a linear
 * layout, five text views and a plain divider View. inflate creates the tree, attaches it to a
 * parent only when asked, and passes it to bind. bind finds each child by ID in a fixed sequence
 * and either returns a binding with every field filled or throws an exception naming the first ID
 * it could not find. The fields are final and public, so callers read the views directly once the
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

final public class TransferConfirmOthersBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Four constraint layouts, clCautionArea, clCautionFirst, clCautionSecond and clPolicy, are all
   * required; bind checks them before any image or text view.
   */
  @NonNull
  public final ConstraintLayout clCautionArea;

  @NonNull
  public final ConstraintLayout clCautionFirst;

  @NonNull
  public final ConstraintLayout clCautionSecond;

  @NonNull
  public final ConstraintLayout clPolicy;

  @NonNull
  public final ImageView ivCautionFirst;

  @NonNull
  public final ImageView ivCautionSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvCautionFirst;

  @NonNull
  public final TextView tvNoticeAfterMessage;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with the vDivider ID is accepted.
   */
  @NonNull
  public final View vDivider;

  public TransferConfirmOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCautionArea, @NonNull ConstraintLayout clCautionFirst,
      @NonNull ConstraintLayout clCautionSecond, @NonNull ConstraintLayout clPolicy,
      @NonNull ImageView ivCautionFirst, @NonNull ImageView ivCautionSecond,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPolicy, @NonNull TextView tvCautionFirst,
      @NonNull TextView tvNoticeAfterMessage, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clCautionArea = clCautionArea;
    this.clCautionFirst = clCautionFirst;
    this.clCautionSecond = clCautionSecond;
    this.clPolicy = clPolicy;
    this.ivCautionFirst = ivCautionFirst;
    this.ivCautionSecond = ivCautionSecond;
    this.ivClose = ivClose;
    this.llPolicy = llPolicy;
    this.tvCautionFirst = tvCautionFirst;
    this.tvNoticeAfterMessage = tvNoticeAfterMessage;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and never attached, so the caller is left to place
    // getRoot() into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferConfirmOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below adds the root at most once, and parent
    // still supplies layout params. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_transfer_confirm_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferConfirmOthersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, with id already set to
    // that view's ID; only a run that finds all fourteen children returns a binding.
    missingId: {
      id = R.id.clCautionArea;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment; a view that has this ID but another class throws ClassCastException instead of
      // taking the error path.
      ConstraintLayout clCautionArea = ViewBindings.findChildViewById(rootView, id);
      if (clCautionArea == null) {
        break missingId;
      }

      id = R.id.clCautionFirst;
      ConstraintLayout clCautionFirst = ViewBindings.findChildViewById(rootView, id);
      if (clCautionFirst == null) {
        break missingId;
      }

      id = R.id.clCautionSecond;
      ConstraintLayout clCautionSecond = ViewBindings.findChildViewById(rootView, id);
      if (clCautionSecond == null) {
        break missingId;
      }

      id = R.id.clPolicy;
      ConstraintLayout clPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPolicy == null) {
        break missingId;
      }

      // Three image views follow, ivCautionFirst, ivCautionSecond and ivClose, each cast to
      // ImageView.
      id = R.id.ivCautionFirst;
      ImageView ivCautionFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCautionFirst == null) {
        break missingId;
      }

      id = R.id.ivCautionSecond;
      ImageView ivCautionSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivCautionSecond == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      // The five text views follow, from tvCautionFirst to tvTitle; a missing one is reported only
      // if every view checked before it was found.
      id = R.id.tvCautionFirst;
      TextView tvCautionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionFirst == null) {
        break missingId;
      }

      id = R.id.tvNoticeAfterMessage;
      TextView tvNoticeAfterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAfterMessage == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The result is a plain View, so this last check passes for any view class with the ID and
      // cannot fail a type cast.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another class throws ClassCastException here instead of the missing-view exception.
      return new TransferConfirmOthersBinding((ConstraintLayout) rootView, clCautionArea,
          clCautionFirst, clCautionSecond, clPolicy, ivCautionFirst, ivCautionSecond, ivClose,
          llPolicy, tvCautionFirst, tvNoticeAfterMessage, tvPhoneNum, tvPositive, tvTitle,
          vDivider);
    }
    // For example, if every view through tvNoticeAfterMessage is found but tvPhoneNum is not, id
    // is R.id.tvPhoneNum and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
