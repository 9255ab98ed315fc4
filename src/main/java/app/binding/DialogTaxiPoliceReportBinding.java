/*
 * Gives typed access to the root and eleven children of R.layout.dialog_taxi_police_report. These
 * are three action text views, an icon, two radio buttons with their two layouts, and three text
 * views. The inflate overloads build the layout and hand its root to bind. bind resolves every
 * child by id in a fixed order and calls the constructor only after all are found. A missing child
 * ends in an exception naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogTaxiPoliceReportBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView sms;

  @NonNull
  public final ImageView icon;

  /**
   * Read from ivTypeCheck1 and ivTypeCheck2 despite the iv prefix, and declared as RadioButton, so
   * the views at those ids must be RadioButtons.
   */
  @NonNull
  public final RadioButton typeCheck1;

  @NonNull
  public final RadioButton typeCheck2;

  /**
   * The two type layouts come from layoutType1 and layoutType2 and must be ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout typeLayout1;

  @NonNull
  public final ConstraintLayout typeLayout2;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Assigns every reference without checks; bind is the path that supplies non-null children.
   */
  public DialogTaxiPoliceReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView call,
      @NonNull TextView close, @NonNull TextView sms, @NonNull ImageView icon,
      @NonNull RadioButton typeCheck1, @NonNull RadioButton typeCheck2,
      @NonNull ConstraintLayout typeLayout1, @NonNull ConstraintLayout typeLayout2,
      @NonNull TextView carNumber, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.call = call;
    this.close = close;
    this.sms = sms;
    this.icon = icon;
    this.typeCheck1 = typeCheck1;
    this.typeCheck2 = typeCheck2;
    this.typeLayout1 = typeLayout1;
    this.typeLayout2 = typeLayout2;
    this.carNumber = carNumber;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiPoliceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiPoliceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here so the parent only shapes layout params. addView attaches
    // afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_police_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiPoliceReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the error path with id at the failing id. Example: if btnCall,
    // btnClose and btnSMS are found but ivIcon is not, the message names ivIcon and the seven
    // later ids are never tried.
    missingId: {
      id = R.id.btnCall;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      // Found under btnSMS and typed as TextView; a Button would also satisfy the assignment.
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivTypeCheck1;
      RadioButton typeCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (typeCheck1 == null) {
        break missingId;
      }

      id = R.id.ivTypeCheck2;
      RadioButton typeCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (typeCheck2 == null) {
        break missingId;
      }

      id = R.id.layoutType1;
      ConstraintLayout typeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutType2;
      ConstraintLayout typeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven children are found; the root must be a ConstraintLayout for
      // the cast.
      return new DialogTaxiPoliceReportBinding((ConstraintLayout) rootView, call, close, sms, icon,
          typeCheck1, typeCheck2, typeLayout1, typeLayout2, carNumber, message, title);
    }
    // Only reached through a break; it converts the failing int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
