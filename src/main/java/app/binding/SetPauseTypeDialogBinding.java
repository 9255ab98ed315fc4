/*
 * Gives typed access to the 16 child views of the dialog_set_pause_type layout. inflate builds
 * that layout, optionally adds it to a parent, and passes the root to bind. bind resolves each ID
 * in a fixed order and only then calls the constructor, which stores the views in public final
 * fields alongside the ConstraintLayout root. If any ID is absent, no binding is created and a
 * NullPointerException names the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SetPauseTypeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three btnContents views are typed as plain View, so any listener or state is set through
   * View methods only. The binding does not link them to the matching numbered CheckBox or
   * CustomTextView; any pairing is left to the caller.
   */
  @NonNull
  public final View btnContents1;

  @NonNull
  public final View btnContents2;

  @NonNull
  public final View btnContents3;

  @NonNull
  public final CheckBox chkContents1;

  @NonNull
  public final CheckBox chkContents2;

  @NonNull
  public final CheckBox chkContents3;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvContents1;

  @NonNull
  public final CustomTextView tvContents2;

  @NonNull
  public final CustomTextView tvContents3;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDotLine;

  /**
   * Stores each argument in its same-named field without checks. Parameters of the same type, such
   * as the three CheckBoxes or the four TextViews, could be swapped without a compile error, so
   * the argument order must match exactly.
   */
  public SetPauseTypeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View btnContents1,
      @NonNull View btnContents2, @NonNull View btnContents3, @NonNull CheckBox chkContents1,
      @NonNull CheckBox chkContents2, @NonNull CheckBox chkContents3,
      @NonNull ConstraintLayout layoutBottom, @NonNull ScrollView scrollView,
      @NonNull CustomTextView tvContents1, @NonNull CustomTextView tvContents2,
      @NonNull CustomTextView tvContents3, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewDotLine) {
    this.rootView = rootView;
    this.btnContents1 = btnContents1;
    this.btnContents2 = btnContents2;
    this.btnContents3 = btnContents3;
    this.chkContents1 = chkContents1;
    this.chkContents2 = chkContents2;
    this.chkContents3 = chkContents3;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDotLine = viewDotLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached, so the caller must put getRoot into a window or container itself.
   */
  @NonNull
  public static SetPauseTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPauseTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so the returned view is the layout's own root, which bind needs to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_set_pause_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 16 IDs below rootView in the order shown. For example, if only tvSubTitle is missing,
   * the first 13 lookups succeed, id is left as R.id.tvSubTitle, and tvTitle and viewDotLine are
   * never checked. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static SetPauseTypeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnContents1;
      View btnContents1 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents1 == null) {
        break missingId;
      }

      id = R.id.btnContents2;
      View btnContents2 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents2 == null) {
        break missingId;
      }

      id = R.id.btnContents3;
      View btnContents3 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents3 == null) {
        break missingId;
      }

      id = R.id.chkContents1;
      CheckBox chkContents1 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents1 == null) {
        break missingId;
      }

      id = R.id.chkContents2;
      CheckBox chkContents2 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents2 == null) {
        break missingId;
      }

      id = R.id.chkContents3;
      CheckBox chkContents3 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents3 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The assignment requires the found view to be a CustomTextView; a plain TextView with this
      // ID throws ClassCastException here rather than reaching the missing-view path.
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDotLine;
      View viewDotLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine == null) {
        break missingId;
      }

      // Runs only after all 16 lookups succeed, so every argument is non-null.
      return new SetPauseTypeDialogBinding((ConstraintLayout) rootView, btnContents1, btnContents2,
          btnContents3, chkContents1, chkContents2, chkContents3, layoutBottom, scrollView,
          tvContents1, tvContents2, tvContents3, tvNegative, tvPositive, tvSubTitle, tvTitle,
          viewDotLine);
    }
    // Reached only by a break; the resource name of id, rather than the raw number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
