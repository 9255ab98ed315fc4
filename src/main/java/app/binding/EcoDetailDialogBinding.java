/*
 * Holds typed references to the views of the dialog_eco_detail layout, so callers reach them
 * through fields instead of searching by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up the ten required children in a fixed order and calls the
 * constructor only when all of them are found. A missing child makes bind throw a
 * NullPointerException that names its resource, so the layout and this class must keep the same
 * ids and view classes.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EcoDetailDialogBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object, and
   * that is the view a host should display.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContents;

  /**
   * A ConstraintLayout Group, so changing its visibility also applies to every view it references,
   * letting those views be shown or hidden together.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBottomGuide;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final View vDot;

  public EcoDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContents, @NonNull Group groupBottom, @NonNull ImageView ivAlert,
      @NonNull ImageView ivTop, @NonNull TextView tvBottomGuide, @NonNull TextView tvChallenge,
      @NonNull TextView tvGuide1, @NonNull TextView tvGuide2, @NonNull TextView tvPositive,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.clContents = clContents;
    this.groupBottom = groupBottom;
    this.ivAlert = ivAlert;
    this.ivTop = ivTop;
    this.tvBottomGuide = tvBottomGuide;
    this.tvChallenge = tvChallenge;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvPositive = tvPositive;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done
    // separately because inflating with attach set to true returns the parent, not the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_eco_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvBottomGuide;
      TextView tvBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGuide == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new EcoDetailDialogBinding((ConstraintLayout) rootView, clContents, groupBottom,
          ivAlert, ivTop, tvBottomGuide, tvChallenge, tvGuide1, tvGuide2, tvPositive, vDot);
    }
    // Reached only after a break, with id still set to the first absent view. For example, if
    // clContents and groupBottom are found but ivAlert is not, the message ends with ivAlert's
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
