/*
 * Builds ViewPager pages describing map locations. Each page shows a Content item's pin as the
 * title, its address as the message, and a row of call and info actions. The call action passes
 * the item's sub-title to the listener's doCall, and the info action passes the item's id to
 * doDetail. The action row shows only when that sub-title is present. addItems replaces the list,
 * notifyDataAll redraws, and POSITION_NONE forces pages to be rebuilt on each redraw.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.MapsPagerContract;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.listener.CallDetailListener;

import java.util.List;

public class MapsPagerAdapter extends PagerAdapter implements MapsPagerContract.Model, MapsPagerContract.View {

    public Context context;

    public LayoutInflater inflater;

    public List items;

    /**
     * This is read when a call or info label is tapped, not when the page is built. Setting it
     * after pages exist still takes effect.
     */
    public CallDetailListener mapInfoClickListener;

    public MapsPagerAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void addItems(List items) {
        this.items = items;
    }

    @Override
    public void setMapInfoClickListener(CallDetailListener listener) {
        this.mapInfoClickListener = listener;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_map_pager, container, false);
        // The cast assumes the list holds Content objects.
        final Content content = (Content) items.get(position);
        TextView title_textView = view.findViewById(R.id.title_textView);
        TextView message_textView = view.findViewById(R.id.message_textView);
        TextView call_textView = view.findViewById(R.id.call_textView);
        TextView info_textView = view.findViewById(R.id.info_textView);
        View divider_rowview = view.findViewById(R.id.divider_rowview);
        LinearLayout callandinfo_linearlayout = view.findViewById(R.id.callandinfo_linearlayout);
        title_textView.setText(content.getPin());
        message_textView.setText(content.getAddress());
        // TextUtils.isEmpty treats null and "" alike. Either one hides the divider and
        // the call/info row, while the page stays shown.
        if (TextUtils.isEmpty(content.getTitleSub())) {
            view.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the divider's space in the layout, while GONE removes the space of
            // the call/info row entirely.
            divider_rowview.setVisibility(View.INVISIBLE);
            callandinfo_linearlayout.setVisibility(View.GONE);

        }
        else {
            // A non-empty sub-title shows both the divider and the row holding the call and info
            // labels.
            view.setVisibility(View.VISIBLE);
            divider_rowview.setVisibility(View.VISIBLE);
            callandinfo_linearlayout.setVisibility(View.VISIBLE);
        }

        // Both click handlers are attached on every page. On pages without a sub-title they cannot
        // be reached, because their row is GONE.
        call_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doCall receives the sub-title, the same value whose absence hides this row.
                mapInfoClickListener.doCall(content.getTitleSub());
            }
        });
        info_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapInfoClickListener.doDetail(content.getId());
            }
        });
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE destroys and rebuilds every page after notifyDataSetChanged, so
        // a replaced list never shows stale pages.
        return POSITION_NONE;
    }
}
