/*
 * ViewPager adapter with one page per entry in the list that HistoryStore returns when the adapter
 * is built. That list is not fetched again later. Each page is built from the entry's content, and
 * the page view doubles as the page key, so views are matched by identity.
 */
package remittance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceSendMessageAdapterContract;
import com.dorletec.konamoney.screen.remittance.adapter.viewholder.RemittanceSendMessageViewHolder;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;

import sendmessage.HistoryItem;
import sendmessage.HistoryStore;

public class RemittanceSendMessageAdapter extends PagerAdapter implements RemittanceSendMessageAdapterContract.Model, RemittanceSendMessageAdapterContract.View {
    public List items;
    public Context context;

    public RemittanceSendMessageAdapter(Context context) {
        this.context = context;
        // Fetched once here, so count and content follow this list.
        items = HistoryStore.getInstance().getItems();
    }

    public int getItemType(int position) {
        // Each element must be a HistoryItem, or this cast throws.
        return ((HistoryItem) items.get(position)).getType();
    }

    public int getItemCount() {
        return items.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The returned view is the key that destroyItem later receives and that isViewFromObject
        // checks.
        return new RemittanceSendMessageViewHolder(context, container, ((HistoryItem) items.get(position)).getContent()).getItemView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Any removal error is logged and swallowed, so paging goes on.
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
    }

    @Override
    public float getPageWidth(int position) {
        // Uses the PagerAdapter default, one full page width.
        return super.getPageWidth(position);
    }


    @Override
    public int getCount() {
        // Delegates so that the pager count and getItemCount always agree.
        return getItemCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

}
