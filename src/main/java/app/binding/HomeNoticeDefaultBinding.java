/*
 * Binds the item_main_op_home_notice_default layout and exposes sixteen typed children: a close
 * container, left and right text controls, an icon, three content containers, eight text views,
 * and two plain views. inflate builds the tree under an optional parent and passes it to bind.
 * bind looks up every child by id in field order and returns a populated instance only if all
 * sixteen are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The fields are final, so a binding stays tied to the single tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class HomeNoticeDefaultBinding implements ViewBinding {
  /**
   * Root of the notice layout and the object getRoot returns; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button widget, so callers use the base View API,
   * such as click listeners, on it.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  /**
   * btnLeft and btnRight are TextViews; their labels and handlers are set through the TextView and
   * View APIs.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivIcon;

  /**
   * layoutContents, layoutCount and layoutMessage are separate containers found by id, distinct
   * from the root. Changing the visibility of one affects only its own subtree.
   */
  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * tvCount, tvCountLine and tvCountMax are three separate TextViews, so any combined display
   * built from them needs each view set on its own.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  /**
   * The two TextViews tvGovMoneyCount and tvGovMoneyName are independent fields that callers fill
   * separately.
   */
  @NonNull
  public final TextView tvGovMoneyCount;

  @NonNull
  public final TextView tvGovMoneyName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCenterMargin and viewTopMargin are plain Views, so only base View methods such as
   * visibility and layout params are available on them.
   */
  @NonNull
  public final View viewCenterMargin;

  @NonNull
  public final View viewTopMargin;

  /**
   * Parameters follow field order, which is alphabetical after rootView. Adding a view means
   * inserting it at the matching spot in the fields, this constructor, the bind lookups and the
   * final new call.
   */
  public HomeNoticeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutCount, @NonNull ConstraintLayout layoutMessage,
      @NonNull TextView tvCount, @NonNull TextView tvCountLine, @NonNull TextView tvCountMax,
      @NonNull TextView tvGovMoneyCount, @NonNull TextView tvGovMoneyName,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewCenterMargin,
      @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutMessage = layoutMessage;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
    this.tvGovMoneyCount = tvGovMoneyCount;
    this.tvGovMoneyName = tvGovMoneyName;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewCenterMargin = viewCenterMargin;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the attach happens explicitly
    // below.
    View root = inflater.inflate(R.layout.item_main_op_home_notice_default, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching callers must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, and the first null breaks to the throw. For example, if
    // both tvCount and tvTitle are missing, id is R.id.tvCount at the break, because tvCount is
    // checked first, so only tvCount is reported.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      id = R.id.tvGovMoneyCount;
      TextView tvGovMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGovMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvGovMoneyName;
      TextView tvGovMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvGovMoneyName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCenterMargin;
      View viewCenterMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterMargin == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. The cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomeNoticeDefaultBinding((ConstraintLayout) rootView, btnClose, btnLeft, btnRight,
          ivIcon, layoutContents, layoutCount, layoutMessage, tvCount, tvCountLine, tvCountMax,
          tvGovMoneyCount, tvGovMoneyName, tvMessage, tvTitle, viewCenterMargin, viewTopMargin);
    }
    // getResourceName renders the failing id as package:id/entry, so the exception names the view
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
