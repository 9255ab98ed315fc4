/*
 * Abstract data-binding base for a notice list screen, keeping final references to an icon, a
 * content container, a RecyclerView, a count TextView and a divider. The constructor stores all of
 * them once, after ViewDataBinding receives the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel;

public abstract class NoticeListBinding2 extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public WalkNoticeListViewModel viewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  public NoticeListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView noticeList, @NonNull TextView countText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.noticeList = noticeList;
    this.countText = countText;
    this.divider = divider;
  }
}
