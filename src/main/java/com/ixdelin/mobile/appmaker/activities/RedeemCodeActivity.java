package com.ixdelin.mobile.appmaker.activities;

import android.os.Bundle;

import com.ixdelin.mobile.module.common.activities.BaseActivity;
import com.yihu.guanjia.R;

/**
 * Shows the code handed in "intent_key_code" for redemption.
 */
public class RedeemCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTextScreen(getString(R.string.activity_redeem_code_title), getIntent().getStringExtra("intent_key_code"));
    }
}
