/*
 * View binding for the dialog_delivery_tip_detail_simple layout, whose root is a RelativeLayout
 * rather than a ConstraintLayout. bind looks up seventeen children in field order: a
 * ConstraintLayout, a View, three constraint Groups, an image, a ScrollView and ten text views.
 * The constructor keeps them with the root in public final fields. Each inflate overload inflates
 * the layout and delegates to bind, so a missing child stops construction with a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogDeliveryTipDetailSimpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final View dotBorder;

  /**
   * A ConstraintLayout Group references other views by ID, and setting its visibility applies to
   * every view it lists, so each of these three fields can act on several children at once.
   */
  @NonNull
  public final Group groupBasic;

  @NonNull
  public final Group groupLocale;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The text views come in four name pairs (tvAll/tvAllAmt, tvBasic/tvBasicAmt,
   * tvLocale/tvLocaleAmt, tvTime/tvTimeAmt) plus tvPositive and tvTitle. The binding stores each
   * one independently.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllAmt;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBasicAmt;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvLocaleAmt;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAmt;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eighteen parameters follow the field order, and bind passes them positionally in that
   * order. Most share the TextView type, so a swapped pair would still compile and bind the wrong
   * views.
   */
  public DialogDeliveryTipDetailSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull View dotBorder, @NonNull Group groupBasic,
      @NonNull Group groupLocale, @NonNull Group groupTime, @NonNull ImageView ivTitle,
      @NonNull ScrollView scrollView, @NonNull TextView tvAll, @NonNull TextView tvAllAmt,
      @NonNull TextView tvBasic, @NonNull TextView tvBasicAmt, @NonNull TextView tvLocale,
      @NonNull TextView tvLocaleAmt, @NonNull TextView tvPositive, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAmt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.dotBorder = dotBorder;
    this.groupBasic = groupBasic;
    this.groupLocale = groupLocale;
    this.groupTime = groupTime;
    this.ivTitle = ivTitle;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvAllAmt = tvAllAmt;
    this.tvBasic = tvBasic;
    this.tvBasicAmt = tvBasicAmt;
    this.tvLocale = tvLocale;
    this.tvLocaleAmt = tvLocaleAmt;
    this.tvPositive = tvPositive;
    this.tvTime = tvTime;
    this.tvTimeAmt = tvTimeAmt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryTipDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTipDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. parent, when non-null, only shapes the root's layout
    // params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.dialog_delivery_tip_detail_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTipDetailSimpleBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // The layout ID is written in snake case (dot_border) while the field is dotBorder. Renaming
      // the ID in the layout changes this R reference.
      id = R.id.dot_border;
      View dotBorder = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder == null) {
        break missingId;
      }

      id = R.id.groupBasic;
      // A Group is a real child view in the hierarchy, so it is found the same way as the others,
      // and its absence aborts binding like any other view.
      Group groupBasic = ViewBindings.findChildViewById(rootView, id);
      if (groupBasic == null) {
        break missingId;
      }

      id = R.id.groupLocale;
      Group groupLocale = ViewBindings.findChildViewById(rootView, id);
      if (groupLocale == null) {
        break missingId;
      }

      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllAmt;
      TextView tvAllAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmt == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvBasicAmt;
      TextView tvBasicAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAmt == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      TextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvLocaleAmt;
      TextView tvLocaleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaleAmt == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAmt;
      TextView tvTimeAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAmt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. With another root type, every child
      // can resolve and binding still fails here with ClassCastException.
      return new DialogDeliveryTipDetailSimpleBinding((RelativeLayout) rootView, clAll, dotBorder,
          groupBasic, groupLocale, groupTime, ivTitle, scrollView, tvAll, tvAllAmt, tvBasic,
          tvBasicAmt, tvLocale, tvLocaleAmt, tvPositive, tvTime, tvTimeAmt, tvTitle);
    }
    // Only a break reaches here, leaving id at the first ID that resolved to null. For example, if
    // groupLocale is missing, groupTime and later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
