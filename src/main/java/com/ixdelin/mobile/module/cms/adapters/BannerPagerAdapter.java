package com.ixdelin.mobile.module.cms.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdelin.mobile.module.cms.models.CmsBanner;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<CmsBanner> banners;

    public BannerPagerAdapter(Context context, List<CmsBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Reporting Integer.MAX_VALUE lets the pager keep paging past the last banner.
        // instantiateItem maps every position back onto the list. With no banners there are no pages.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 banners, position 7 shows banner 1. getCount gives no page to an empty
        // list, so the modulo always has a divisor.
        position = position % banners.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = banners.get(position).getBannerImageUrl();
        Picasso.with(context).load(ImageUrls.getResizedUrl(context, url, -1, 160)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Positions repeat across the banner list, so POSITION_NONE makes the pager rebuild every
        // page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
