package com.ixdelin.mobile.module.business.activities;

import android.os.Bundle;

/**
 * The products of an area, titled by the "title" extra.
 */
public class ProductsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTextScreen(getIntent().getStringExtra("title"), null);
    }
}
