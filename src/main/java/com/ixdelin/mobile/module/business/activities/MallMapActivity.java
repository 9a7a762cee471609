package com.ixdelin.mobile.module.business.activities;

import android.os.Bundle;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.models.BusinessShop;

/**
 * Where the shop handed in the "mall" extra stands: its name and position.
 */
public class MallMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessShop mall = (BusinessShop) getIntent().getSerializableExtra("mall");
        showTextScreen(mall.getName(), getString(R.string.mbusiness_mall_location, mall.getLatitude(), mall.getLongitude()));
    }
}
