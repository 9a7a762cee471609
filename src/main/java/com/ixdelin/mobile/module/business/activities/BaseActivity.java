package com.ixdelin.mobile.module.business.activities;

/**
 * Base of the business module's screens.
 */
public class BaseActivity extends com.ixdelin.mobile.module.common.activities.BaseActivity {
}
