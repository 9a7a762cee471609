/*
 * Shows BaseActivity's text screen with the intent's "title" and "boutique_id" extras; either one
 * is null if the caller left it out.
 */
package com.ixdelin.mobile.module.reverse.activities;

import android.os.Bundle;

import com.ixdelin.mobile.module.common.activities.BaseActivity;

/**
 * A reserve category, titled by the "title" extra, showing its "boutique_id".
 */
public class ReserveCategoryDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTextScreen(getIntent().getStringExtra("title"), getIntent().getStringExtra("boutique_id"));
    }
}
