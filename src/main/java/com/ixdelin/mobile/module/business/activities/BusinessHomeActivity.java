package com.ixdelin.mobile.module.business.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.api.BusinessApi;
import com.ixdelin.mobile.module.business.area.AreaSection;
import com.ixdelin.mobile.module.business.models.Area;
import com.ixdelin.mobile.module.business.reserve.ReserveCategoryAdapter;
import com.ixdelin.mobile.module.reverse.model.ReserveCategory;

import java.util.List;

/**
 * The business home: the reserve category tiles, then one section per product area, all from the
 * backend.
 */
public class BusinessHomeActivity extends BaseActivity {

    private RecyclerView categoryView;
    private ViewGroup areasLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbusiness_activity_home);
        String title = getIntent().getStringExtra("title");
        setupToolbar(TextUtils.isEmpty(title) ? getString(R.string.mbusiness_home_title) : title);
        categoryView = (RecyclerView) findViewById(R.id.categories);
        categoryView.setLayoutManager(new GridLayoutManager(this, 4));
        categoryView.setNestedScrollingEnabled(false);
        areasLayout = (ViewGroup) findViewById(R.id.areas);
        fetchCategories();
        fetchAreas();
    }

    private void fetchCategories() {
        BusinessApi.getInstance().get("reserve_categories", new TypeToken<List<ReserveCategory>>() {
        }.getType(), new BusinessApi.MessageCallback<List<ReserveCategory>>(BusinessHomeActivity.this) {
            @Override
            public void onSuccess(List<ReserveCategory> categories) {
                if (categories != null) {
                    categoryView.setAdapter(new ReserveCategoryAdapter(true, categories));
                }
            }
        });
    }

    private void fetchAreas() {
        BusinessApi.getInstance().get("areas", new TypeToken<List<Area>>() {
        }.getType(), new BusinessApi.MessageCallback<List<Area>>(BusinessHomeActivity.this) {
            @Override
            public void onSuccess(List<Area> areas) {
                if (areas == null) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(BusinessHomeActivity.this);
                for (Area area : areas) {
                    View areaView = inflater.inflate(R.layout.mbusiness_view_area, areasLayout, false);
                    areasLayout.addView(areaView);
                    new AreaSection(false).setFullHeight(true).bind(areaView, area);
                }
            }
        });
    }
}
