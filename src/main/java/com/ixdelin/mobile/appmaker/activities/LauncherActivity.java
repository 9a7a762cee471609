package com.ixdelin.mobile.appmaker.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.ixdelin.mobile.appmaker.adapters.ModuleAdapter;
import com.ixdelin.mobile.module.business.activities.BusinessHomeActivity;
import com.ixdelin.mobile.module.cms.activities.CmsActivity;
import com.ixdelin.mobile.module.common.activities.BaseActivity;
import com.ixdelin.mobile.module.common.models.CmsModule;
import com.ixdelin.mobile.module.common.models.CustomModule;
import com.ixdelin.mobile.module.common.models.Module;
import com.ixdelin.mobile.module.common.utils.MemberUtils;
import com.yihu.guanjia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the module grid. The layout type (a setting) picks the tiles' layout: one column for
 * types 5 and 6, two for type 2, four otherwise; the header row of types 2, 4 and 6 spans the
 * width.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        MemberUtils.setEnabled(getResources().getBoolean(R.bool.member_enabled));

        final int layoutType = getResources().getInteger(R.integer.module_layout_type);
        final int columns = layoutType == 2 ? 2 : layoutType == 5 || layoutType == 6 ? 1 : 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean header = position == 0 && (layoutType == 2 || layoutType == 4 || layoutType == 6);
                return header ? columns : 1;
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ModuleAdapter(this, createModules(), layoutType));
    }

    private List<Module> createModules() {
        List<Module> modules = new ArrayList<>();
        modules.add(new Module("scan", getString(R.string.module_scan), R.mipmap.btn_scan_normal, ScannerActivity.class.getName()));
        modules.add(new CmsModule("cms", getString(R.string.module_cms), R.mipmap.btn_cms_normal, CmsActivity.class.getName(), true, 1));
        modules.add(new CustomModule("business", getString(R.string.module_business), R.mipmap.btn_business_normal, BusinessHomeActivity.class.getName()));
        // The IM and support tiles open their service; they have no activity of their own.
        modules.add(new Module("im", getString(R.string.module_im), R.mipmap.btn_im_normal, ""));
        modules.add(new Module("support", getString(R.string.module_support), R.mipmap.btn_support_normal, ""));
        return modules;
    }
}
