/*
 * Keeps direct references to the children of the fragment_biz_card_info_guide layout, so callers
 * reach them through fields instead of repeated lookups. inflate builds the view tree from that
 * layout and hands the root to bind. bind searches the tree for eight required children and either
 * constructs the binding from them or throws, naming the first id it could not find. All fields
 * are final and set once in the constructor, so a binding always describes the one tree it was
 * bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class BizCardInfoGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRegisterinfo;

  @NonNull
  public final CustomInfoContentsView tvContents01_1;

  @NonNull
  public final CustomInfoContentsView tvContents01_2;

  @NonNull
  public final CustomInfoContentsView tvContents02_1;

  @NonNull
  public final CustomInfoContentsView tvContents02_2;

  @NonNull
  public final CustomInfoContentsView tvContents02_3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only stores the references and checks nothing; bind is the path that confirms every child
   * exists before calling it.
   */
  public BizCardInfoGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRegisterinfo,
      @NonNull CustomInfoContentsView tvContents01_1,
      @NonNull CustomInfoContentsView tvContents01_2,
      @NonNull CustomInfoContentsView tvContents02_1,
      @NonNull CustomInfoContentsView tvContents02_2,
      @NonNull CustomInfoContentsView tvContents02_3, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.layoutRegisterinfo = layoutRegisterinfo;
    this.tvContents01_1 = tvContents01_1;
    this.tvContents01_2 = tvContents01_2;
    this.tvContents02_1 = tvContents02_1;
    this.tvContents02_2 = tvContents02_2;
    this.tvContents02_3 = tvContents02_3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here, so a parent and attach flag must always be given. The
   * parent goes to the inflater with attach false so that it can supply layout params, and
   * attaching happens afterwards through addView; passing true with a null parent fails at that
   * addView call.
   */
  @NonNull
  public static BizCardInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biz_card_info_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; any other root type fails with ClassCastException
   * at the constructor call, once all lookups pass.
   */
  @NonNull
  public static BizCardInfoGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the absent view's id; if
    // tvContents01_1 and tvTitle2 were both missing, only tvContents01_1 would be reported because
    // checking stops at the first failure.
    missingId: {
      id = R.id.layoutRegisterinfo;
      ConstraintLayout layoutRegisterinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterinfo == null) {
        break missingId;
      }

      id = R.id.tvContents01_1;
      CustomInfoContentsView tvContents01_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents01_1 == null) {
        break missingId;
      }

      id = R.id.tvContents01_2;
      CustomInfoContentsView tvContents01_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents01_2 == null) {
        break missingId;
      }

      id = R.id.tvContents02_1;
      CustomInfoContentsView tvContents02_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents02_1 == null) {
        break missingId;
      }

      id = R.id.tvContents02_2;
      CustomInfoContentsView tvContents02_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents02_2 == null) {
        break missingId;
      }

      id = R.id.tvContents02_3;
      CustomInfoContentsView tvContents02_3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents02_3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new BizCardInfoGuideBinding((ConstraintLayout) rootView, layoutRegisterinfo,
          tvContents01_1, tvContents01_2, tvContents02_1, tvContents02_2, tvContents02_3, tvTitle1,
          tvTitle2);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // such as one ending in id/tvTitle2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
