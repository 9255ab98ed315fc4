/*
 * Binds the item_report_cnvg_holder layout to a holder with two ImageViews, a nested
 * ConstraintLayout and a plain View. bind requires all four under a ConstraintLayout root and
 * stops at the first absent ID. inflate gives bind the inflated root, adding it to the parent
 * itself when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Every field is final and set only by the constructor, so a holder keeps pointing at the views it
 * was built with.
 */
public final class ReportCnvgHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivCnvgCard;

  @NonNull
  public final ConstraintLayout layoutMoveKonaReport;

  /**
   * Typed as View, so any view class under R.id.viewChatbotMargin satisfies bind.
   */
  @NonNull
  public final View viewChatbotMargin;

  public ReportCnvgHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArr,
      @NonNull ImageView ivCnvgCard, @NonNull ConstraintLayout layoutMoveKonaReport,
      @NonNull View viewChatbotMargin) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.ivCnvgCard = ivCnvgCard;
    this.layoutMoveKonaReport = layoutMoveKonaReport;
    this.viewChatbotMargin = viewChatbotMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCnvgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this item's root; the manual addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_cnvg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCnvgHolderBinding bind(@NonNull View rootView) {
    int id;
    // If ivArr and ivCnvgCard exist but layoutMoveKonaReport does not, id is left at
    // R.id.layoutMoveKonaReport and viewChatbotMargin is never searched.
    missingId: {
      id = R.id.ivArr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ivCnvgCard;
      ImageView ivCnvgCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCnvgCard == null) {
        break missingId;
      }

      id = R.id.layoutMoveKonaReport;
      ConstraintLayout layoutMoveKonaReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveKonaReport == null) {
        break missingId;
      }

      id = R.id.viewChatbotMargin;
      View viewChatbotMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewChatbotMargin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ReportCnvgHolderBinding((ConstraintLayout) rootView, ivArr, ivCnvgCard,
          layoutMoveKonaReport, viewChatbotMargin);
    }
    // getResourceName gives package:type/entry, such as "com.dorletec.konamoney:id/ivArr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
