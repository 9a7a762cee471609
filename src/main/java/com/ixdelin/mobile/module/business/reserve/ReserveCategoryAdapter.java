/*
 * Binds a list of reserve categories to picture-and-title tiles in a RecyclerView. The smallLayout
 * flag, fixed at construction, picks both the item layout and the icon size requested: 140x90 for
 * small tiles, 350x180 for big ones. Tapping a tile opens ReserveCategoryDetailActivity with that
 * category's id and name.
 */
package com.ixdelin.mobile.module.business.reserve;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.ixdelin.mobile.module.reverse.activities.ReserveCategoryDetailActivity;
import com.ixdelin.mobile.module.reverse.model.ReserveCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReserveCategoryAdapter extends RecyclerView.Adapter<ReserveCategoryAdapter.ViewHolder> {

    /**
     * Captured from the parent in onCreateViewHolder and then used by binding and click handling,
     * which RecyclerView always calls after a holder is created.
     */
    private Context context;
    private List<ReserveCategory> categories;
    private boolean smallLayout;

    /**
     * The list is kept by reference, not copied, so the owner must notify the adapter after
     * changing it; a null list fails in getItemCount.
     */
    public ReserveCategoryAdapter(boolean isSmallLayout, List<ReserveCategory> categories) {
        this.smallLayout = isSmallLayout;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if (smallLayout) {
            view = inflater.inflate(R.layout.mbusiness_item_area_select_small, parent, false);
        } else {
            view = inflater.inflate(R.layout.mbusiness_item_area_select_big, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture the category for this position.
        final ReserveCategory category = categories.get(position);
        if (smallLayout) {
            Picasso.with(context)
                    .load(ImageUrls.buildImageUrl(context, category.getIcon(), 140, 90))
                    .placeholder(R.drawable.def_item)
                    .into(holder.icon);
        } else {
            Picasso.with(context)
                    .load(ImageUrls.buildImageUrl(context, category.getIcon(), 350, 180))
                    .placeholder(R.drawable.def_item)
                    .into(holder.icon);
        }
        holder.title.setText(category.getName());
        // The listener is replaced on every bind, so a recycled holder opens the category it
        // currently shows.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReserveCategoryDetailActivity.class);
                intent.putExtra("boutique_id", category.getId());
                intent.putExtra("title", category.getName());
                // Passes a fixed true flag under "second_category_form_home" along with the id and
                // title.
                intent.putExtra("second_category_form_home", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Both item layouts must provide views with the ids pic and title, or the casts and later
     * binding fail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View root;
        ImageView icon;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            icon = (ImageView) itemView.findViewById(R.id.pic);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
