/*
 * Wraps another RecyclerView adapter and adds one position after its rows. Count, view type,
 * creation and binding all pass through to the inner adapter, except at that last position, which
 * gets a centred 40dp TextView with the no-more text. Positions 0 to n-1 stay the inner adapter's
 * own, because the extra row comes last.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdelin.mobile.module.common.R;

/**
 * Shows an adapter's rows followed by one 40dp footer row that ends the list.
 */
public class HeaderFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder tells the footer apart from inner rows only by this view type.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final Context context;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;

    @SuppressWarnings("unchecked")
    private HeaderFooterWrapper(Context context, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> inner) {
        this.context = context;
        // The cast is unchecked, but the inner adapter is only handed holders that its own
        // onCreateViewHolder made, because the footer type is routed elsewhere.
        this.inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) inner;
    }

    public static HeaderFooterWrapper wrap(Context context, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return new HeaderFooterWrapper(context, adapter);
    }

    @Override
    public int getItemCount() {
        // One more than the inner rows, so an empty inner adapter still shows the footer alone.
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 inner rows, positions 0 to 2 pass through and position 3 is the footer.
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40)));
        footer.setGravity(Gravity.CENTER);
        footer.setText(R.string.footer_no_more);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's text is set when it is created, so its position needs no binding.
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }
}
