package com.ixdelin.mobile.module.business.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.models.Area;
import com.ixdelin.mobile.module.business.models.Item;
import com.ixdelin.mobile.module.common.utils.DensityUtils;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.squareup.picasso.Picasso;

/**
 * An area's products, each with its cover, title and price. Compact rows keep the title to one
 * line.
 */
public class AreaProductAdapter extends RecyclerView.Adapter<AreaProductAdapter.ViewHolder> {

    private final Area area;
    private final boolean compact;

    public AreaProductAdapter(Area area, boolean compact) {
        this.area = area;
        this.compact = compact;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mbusiness_item_area_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Item item = area.getProducts().get(position);
        Picasso.with(context).load(ImageUrls.buildImageUrl(context, item.getCoverIcon(), 160, 160)).placeholder(R.drawable.def_item).into(holder.cover);
        holder.title.setText(item.getTitle());
        holder.title.setMaxLines(compact ? 1 : 2);
        holder.price.setText(context.getString(R.string.mbusiness_price, DensityUtils.formatPrice(item.getPrice())));
    }

    @Override
    public int getItemCount() {
        return area.getProducts().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
        }
    }
}
