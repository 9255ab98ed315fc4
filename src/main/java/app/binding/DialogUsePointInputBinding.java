/*
 * Binds the dialog_use_point_input layout: bind looks up seventeen required children below a
 * ConstraintLayout root and stores them in final fields. The children include a constraint-layout
 * Group, a project amount edit text and several TextViews named as buttons. inflate creates the
 * tree from XML and passes it to bind. A missing child stops binding with a NullPointerException
 * that names its id, so callers get either every field set or no binding at all.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;

/**
 * Holds only view references; reading or formatting the amount typed into usePointEt is left to
 * callers.
 */
public final class DialogUsePointInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so toggling it changes several views at once.
   */
  @NonNull
  public final Group groupUsePointNoti;

  /**
   * Declared as a ConstraintLayout; bind casts the view found under this id to that type, so
   * changing that view's class in the layout needs this type changed too.
   */
  @NonNull
  public final ConstraintLayout ivDelete;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUsePoint;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointAmountTag;

  @NonNull
  public final TextView tvTagUsing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNotice;

  @NonNull
  public final TextView useAllPointBtn;

  /**
   * Project edit text type; bind only checks that it is present, and the cast to this type must
   * hold.
   */
  @NonNull
  public final CustomAmtEditText usePointEt;

  @NonNull
  public final ImageView usePointNotiIv;

  @NonNull
  public final TextView usePointNotiTv;

  /**
   * Takes the root plus seventeen children in field order; nothing is checked here.
   */
  public DialogUsePointInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull Group groupUsePointNoti, @NonNull ConstraintLayout ivDelete,
      @NonNull ConstraintLayout layoutAmount, @NonNull LinearLayout layoutBottomBtn,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUsePoint,
      @NonNull TextView tvPointAmount, @NonNull TextView tvPointAmountTag,
      @NonNull TextView tvTagUsing, @NonNull TextView tvTitle, @NonNull TextView tvTitleNotice,
      @NonNull TextView useAllPointBtn, @NonNull CustomAmtEditText usePointEt,
      @NonNull ImageView usePointNotiIv, @NonNull TextView usePointNotiTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.groupUsePointNoti = groupUsePointNoti;
    this.ivDelete = ivDelete;
    this.layoutAmount = layoutAmount;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutTitle = layoutTitle;
    this.layoutUsePoint = layoutUsePoint;
    this.tvPointAmount = tvPointAmount;
    this.tvPointAmountTag = tvPointAmountTag;
    this.tvTagUsing = tvTagUsing;
    this.tvTitle = tvTitle;
    this.tvTitleNotice = tvTitleNotice;
    this.useAllPointBtn = useAllPointBtn;
    this.usePointEt = usePointEt;
    this.usePointNotiIv = usePointNotiIv;
    this.usePointNotiTv = usePointNotiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsePointInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsePointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment waits for the attachToParent check below.
    View root = inflater.inflate(R.layout.dialog_use_point_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsePointInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Seventeen lookups in field order; the first missing child ends the block.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The Group is found by its id like any other view, so it must be a descendant of the root.
      id = R.id.groupUsePointNoti;
      Group groupUsePointNoti = ViewBindings.findChildViewById(rootView, id);
      if (groupUsePointNoti == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ConstraintLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUsePoint;
      ConstraintLayout layoutUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsePoint == null) {
        break missingId;
      }

      id = R.id.tvPointAmount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointAmountTag;
      TextView tvPointAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmountTag == null) {
        break missingId;
      }

      id = R.id.tvTagUsing;
      TextView tvTagUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUsing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNotice;
      TextView tvTitleNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotice == null) {
        break missingId;
      }

      id = R.id.useAllPointBtn;
      TextView useAllPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (useAllPointBtn == null) {
        break missingId;
      }

      id = R.id.usePointEt;
      CustomAmtEditText usePointEt = ViewBindings.findChildViewById(rootView, id);
      if (usePointEt == null) {
        break missingId;
      }

      id = R.id.usePointNotiIv;
      ImageView usePointNotiIv = ViewBindings.findChildViewById(rootView, id);
      if (usePointNotiIv == null) {
        break missingId;
      }

      id = R.id.usePointNotiTv;
      TextView usePointNotiTv = ViewBindings.findChildViewById(rootView, id);
      if (usePointNotiTv == null) {
        break missingId;
      }

      // Reached after the last lookup; the root cast is the only remaining check and fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new DialogUsePointInputBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          groupUsePointNoti, ivDelete, layoutAmount, layoutBottomBtn, layoutTitle, layoutUsePoint,
          tvPointAmount, tvPointAmountTag, tvTagUsing, tvTitle, tvTitleNotice, useAllPointBtn,
          usePointEt, usePointNotiIv, usePointNotiTv);
    }
    // Reached only through a break, so id names exactly the child that was not found; for example,
    // a layout without usePointNotiTv reports that id after the sixteen earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
