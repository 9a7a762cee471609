/*
 * Shows one page of at most eight CmsType entries in a grid. The constructor copies the slice for
 * the given page out of the full list, and getView binds each entry's name and resized icon. For
 * example, with 19 items, page 2 covers indices 16 to 18 and gives three cells. A page that starts
 * past the end gives an empty adapter.
 */
package com.ixdelin.mobile.module.cms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.models.CmsType;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CmsTypeGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CmsType> types;

    public CmsTypeGridAdapter(Context context, ArrayList<CmsType> items, int page) {
        this.context = context;
        // The page size is fixed at eight, so changing it changes which items each page index
        // selects.
        int num = 8;
        this.types = new ArrayList<>();
        int start = page * num;
        int end = start + num;
        for (int i = start; i < end; i++) {
            // This bounds check lets the last page be partial instead of throwing on an index past
            // the end of the list.
            if (i < items.size()) {
                types.add(items.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CategoryHolder categoryHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms_type, viewGroup, false);
            categoryHolder = new CategoryHolder();
            categoryHolder.title = (TextView) view.findViewById(R.id.title);
            categoryHolder.image = (ImageView) view.findViewById(R.id.image);
            view.setTag(categoryHolder);
        } else {
            categoryHolder = (CategoryHolder) view.getTag();
        }
        categoryHolder.title.setText(types.get(position).getName());
        // The icon is requested at 45 by 45, with a placeholder shown until it loads.
        Picasso.with(context)
                .load(ImageUrls.getResizedUrl(context, types.get(position).getIco(), 45, 45))
                .placeholder(R.drawable.def_category)
                .into(categoryHolder.image);
        return view;
    }

    static class CategoryHolder {
        TextView title;
        ImageView image;
    }
}
