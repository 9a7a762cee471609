package com.ixdelin.mobile.module.common.activities;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ixdelin.mobile.module.common.R;

/**
 * Base of every screen. Each screen sets its own Toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the plainest screen: a toolbar with the title and a back arrow, and the given text.
     */
    protected void showTextScreen(CharSequence title, CharSequence text) {
        setContentView(R.layout.activity_text);
        setupToolbar(title);
        ((TextView) findViewById(R.id.text)).setText(text);
    }

    /**
     * Sets the layout's toolbar as the action bar, with the title and a back arrow that finishes.
     */
    protected void setupToolbar(CharSequence title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
