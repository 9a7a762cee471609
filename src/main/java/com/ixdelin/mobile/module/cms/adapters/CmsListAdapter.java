/*
 * Binds a list of Cms items to list rows, choosing one of several row layouts for each item.
 * getItemViewType sorts every item into a class: a secondary-category header, content of type 2,
 * content of type 3, an item with at least three images, or the default. getView then inflates or
 * reuses the layout for that class, caches the layout's child views in a holder, and fills in the
 * title, counts, elapsed time, top flag, payment tag and images through Picasso. A recycled view
 * only comes back for rows of the same view type, which is why each content layout stores its
 * holder under its own tag key.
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
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.ixdelin.mobile.module.common.utils.TimeFormatter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CmsListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Cms> items;

    public CmsListAdapter(Context context, ArrayList<Cms> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getViewTypeCount() {
        // The list view requires every value from getItemViewType to be below this count. The
        // types used are 0 through 4, so five is the smallest count that keeps the recycler's
        // index in range.
        return 5;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows. getItem, getItemViewType and getView call items.get
        // directly, so they are only reached when the list is non-null and has rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins. An item with a secondary entry is a
        // header even if its type is 2, and a type 3 item with five images is view type 4, not 2.
        // For example, a type 1 item with three images gives 2, and one with two images gives 0.
        if (items.get(position).getCmsSecondary() != null) {
            return 1;
        }
        if (items.get(position).getType() == 2){
            return 3;
        }
        if (items.get(position).getType() == 3) {
            return 4;
        }
        if (items.get(position).getImages() != null && items.get(position).getImages().size() >= 3) {
            return 2;
        }
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Header rows (view type 1) take the else branch at the end, with their own holder class
        // and layout.
        if (getItemViewType(position) != 1) {
            CmsItemHolder holder;
            if (view == null) {
                holder = new CmsItemHolder();
                switch (getItemViewType(position)) {
                    case 0:
                        view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms, viewGroup, false);
                        break;
                    case 2:
                        view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms_more_pic, viewGroup, false);
                        // Only the multi-image layout fills image1 and image2. They stay null in
                        // the other layouts, and the binding code below touches them only when the
                        // view type is 2.
                        holder.image1 = (ImageView) view.findViewById(R.id.cms_image1);
                        holder.image2 = (ImageView) view.findViewById(R.id.cms_image2);
                        break;
                    case 3:
                        view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms_pic_type, viewGroup, false);
                        break;
                    case 4:
                        view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms_video_type, viewGroup, false);
                        break;
                    default:
                        view = LayoutInflater.from(context).inflate(R.layout.mcms_item_cms, viewGroup, false);
                        break;
                }

                // Binding uses image, title, like, comment, payBefore, time and top without null
                // checks, so each of the four content layouts must contain these ids. For any
                // missing id, findViewById returns null and binding throws a NullPointerException.
                holder.image = (ImageView) view.findViewById(R.id.cms_image);
                holder.title = (TextView) view.findViewById(R.id.cms_title);
                holder.like= (TextView) view.findViewById(R.id.cms_like);
                holder.comment= (TextView) view.findViewById(R.id.cms_comment);
                holder.payBefore = (TextView) view.findViewById(R.id.cms_pay_befor);
                holder.time= (TextView) view.findViewById(R.id.cms_time);
                holder.top= (TextView) view.findViewById(R.id.cms_top);

                switch (getItemViewType(position)) {
                    case 0:
                        // The holder is stored under a key chosen by layout, and the else branch
                        // below reads it back with the same key for the same view type.
                        view.setTag(R.id.cms_item, holder);
                        break;
                    case 2:
                        view.setTag(R.id.cms_item_more_pic, holder);
                        break;
                    case 3:
                        view.setTag(R.id.cms_item_pic_type, holder);
                        break;
                    case 4:
                        view.setTag(R.id.cms_item_video_type, holder);
                        break;
                    default:
                        view.setTag(R.id.cms_item, holder);
                        break;
                }

            } else {
                // These keys must match the ones used in setTag above. Any mismatch returns null,
                // and binding then fails on the holder.
                switch (getItemViewType(position)) {
                    case 0:
                        holder = (CmsItemHolder) view.getTag(R.id.cms_item);
                        break;
                    case 2:
                        holder = (CmsItemHolder) view.getTag(R.id.cms_item_more_pic);
                        break;
                    case 3:
                        holder = (CmsItemHolder) view.getTag(R.id.cms_item_pic_type);
                        break;
                    case 4:
                        holder = (CmsItemHolder) view.getTag(R.id.cms_item_video_type);
                        break;
                    default:
                        holder = (CmsItemHolder) view.getTag(R.id.cms_item);
                        break;
                }
            }

            Cms cms = items.get(position);
            // Without this branch, a row with images would inherit the GONE state left by a
            // recycled row that had none. Setting VISIBLE here undoes that.
            if (cms.getImages() != null && (cms.getImages().size() > 0)) {
                holder.image.setVisibility(View.VISIBLE);
                if (cms.getType() == 2 || cms.getType() == 3) {
                    // Types 2 and 3 load only the first image, requested with a width of -1 and a
                    // height of 150, into the main image view.
                    Picasso.with(context).load(ImageUrls.getResizedUrl(context, cms.getImages().get(0), -1, 150))
                            .placeholder(R.drawable.def_item)
                            .into(holder.image);
                } else if (getItemViewType(position) == 2) {
                    // View type 2 guarantees at least three images, so get(2) is in range. The
                    // third image goes into the main view and the first two go into image1 and
                    // image2, each requested at 96 by 60.
                    Picasso.with(context).load(ImageUrls.getResizedUrl(context, cms.getImages().get(2), 96, 60))
                            .placeholder(R.drawable.def_item)
                            .into(holder.image);
                    Picasso.with(context).load(ImageUrls.getResizedUrl(context, cms.getImages().get(0), 96, 60))
                            .placeholder(R.drawable.def_item)
                            .into(holder.image1);
                    Picasso.with(context).load(ImageUrls.getResizedUrl(context, cms.getImages().get(1), 96, 60))
                            .placeholder(R.drawable.def_item)
                            .into(holder.image2);
                } else {
                    Picasso.with(context).load(ImageUrls.getResizedUrl(context, cms.getImages().get(0), 96, 60))
                            .placeholder(R.drawable.def_item)
                            .into(holder.image);
                }
            } else {
                // A row with a null or empty image list hides the main image view.
                holder.image.setVisibility(View.GONE);
            }
            holder.title.setText(cms.getTitle());
            holder.like.setText(String.valueOf(cms.getZanCount()));
            holder.comment.setText(String.valueOf(cms.getReplyEnableCount()));
            // The elapsed time is measured from the current clock when the row is bound, so the
            // text only changes when the row is bound again.
            holder.time.setText(TimeFormatter.formatElapsed(context, System.currentTimeMillis(), cms.getBegin()));
            // Both branches set visibility because a recycled row keeps the state left by its
            // previous item.
            if (cms.isTop()) {
                holder.top.setVisibility(View.VISIBLE);
            } else {
                holder.top.setVisibility(View.GONE);
            }
            boolean isPay = cms.getIsPay();
            boolean pay = cms.getPay();
            // When pay is true the tag is hidden. Otherwise, if isPay is true the tag is shown,
            // reading cms_purchase_tag when xIntegral is above 0 and cms_pay_free when it is 0 or
            // less. For example, pay false, isPay true and xIntegral 0 shows cms_pay_free. In
            // every other case the tag is hidden.
            if (pay) {
                holder.payBefore.setVisibility(View.GONE);
            } else {
                if (isPay) {
                    long xIntegral = cms.getXIntegral();
                    holder.payBefore.setVisibility(View.VISIBLE);
                    if (xIntegral > 0){
                        holder.payBefore.setText(R.string.cms_purchase_tag);
                    }else {
                        holder.payBefore.setText(R.string.cms_pay_free);
                    }

                } else {
                    holder.payBefore.setVisibility(View.GONE);
                }
            }
        } else {
            SecondaryTitleHolder sHolder;
            if (view == null) {
                // The header row is inflated without a parent and its holder is stored under the
                // untagged slot. Because its view type differs from the content rows, recycling
                // never hands it a content row's view.
                view = View.inflate(context, R.layout.mcms_item_secondary_title, null);
                sHolder = new SecondaryTitleHolder();
                sHolder.icon = (ImageView) view.findViewById(R.id.iv_icon);
                sHolder.title = (TextView) view.findViewById(R.id.tv_secondary_title);
                view.setTag(sHolder);
            }else{
                sHolder = (SecondaryTitleHolder) view.getTag();
            }
            CmsSecondary cmsSecondary = items.get(position).getCmsSecondary();
            sHolder.title.setText(cmsSecondary.getName());

        }
        return view;
    }

    static class CmsItemHolder {
        ImageView image;
        ImageView image1;
        ImageView image2;
        TextView title;
        TextView like;
        TextView comment;
        TextView payBefore;
        TextView time;
        TextView top;
    }

    static class SecondaryTitleHolder{
        ImageView icon;
        TextView title;
    }

}
