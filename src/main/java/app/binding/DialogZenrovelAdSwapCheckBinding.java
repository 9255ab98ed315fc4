/*
 * Collects typed references to the eight child views of the dialog_zenrovel_ad_swap_check layout
 * under its ConstraintLayout root. A caller uses inflate to create the layout, or calls bind on an
 * existing root. bind checks each id in declaration order and throws NullPointerException naming
 * the first one absent; only a complete set of views builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * View binding for dialog_zenrovel_ad_swap_check. Field names do not follow the view ids:
 * clAlert→alertLayout, clBody→bodyLayout, ivAlert→alertIcon, tvAlert→alertText, tvBody→bodyText,
 * tvNegative→negativeText, tvPositive→positiveText, tvTitle→titleText.
 */
public final class DialogZenrovelAdSwapCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id R.id.clAlert. The field keeps the id's name, while the constructor
   * parameter that fills it is alertLayout.
   */
  @NonNull
  public final ConstraintLayout clAlert;

  /**
   * bodyLayout, alertIcon, alertText and bodyText come from clBody, ivAlert, tvAlert and tvBody
   * respectively.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Typed as AppCompatImageView, so the ivAlert view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView bodyText;

  /**
   * tvNegative and tvPositive keep their id names; the constructor receives them as negativeText
   * and positiveText.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Bound from R.id.tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position only. Several share a type, so the order of the call in bind
   * is what ties each view to its field.
   */
  public DialogZenrovelAdSwapCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull AppCompatImageView alertIcon, @NonNull TextView alertText,
      @NonNull TextView bodyText, @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clAlert = alertLayout;
    this.bodyLayout = bodyLayout;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.bodyText = bodyText;
    this.tvNegative = negativeText;
    this.tvPositive = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZenrovelAdSwapCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZenrovelAdSwapCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and attaches it only on request; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_zenrovel_ad_swap_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZenrovelAdSwapCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clAlert;
      ConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view.
      return new DialogZenrovelAdSwapCheckBinding((ConstraintLayout) rootView, alertLayout, bodyLayout,
          alertIcon, alertText, bodyText, negativeText, positiveText, titleText);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
