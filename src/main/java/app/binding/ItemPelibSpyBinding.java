/*
 * Binds the item_pelib_spy layout to twelve typed children under a ConstraintLayout root. Among
 * them are two TextViews named btnDelete and btnFirst, a CardView, an ImageView and a plain View.
 * inflate creates the tree and bind resolves each child by id in declaration order. Success yields
 * a binding whose final fields all point into that one tree, and any absent child aborts with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemPelibSpyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFirst;

  /**
   * Declared as CardView; the lookup in bind casts to CardView, so the view with this id must be
   * one.
   */
  @NonNull
  public final CardView clAppIcon;

  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppDate;

  @NonNull
  public final TextView tvAppDateText;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBtnLine;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final View viewLine;

  /**
   * Takes thirteen views and stores each unchanged. Many share the TextView type, so argument
   * order is the only thing tying each view to its field.
   */
  public ItemPelibSpyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnFirst, @NonNull CardView clAppIcon, @NonNull ConstraintLayout clAppInfo,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvAppDate, @NonNull TextView tvAppDateText,
      @NonNull TextView tvAppName, @NonNull TextView tvBtnLine, @NonNull TextView tvLine,
      @NonNull TextView tvSortName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFirst = btnFirst;
    this.clAppIcon = clAppIcon;
    this.clAppInfo = clAppInfo;
    this.ivAppIcon = ivAppIcon;
    this.tvAppDate = tvAppDate;
    this.tvAppDateText = tvAppDateText;
    this.tvAppName = tvAppName;
    this.tvBtnLine = tvBtnLine;
    this.tvLine = tvLine;
    this.tvSortName = tvSortName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPelibSpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pelib_spy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPelibSpyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // Checks stop at the first null. For example, if tvAppDate and viewLine are both absent,
    // tvAppDate, checked sixth, is reported and viewLine is never searched.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.clAppIcon;
      // A view with this id that is not a CardView throws ClassCastException at this assignment
      // rather than reaching the missing-view message.
      CardView clAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (clAppIcon == null) {
        break missingId;
      }

      id = R.id.clAppInfo;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppDate;
      TextView tvAppDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDate == null) {
        break missingId;
      }

      id = R.id.tvAppDateText;
      TextView tvAppDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDateText == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBtnLine;
      TextView tvBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLine == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so any view class with this id passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must also be a ConstraintLayout
      // for this cast.
      return new ItemPelibSpyBinding((ConstraintLayout) rootView, btnDelete, btnFirst, clAppIcon,
          clAppInfo, ivAppIcon, tvAppDate, tvAppDateText, tvAppName, tvBtnLine, tvLine, tvSortName,
          viewLine);
    }
    // getResourceName gives the full package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
