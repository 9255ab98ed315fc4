/*
 * Wraps the activity_mo_alarm_cycle layout in typed, final references to its ConstraintLayout root
 * and twenty child views. Those are six btn* views, six checkBox* images and six tv* labels whose
 * suffixes match across the three groups, plus btnCheck and tvTitle. Control runs from inflate to
 * bind to the constructor: inflate loads the layout without attaching it, adds it to the parent
 * only when asked, then passes the root to bind. bind looks up each child by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the id that
 * failed. The object keeps no state beyond the references set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for a layout file.
 */
public final class AlarmCycleBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView; bind casts it to ConstraintLayout, so a layout
   * whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The btn* fields are typed as plain View, so any view class carrying the matching id is
   * accepted, while the checkBox* and tv* lookups require ImageView and CustomTextView.
   */
  @NonNull
  public final View btn10s;

  @NonNull
  public final View btn1m;

  @NonNull
  public final View btn1m30s;

  @NonNull
  public final View btn20s;

  @NonNull
  public final View btn30s;

  @NonNull
  public final View btn5s;

  @NonNull
  public final CustomTextView btnCheck;

  @NonNull
  public final ImageView checkBox10s;

  @NonNull
  public final ImageView checkBox1m;

  @NonNull
  public final ImageView checkBox1m30s;

  @NonNull
  public final ImageView checkBox20s;

  @NonNull
  public final ImageView checkBox30s;

  @NonNull
  public final ImageView checkBox5s;

  @NonNull
  public final CustomTextView tv10s;

  @NonNull
  public final CustomTextView tv1m;

  @NonNull
  public final CustomTextView tv1m30s;

  @NonNull
  public final CustomTextView tv20s;

  @NonNull
  public final CustomTextView tv30s;

  @NonNull
  public final CustomTextView tv5s;

  @NonNull
  public final CustomTextView tvTitle;

  public AlarmCycleBinding(@NonNull ConstraintLayout root, @NonNull View btn10s,
      @NonNull View btn1m, @NonNull View btn1m30s, @NonNull View btn20s, @NonNull View btn30s,
      @NonNull View btn5s, @NonNull CustomTextView btnCheck, @NonNull ImageView checkBox10s,
      @NonNull ImageView checkBox1m, @NonNull ImageView checkBox1m30s,
      @NonNull ImageView checkBox20s, @NonNull ImageView checkBox30s, @NonNull ImageView checkBox5s,
      @NonNull CustomTextView tv10s, @NonNull CustomTextView tv1m, @NonNull CustomTextView tv1m30s,
      @NonNull CustomTextView tv20s, @NonNull CustomTextView tv30s, @NonNull CustomTextView tv5s,
      @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btn10s = btn10s;
    this.btn1m = btn1m;
    this.btn1m30s = btn1m30s;
    this.btn20s = btn20s;
    this.btn30s = btn30s;
    this.btn5s = btn5s;
    this.btnCheck = btnCheck;
    this.checkBox10s = checkBox10s;
    this.checkBox1m = checkBox1m;
    this.checkBox1m30s = checkBox1m30s;
    this.checkBox20s = checkBox20s;
    this.checkBox30s = checkBox30s;
    this.checkBox5s = checkBox5s;
    this.tv10s = tv10s;
    this.tv1m = tv1m;
    this.tv1m30s = tv1m30s;
    this.tv20s = tv20s;
    this.tv30s = tv30s;
    this.tv5s = tv5s;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the root gets no parent to resolve its layout params against and is
   * never attached.
   */
  @NonNull
  public static AlarmCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout root; the parent still supplies layout params, and
    // the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_mo_alarm_cycle, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmCycleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; falling through
    // to the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.btn10s;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id.
      View btn10s = ViewBindings.findChildViewById(rootView, id);
      if (btn10s == null) {
        break missingId;
      }

      id = R.id.btn1m;
      View btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn1m30s;
      View btn1m30s = ViewBindings.findChildViewById(rootView, id);
      if (btn1m30s == null) {
        break missingId;
      }

      id = R.id.btn20s;
      View btn20s = ViewBindings.findChildViewById(rootView, id);
      if (btn20s == null) {
        break missingId;
      }

      id = R.id.btn30s;
      View btn30s = ViewBindings.findChildViewById(rootView, id);
      if (btn30s == null) {
        break missingId;
      }

      id = R.id.btn5s;
      View btn5s = ViewBindings.findChildViewById(rootView, id);
      if (btn5s == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException instead of reaching the missing-id path.
      CustomTextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.checkBox10s;
      ImageView checkBox10s = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10s == null) {
        break missingId;
      }

      id = R.id.checkBox1m;
      ImageView checkBox1m = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1m == null) {
        break missingId;
      }

      id = R.id.checkBox1m30s;
      ImageView checkBox1m30s = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1m30s == null) {
        break missingId;
      }

      id = R.id.checkBox20s;
      ImageView checkBox20s = ViewBindings.findChildViewById(rootView, id);
      if (checkBox20s == null) {
        break missingId;
      }

      id = R.id.checkBox30s;
      ImageView checkBox30s = ViewBindings.findChildViewById(rootView, id);
      if (checkBox30s == null) {
        break missingId;
      }

      id = R.id.checkBox5s;
      ImageView checkBox5s = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5s == null) {
        break missingId;
      }

      id = R.id.tv10s;
      CustomTextView tv10s = ViewBindings.findChildViewById(rootView, id);
      if (tv10s == null) {
        break missingId;
      }

      id = R.id.tv1m;
      CustomTextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv1m30s;
      CustomTextView tv1m30s = ViewBindings.findChildViewById(rootView, id);
      if (tv1m30s == null) {
        break missingId;
      }

      id = R.id.tv20s;
      CustomTextView tv20s = ViewBindings.findChildViewById(rootView, id);
      if (tv20s == null) {
        break missingId;
      }

      id = R.id.tv30s;
      CustomTextView tv30s = ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tv5s;
      CustomTextView tv5s = ViewBindings.findChildViewById(rootView, id);
      if (tv5s == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlarmCycleBinding((ConstraintLayout) rootView, btn10s, btn1m, btn1m30s, btn20s,
          btn30s, btn5s, btnCheck, checkBox10s, checkBox1m, checkBox1m30s, checkBox20s, checkBox30s,
          checkBox5s, tv10s, tv1m, tv1m30s, tv20s, tv30s, tv5s, tvTitle);
    }
    // getResourceName turns the int id into its full resource name; for example, if btn10s and
    // btn1m are found but btn1m30s is not, id still equals R.id.btn1m30s and the message names it,
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so a caller gets either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
