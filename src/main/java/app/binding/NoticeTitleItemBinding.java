/*
 * Binds a notice-title list item to two variables, a notice title and a view model, through
 * data-binding dirty flags. setVariable routes variable ids to the setters, each setter marks its
 * bit under a lock and requests a rebind, and executeBindings later takes and clears the flags. A
 * click on the item arrives at _internalCallbackOnClick, which reads both variables at that moment
 * and calls selectNotice only when both are set. The second constructor maps the child views into
 * slots, installs the click callback and marks everything dirty so the first binding pass attaches
 * the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.generated.callback.OnClickListener;
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData;
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel;

public class NoticeTitleItemBinding extends NoticeListBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array filled by mapBindings; slot 0 is left for the
     * root, so these four take slots 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1 viewModel, 0x2 noticeTitle, 0x4 click listener
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.ivFix, 1);
        sViewsWithIds.put(R.id.tvNoticeTitle, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
    }

    public NoticeTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, which the other constructor then casts and hands to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 44 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (8 == variableId) {
            setNoticeTitle((EmNoticeTitleData) variable);
        }
        else if (44 == variableId) {
            setViewModel((WalkNoticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeTitle(@Nullable EmNoticeTitleData NoticeTitle) {
        this.mNoticeTitleData = NoticeTitle;
        // Setting the bit under the same lock that executeBindings uses to read and clear means a
        // bit set during a binding pass survives for the next pass rather than being lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable WalkNoticeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData noticeTitle = this.mNoticeTitleData;
        com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel viewModel = mViewModel;
        // viewModel != null && noticeTitle != null
        boolean viewModelNoticeTitleJavaLangObjectNull = false;

        viewModelNoticeTitleJavaLangObjectNull = ((viewModel) != (null)) && ((noticeTitle) != (null));
        // If either the view model or the notice title is still null, the click does nothing.
        if (viewModelNoticeTitleJavaLangObjectNull) {
            viewModel.selectNotice(noticeTitle.getAnnouncementId(), noticeTitle.getCreated());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so work below uses a stable copy
            // while setters can mark new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 causes view work; bits 0x1 and 0x2, set by the setters, are cleared without
        // touching any view, since the click handler reads those fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 and 0x2 bits that executeBindings only clears, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so whatever was pending collapses to 0x4; for example,
                // the initial -1 becomes 4 when the constructor calls this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    public NoticeTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 0, 1, 4, 3, 2; for example, bindings[2] is the view mapped
        // from tvNoticeTitle and bindings[4] the one from ivMore.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.layout.setTag(null);
        // Stores this binding on root, so a later lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // Created before invalidateAll so that the binding pass triggered by bit 0x4 installs a
        // non-null listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
