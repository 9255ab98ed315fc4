/*
 * Holds typed references to the views of the dialog_set_pause_time layout, so callers can reach
 * each widget without their own ID lookups. The layout has seven numbered rows, each with a View,
 * a CheckBox and a CustomTextView. The seventh row also has Hour and Minute EditText, TextView and
 * View parts, and the layout adds a title, a subtitle, positive and negative text views, a Group,
 * a bottom layout, a scroll view and a dotted-line view. Control runs one way: inflate builds the
 * view tree, hands it to bind, and bind either calls the constructor with every view or throws.
 * The fields are final and set once, so a binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogSetPauseTimeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object that was given to bind or produced by
   * inflate. bind casts it to ConstraintLayout without a check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnContents1 to btnContents7 are typed only as View, so bind accepts any view class under
   * these IDs. Callers can attach listeners to them but get no widget-specific methods without a
   * cast.
   */
  @NonNull
  public final View btnContents1;

  @NonNull
  public final View btnContents2;

  @NonNull
  public final View btnContents3;

  @NonNull
  public final View btnContents4;

  @NonNull
  public final View btnContents5;

  @NonNull
  public final View btnContents6;

  @NonNull
  public final View btnContents7;

  /**
   * chkContents1 to chkContents7 share number suffixes with the btnContents and tvContents fields.
   * Each must really be a CheckBox, or the generic lookup in bind fails with ClassCastException
   * when its result is assigned.
   */
  @NonNull
  public final CheckBox chkContents1;

  @NonNull
  public final CheckBox chkContents2;

  @NonNull
  public final CheckBox chkContents3;

  @NonNull
  public final CheckBox chkContents4;

  @NonNull
  public final CheckBox chkContents5;

  @NonNull
  public final CheckBox chkContents6;

  @NonNull
  public final CheckBox chkContents7;

  /**
   * etContents7Hour and etContents7Minute are the only editable inputs in this binding. Their 7
   * suffix groups them with chkContents7, tvContents7 and the Hour and Minute TextView and View
   * fields.
   */
  @NonNull
  public final EditText etContents7Hour;

  @NonNull
  public final EditText etContents7Minute;

  /**
   * A ConstraintLayout Group has no children of its own. Visibility or elevation set on it is
   * applied to every view it references, so one call here changes several views at once.
   */
  @NonNull
  public final Group groupTime;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tvContents1 to tvContents7 use the app's CustomTextView rather than TextView, so bind throws
   * ClassCastException if the layout declares a plain TextView under these IDs.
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
  public final CustomTextView tvContents5;

  @NonNull
  public final CustomTextView tvContents6;

  @NonNull
  public final CustomTextView tvContents7;

  @NonNull
  public final TextView tvContents7Hour;

  @NonNull
  public final TextView tvContents7Minute;

  /**
   * This class attaches no listeners to tvNegative, tvPositive or any other field; all behaviour
   * is left to whoever holds the binding.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewContents7Hour;

  @NonNull
  public final View viewContents7Minute;

  @NonNull
  public final View viewDotLine;

  public DialogSetPauseTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View btnContents1,
      @NonNull View btnContents2, @NonNull View btnContents3, @NonNull View btnContents4,
      @NonNull View btnContents5, @NonNull View btnContents6, @NonNull View btnContents7,
      @NonNull CheckBox chkContents1, @NonNull CheckBox chkContents2,
      @NonNull CheckBox chkContents3, @NonNull CheckBox chkContents4, @NonNull CheckBox chkContents5,
      @NonNull CheckBox chkContents6, @NonNull CheckBox chkContents7,
      @NonNull EditText etContents7Hour, @NonNull EditText etContents7Minute,
      @NonNull Group groupTime, @NonNull ConstraintLayout layoutBottom,
      @NonNull ScrollView scrollView, @NonNull CustomTextView tvContents1,
      @NonNull CustomTextView tvContents2, @NonNull CustomTextView tvContents3,
      @NonNull CustomTextView tvContents4, @NonNull CustomTextView tvContents5,
      @NonNull CustomTextView tvContents6, @NonNull CustomTextView tvContents7,
      @NonNull TextView tvContents7Hour, @NonNull TextView tvContents7Minute,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewContents7Hour,
      @NonNull View viewContents7Minute, @NonNull View viewDotLine) {
    // Several parameters share a type, so a direct caller who swaps two of them still compiles but
    // gets fields pointing at the wrong widgets. Arguments must follow the declared order exactly.
    this.rootView = rootView;
    this.btnContents1 = btnContents1;
    this.btnContents2 = btnContents2;
    this.btnContents3 = btnContents3;
    this.btnContents4 = btnContents4;
    this.btnContents5 = btnContents5;
    this.btnContents6 = btnContents6;
    this.btnContents7 = btnContents7;
    this.chkContents1 = chkContents1;
    this.chkContents2 = chkContents2;
    this.chkContents3 = chkContents3;
    this.chkContents4 = chkContents4;
    this.chkContents5 = chkContents5;
    this.chkContents6 = chkContents6;
    this.chkContents7 = chkContents7;
    this.etContents7Hour = etContents7Hour;
    this.etContents7Minute = etContents7Minute;
    this.groupTime = groupTime;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContents5 = tvContents5;
    this.tvContents6 = tvContents6;
    this.tvContents7 = tvContents7;
    this.tvContents7Hour = tvContents7Hour;
    this.tvContents7Minute = tvContents7Minute;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewContents7Hour = viewContents7Hour;
    this.viewContents7Minute = viewContents7Minute;
    this.viewDotLine = viewDotLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view to place into a window or container. After the
    // one-argument inflate it has no parent yet.
    return rootView;
  }

  @NonNull
  public static DialogSetPauseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no container
    // to apply to; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPauseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // supplied so the root gets layout parameters generated from it, and any requested attachment
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_set_pause_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree then goes through the same lookup as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up every child by ID in field order and builds the binding only if all are found.
   * rootView must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static DialogSetPauseTimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the ID of the lookup that
    // failed after a break.
    int id;
    // Each step records the ID first, then searches beneath rootView, then breaks out of the block
    // on null, so only the first missing view is reported. For example, if all seven btnContents
    // views are found but chkContents1 is not, the break leaves id equal to R.id.chkContents1, and
    // the exception names that view.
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

      id = R.id.btnContents4;
      View btnContents4 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents4 == null) {
        break missingId;
      }

      id = R.id.btnContents5;
      View btnContents5 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents5 == null) {
        break missingId;
      }

      id = R.id.btnContents6;
      View btnContents6 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents6 == null) {
        break missingId;
      }

      id = R.id.btnContents7;
      View btnContents7 = ViewBindings.findChildViewById(rootView, id);
      if (btnContents7 == null) {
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

      id = R.id.chkContents4;
      CheckBox chkContents4 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents4 == null) {
        break missingId;
      }

      id = R.id.chkContents5;
      CheckBox chkContents5 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents5 == null) {
        break missingId;
      }

      id = R.id.chkContents6;
      CheckBox chkContents6 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents6 == null) {
        break missingId;
      }

      id = R.id.chkContents7;
      CheckBox chkContents7 = ViewBindings.findChildViewById(rootView, id);
      if (chkContents7 == null) {
        break missingId;
      }

      id = R.id.etContents7Hour;
      EditText etContents7Hour = ViewBindings.findChildViewById(rootView, id);
      if (etContents7Hour == null) {
        break missingId;
      }

      id = R.id.etContents7Minute;
      EditText etContents7Minute = ViewBindings.findChildViewById(rootView, id);
      if (etContents7Minute == null) {
        break missingId;
      }

      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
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

      id = R.id.tvContents5;
      CustomTextView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContents6;
      CustomTextView tvContents6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents6 == null) {
        break missingId;
      }

      id = R.id.tvContents7;
      CustomTextView tvContents7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents7 == null) {
        break missingId;
      }

      id = R.id.tvContents7Hour;
      TextView tvContents7Hour = ViewBindings.findChildViewById(rootView, id);
      if (tvContents7Hour == null) {
        break missingId;
      }

      id = R.id.tvContents7Minute;
      TextView tvContents7Minute = ViewBindings.findChildViewById(rootView, id);
      if (tvContents7Minute == null) {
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

      id = R.id.viewContents7Hour;
      View viewContents7Hour = ViewBindings.findChildViewById(rootView, id);
      if (viewContents7Hour == null) {
        break missingId;
      }

      id = R.id.viewContents7Minute;
      View viewContents7Minute = ViewBindings.findChildViewById(rootView, id);
      if (viewContents7Minute == null) {
        break missingId;
      }

      id = R.id.viewDotLine;
      View viewDotLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine == null) {
        break missingId;
      }

      // Reached only when all 35 child lookups succeeded. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogSetPauseTimeBinding((ConstraintLayout) rootView, btnContents1, btnContents2,
          btnContents3, btnContents4, btnContents5, btnContents6, btnContents7, chkContents1,
          chkContents2, chkContents3, chkContents4, chkContents5, chkContents6, chkContents7,
          etContents7Hour, etContents7Minute, groupTime, layoutBottom, scrollView, tvContents1,
          tvContents2, tvContents3, tvContents4, tvContents5, tvContents6, tvContents7,
          tvContents7Hour, tvContents7Minute, tvNegative, tvPositive, tvSubTitle, tvTitle,
          viewContents7Hour, viewContents7Minute, viewDotLine);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // identifies the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so
    // callers never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
