package com.ixdelin.mobile.module.cms.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.reflect.TypeToken;
import com.ixdelin.mobile.module.business.api.BusinessApi;
import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.adapters.BannerPagerAdapter;
import com.ixdelin.mobile.module.cms.adapters.CmsTypeGridAdapter;
import com.ixdelin.mobile.module.cms.adapters.CmsTypePagerAdapter;
import com.ixdelin.mobile.module.cms.config.CmsConfig;
import com.ixdelin.mobile.module.cms.models.CmsBanner;
import com.ixdelin.mobile.module.cms.models.CmsType;
import com.ixdelin.mobile.module.common.activities.BaseActivity;

import java.util.ArrayList;

/**
 * The CMS screen: the banners, the category grid in pages of eight (shown when the module asks for
 * it) and a tab of articles per type, all from the backend. The module's layout sets the style.
 */
public class CmsActivity extends BaseActivity {

    private ViewPager bannerPager;
    private ViewPager categoryPager;
    private ViewPager typePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcms_activity_cms);
        setupToolbar(getIntent().getStringExtra("title"));
        CmsConfig.setStyle(getIntent().getIntExtra("layout", 0));
        bannerPager = (ViewPager) findViewById(R.id.banner_pager);
        categoryPager = (ViewPager) findViewById(R.id.category_pager);
        categoryPager.setVisibility(getIntent().getBooleanExtra("show_category", false) ? View.VISIBLE : View.GONE);
        typePager = (ViewPager) findViewById(R.id.type_pager);
        fetchBanners();
        fetchTypes();
    }

    private void fetchBanners() {
        BusinessApi.getInstance().get("cms_banners", new TypeToken<ArrayList<CmsBanner>>() {
        }.getType(), new BusinessApi.MessageCallback<ArrayList<CmsBanner>>(CmsActivity.this) {
            @Override
            public void onSuccess(ArrayList<CmsBanner> banners) {
                // With no banners, the pager is hidden.
                if (banners == null || banners.isEmpty()) {
                    bannerPager.setVisibility(View.GONE);
                } else {
                    bannerPager.setAdapter(new BannerPagerAdapter(CmsActivity.this, banners));
                }
            }
        });
    }

    private void fetchTypes() {
        BusinessApi.getInstance().get("cms_types", new TypeToken<ArrayList<CmsType>>() {
        }.getType(), new BusinessApi.MessageCallback<ArrayList<CmsType>>(CmsActivity.this) {
            @Override
            public void onSuccess(final ArrayList<CmsType> types) {
                if (types == null) {
                    return;
                }
                categoryPager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return (types.size() + 7) / 8;
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        GridView grid = new GridView(CmsActivity.this);
                        grid.setNumColumns(4);
                        grid.setAdapter(new CmsTypeGridAdapter(CmsActivity.this, types, position));
                        container.addView(grid);
                        return grid;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }
                });
                typePager.setAdapter(new CmsTypePagerAdapter(getSupportFragmentManager(), types));
            }
        });
    }
}
