/*
 * Binds the dialog_mobile_card_select layout to an object exposing thirteen required child views
 * and the ConstraintLayout root as public final fields. The inflate methods create the tree, and
 * bind resolves each id in declaration order and builds the binding. bind throws on the first id
 * it cannot find, so no binding is returned with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Holds only view references set once by the constructor; callers work with the views directly
 * through the public fields.
 */
public final class MobileCardSelectDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper; changing its visibility changes that of every view it
   * references in the layout.
   */
  public final Group groupContents1;

  public final Group groupContents2;

  public final ImageView ivContents1;

  public final ImageView ivContents2;

  /**
   * Typed as LinearLayout, so the layout must use that class or a subclass for this id or bind
   * throws ClassCastException.
   */
  public final LinearLayout layoutContents;

  public final ConstraintLayout layoutMiddle;

  public final ConstraintLayout layoutTop;

  /**
   * The ScrollView is looked up by its own id like any other child, so a missing scrollView fails
   * bind just as a missing text view does.
   */
  public final ScrollView scrollView;

  public final TextView tvContents1;

  public final TextView tvContents2;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public final TextView tvTitle;

  /**
   * Stores the views without checks; bind is what ensures each argument is non-null and of the
   * right class.
   */
  public MobileCardSelectDialogBinding(ConstraintLayout rootView,
      Group groupContents1, Group groupContents2, ImageView ivContents1,
      ImageView ivContents2, LinearLayout layoutContents,
      ConstraintLayout layoutMiddle, ConstraintLayout layoutTop,
      ScrollView scrollView, TextView tvContents1, TextView tvContents2,
      TextView tvNegative, TextView tvPositive, TextView tvTitle) {
    this.rootView = rootView;
    this.groupContents1 = groupContents1;
    this.groupContents2 = groupContents2;
    this.ivContents1 = ivContents1;
    this.ivContents2 = ivContents2;
    this.layoutContents = layoutContents;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to place the returned root.
   */
  public static MobileCardSelectDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MobileCardSelectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root for bind. The parent, when
    // given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_mobile_card_select, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; the cast in the return throws
   * otherwise.
   */
  public static MobileCardSelectDialogBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run inside this labeled block, and the first null breaks out with id left on the
    // failing view. For example, with groupContents1 present but groupContents2 absent, id ends as
    // R.id.groupContents2.
    missingId: {
      id = R.id.groupContents1;
      // The generic lookup result is cast to Group on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking.
      Group groupContents1 = ViewBindings.findChildViewById(rootView, id);
      if (groupContents1 == null) {
        break missingId;
      }

      id = R.id.groupContents2;
      Group groupContents2 = ViewBindings.findChildViewById(rootView, id);
      if (groupContents2 == null) {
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

      id = R.id.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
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

      // tvTitle is checked last; if it is missing, all twelve earlier lookups have already
      // succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as
      // tvContents1 and tvContents2, so a swap would compile and mis-bind.
      return new MobileCardSelectDialogBinding((ConstraintLayout) rootView, groupContents1,
          groupContents2, ivContents1, ivContents2, layoutContents, layoutMiddle, layoutTop,
          scrollView, tvContents1, tvContents2, tvNegative, tvPositive, tvTitle);
    }
    // Turns the remembered id into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, which is the type
    // callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
