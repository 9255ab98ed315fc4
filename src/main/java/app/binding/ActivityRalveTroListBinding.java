/*
 * Binds the views of the activity_cvc_error_list layout to typed, final fields for this list
 * screen: two info-content views, several ConstraintLayout sections, a card, a RecyclerView inside
 * a NestedScrollView, and text views. The inflate overloads create the tree and forward its root
 * to bind. bind looks up all fifteen children by id in order and builds the binding only if every
 * one is present. The first missing id aborts the lookup with a NullPointerException that names
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityRalveTroListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the inflated root to ConstraintLayout, so any other top-level
   * element type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomInfoContentsView cicvContents00;

  @NonNull
  public final CustomInfoContentsView cicvContents01;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final CardView cvRalveTroCancel;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  /**
   * The list view itself; this binding only finds and holds it, and no adapter or layout manager
   * is set here.
   */
  @NonNull
  public final RecyclerView rvRalveTroList;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final CustomTextView tvRalveTroCancel;

  @NonNull
  public final CustomTextView tvEmptyTitle;

  @NonNull
  public final CustomTextView tvNoticeTitle;

  @NonNull
  public final CustomTextView tvTitle;

  public ActivityRalveTroListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInfoContentsView cicvContents00, @NonNull CustomInfoContentsView cicvContents01,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clDes, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clList, @NonNull CardView cvRalveTroCancel,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull RecyclerView rvRalveTroList,
      @NonNull NestedScrollView svList, @NonNull CustomTextView tvRalveTroCancel,
      @NonNull CustomTextView tvEmptyTitle, @NonNull CustomTextView tvNoticeTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cicvContents00 = cicvContents00;
    this.cicvContents01 = cicvContents01;
    this.clBottom = clBottom;
    this.clContents = clContents;
    this.clDes = clDes;
    this.clEmpty = clEmpty;
    this.clList = clList;
    this.cvRalveTroCancel = cvRalveTroCancel;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rvRalveTroList = rvRalveTroList;
    this.svList = svList;
    this.tvRalveTroCancel = tvRalveTroCancel;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root unchanged; the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no parent-generated layout params
   * until the caller places it.
   */
  @NonNull
  public static ActivityRalveTroListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalveTroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is activity_cvc_error_list, and every id looked up in bind must
    // exist in that layout. Passing parent with false lets parent supply layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.activity_cvc_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen children in a fixed order and returns a binding only when all are found;
   * lookups after the first failure never run.
   */
  @NonNull
  public static ActivityRalveTroListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break; e.g. if
      // cicvContents00 and cicvContents01 are found but clBottom is not, id is R.id.clBottom at
      // the throw.
      id = R.id.cicvContents00;
      // The type of the local is the cast for the generic lookup; a view with this id but of a
      // different class throws ClassCastException here rather than reaching the missing-view
      // message.
      CustomInfoContentsView cicvContents00 = ViewBindings.findChildViewById(rootView, id);
      if (cicvContents00 == null) {
        break missingId;
      }

      id = R.id.cicvContents01;
      CustomInfoContentsView cicvContents01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvContents01 == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clDes;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cvRalveTroCancel;
      CardView cvRalveTroCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvRalveTroCancel == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // The RecyclerView and the NestedScrollView are required like every other child; none of the
      // fifteen is treated as optional.
      id = R.id.rvRalveTroList;
      RecyclerView rvRalveTroList = ViewBindings.findChildViewById(rootView, id);
      if (rvRalveTroList == null) {
        break missingId;
      }

      id = R.id.svList;
      NestedScrollView svList = ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      id = R.id.tvRalveTroCancel;
      CustomTextView tvRalveTroCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRalveTroCancel == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      CustomTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      CustomTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are matched by position, and several are ConstraintLayout or CustomTextView; an
      // order that differs from the constructor's parameters still compiles but assigns views to
      // the wrong fields.
      return new ActivityRalveTroListBinding((ConstraintLayout) rootView, cicvContents00,
          cicvContents01, clBottom, clContents, clDes, clEmpty, clList, cvRalveTroCancel,
          ivEmptyIcon, rvRalveTroList, svList, tvRalveTroCancel, tvEmptyTitle, tvNoticeTitle,
          tvTitle);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package:id/entry
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
