/*
 * Gathers the views of the lost card list item layout into one object with final fields. inflate
 * creates the layout and passes its root to bind, which also works on a root inflated elsewhere.
 * Each required child is looked up in order, and a missing one aborts with an exception naming its
 * id.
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

/**
 * root and rootContainer are the same ConstraintLayout, because bind passes the cast root view for
 * both.
 */
public final class LostCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Group groupReport;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvReportDay;

  @NonNull
  public final TextView tvReportDayTitle;

  @NonNull
  public final TextView tvUsingDay;

  @NonNull
  public final TextView tvUsingDayTitle;

  @NonNull
  public final View vBorder;

  public LostCardItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContainer, @NonNull Group groupReport,
      @NonNull ImageView ivArrow, @NonNull TextView tvCardNum, @NonNull TextView tvReportDay,
      @NonNull TextView tvReportDayTitle, @NonNull TextView tvUsingDay,
      @NonNull TextView tvUsingDayTitle, @NonNull View vBorder) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.groupReport = groupReport;
    this.ivArrow = ivArrow;
    this.tvCardNum = tvCardNum;
    this.tvReportDay = tvReportDay;
    this.tvReportDayTitle = tvReportDayTitle;
    this.tvUsingDay = tvUsingDay;
    this.tvUsingDayTitle = tvUsingDayTitle;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LostCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lost_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first missing view. For example, if
    // tvUsingDay is missing, id is R.id.tvUsingDay.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.groupReport;
      Group groupReport = ViewBindings.findChildViewById(rootView, id);
      if (groupReport == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvReportDay;
      TextView tvReportDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDay == null) {
        break missingId;
      }

      id = R.id.tvReportDayTitle;
      TextView tvReportDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDayTitle == null) {
        break missingId;
      }

      id = R.id.tvUsingDay;
      TextView tvUsingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDay == null) {
        break missingId;
      }

      id = R.id.tvUsingDayTitle;
      TextView tvUsingDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDayTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new LostCardItemBinding((ConstraintLayout) rootView, rootContainer, groupReport,
          ivArrow, tvCardNum, tvReportDay, tvReportDayTitle, tvUsingDay, tvUsingDayTitle, vBorder);
    }
    // Reached only by a break. getResourceName builds the package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
