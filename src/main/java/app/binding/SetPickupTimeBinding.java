/*
 * Gives typed access to a layout with ten plain views, button1 to button10, nine ImageView check
 * boxes, nine CustomTextView labels numbered 1 to 9, a CustomTextView check button and a
 * CustomTextView title. inflate builds the layout and passes its root to bind. bind looks up all
 * thirty children by id and hands them to the constructor in one positional call. The lookups
 * follow the id order btn1, btn10, btn2 to btn9, so button10 sits between button1 and button2 in
 * both the fields and the constructor. Any missing child stops binding with an exception that
 * names its id.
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

public final class SetPickupTimeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as plain View with no cast in bind, so any view type carrying the id is accepted; callers
   * needing widget methods must cast it themselves.
   */
  @NonNull
  public final View button1;

  /**
   * Placed second rather than last, matching the lookup order in bind, where btn10 comes before
   * btn2.
   */
  @NonNull
  public final View button10;

  @NonNull
  public final View button2;

  @NonNull
  public final View button3;

  @NonNull
  public final View button4;

  @NonNull
  public final View button5;

  @NonNull
  public final View button6;

  @NonNull
  public final View button7;

  @NonNull
  public final View button8;

  @NonNull
  public final View button9;

  /**
   * The check button is a CustomTextView found by id btnCheck, not a Button.
   */
  @NonNull
  public final CustomTextView checkButton;

  /**
   * There are nine check boxes and nine labels but ten buttons, so no check box or label is paired
   * by number with button10.
   */
  @NonNull
  public final ImageView checkBox1;

  @NonNull
  public final ImageView checkBox2;

  @NonNull
  public final ImageView checkBox3;

  @NonNull
  public final ImageView checkBox4;

  @NonNull
  public final ImageView checkBox5;

  @NonNull
  public final ImageView checkBox6;

  @NonNull
  public final ImageView checkBox7;

  @NonNull
  public final ImageView checkBox8;

  @NonNull
  public final ImageView checkBox9;

  /**
   * Labels are found by ids tv1 to tv9, and the title is found by tvTitle.
   */
  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final CustomTextView textView7;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView textView9;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * All thirty arguments are positional and many share a type, so swapping two of the same type,
   * such as checkBox2 and checkBox3, compiles but binds the wrong views; bind passes them in field
   * order.
   */
  public SetPickupTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View button1,
      @NonNull View button10, @NonNull View button2, @NonNull View button3, @NonNull View button4,
      @NonNull View button5, @NonNull View button6, @NonNull View button7, @NonNull View button8,
      @NonNull View button9, @NonNull CustomTextView checkButton, @NonNull ImageView checkBox1,
      @NonNull ImageView checkBox2, @NonNull ImageView checkBox3, @NonNull ImageView checkBox4,
      @NonNull ImageView checkBox5, @NonNull ImageView checkBox6, @NonNull ImageView checkBox7,
      @NonNull ImageView checkBox8, @NonNull ImageView checkBox9, @NonNull CustomTextView textView1,
      @NonNull CustomTextView textView2, @NonNull CustomTextView textView3,
      @NonNull CustomTextView textView4, @NonNull CustomTextView textView5,
      @NonNull CustomTextView textView6, @NonNull CustomTextView textView7,
      @NonNull CustomTextView textView8, @NonNull CustomTextView textView9,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.checkButton = checkButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's own top view for bind; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mo_set_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPickupTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if checkBox5 is missing, id is R.id.checkBox5 and the
    // lookups from checkBox6 through tvTitle are skipped.
    int id;
    missingId: {
      id = R.id.btn1;
      // No cast is applied, so the only way this lookup fails is by returning null.
      View button1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // btn10 is looked up second, matching its place in the fields and the constructor
      // parameters.
      id = R.id.btn10;
      View button10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View button2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View button3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View button4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      View button5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      View button6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      View button7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      View button8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      View button9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // A wrong view type here raises ClassCastException rather than the missing-view exception,
      // because the null check only catches absence.
      id = R.id.btnCheck;
      CustomTextView checkButton = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // The nine check boxes must each be an ImageView; each is checked in turn, and the first
      // null ends binding.
      id = R.id.checkBox1;
      ImageView checkBox1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      ImageView checkBox2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      ImageView checkBox3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      ImageView checkBox4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      ImageView checkBox5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      ImageView checkBox6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      ImageView checkBox7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox8;
      ImageView checkBox8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkBox9;
      ImageView checkBox9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      // The labels must be CustomTextView instances; a plain TextView with one of these ids would
      // fail the cast.
      id = R.id.tv1;
      CustomTextView textView1 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView textView2 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      CustomTextView textView3 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      CustomTextView textView4 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      CustomTextView textView5 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      CustomTextView textView6 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      CustomTextView textView7 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      CustomTextView textView8 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      CustomTextView textView9 = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty children were found.
      id = R.id.tvTitle;
      CustomTextView titleTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, with button10 third,
      // right after rootView and button1.
      return new SetPickupTimeBinding((ConstraintLayout) rootView, button1, button10, button2,
          button3, button4, button5, button6, button7, button8, button9, checkButton, checkBox1,
          checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, titleTextView);
    }
    // If tv7 is absent, the message ends in id/tv7, the package-qualified name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches failures from
    // bind must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
