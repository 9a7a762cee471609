/*
 * Shows a full-screen ZBar camera scanner and routes each decoded code to a destination chosen by
 * its text and by the fromWhere extra in the starting intent. The camera runs only between
 * onResume and onPause. onResume registers this activity as the result handler and starts the
 * camera. handleResult then launches the next screen, returns the text to the caller, or, for an
 * empty result, stops the camera and shows a dialog whose confirm button re-registers the handler
 * and restarts scanning.
 */
package com.ixdelin.mobile.appmaker.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.ixdelin.mobile.module.common.activities.BaseActivity;
import com.ixdelin.mobile.module.common.utils.IntentUtils;
import com.ixdelin.mobile.module.common.utils.LogUtils;
import com.ixdelin.mobile.module.common.utils.UrlUtils;
import com.yihu.guanjia.R;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScannerActivity extends BaseActivity implements ZBarScannerView.ResultHandler {
    private ZBarScannerView scannerView;
    private Dialog dialog;
    /**
     * Chooses where plain codes go. It is read from the fromWhere extra and is 0 when the extra is
     * absent.
     */
    private int fromWhere;
    private Context context;

    /**
     * Must run after setContentView, since the toolbar and scanner lookups only find views in the
     * inflated layout.
     */
    private void initViews() {
        context=this;
        fromWhere=getIntent().getIntExtra("fromWhere",0);
        initToolbar();
        scannerView= (ZBarScannerView) findViewById(R.id.scanner);
    }

    private void initToolbar() {
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.activity_scanner_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScannerActivity.this.finish();
            }
        });
    }

    @Override
    public void handleResult(Result result) {
        LogUtils.log(result.getContents());
        // TextUtils.isEmpty treats both null and "" as empty, so either one counts as a failed
        // scan and goes to the dialog branch.
        if (!TextUtils.isEmpty(result.getContents())) {
            if (result.getContents().startsWith("http")) {
                UrlUtils.openUrl(this, result.getContents(), null);
            } else if (result.getContents().startsWith("voucher=")) {
                // Voucher codes go to RedeemCodeActivity with the full text, prefix included, and
                // type 1, whatever fromWhere is.
                Intent intent = new Intent(this, RedeemCodeActivity.class);
                intent.putExtra("intent_key_code", result.getContents());
                intent.putExtra("intent_key_type", 1);
                startActivity(intent);
                finish();
            } else {
                // Exceptions from building or starting the intent are only printed, so a failed
                // launch leaves this activity open.
                try {
                    // For plain codes, 1 and 2 open createScanIntent, 3 opens
                    // createScanResultIntent, and 4 returns the text to the caller under "data";
                    // any other value runs no branch.
                    if (fromWhere == 1 || fromWhere == 2) {
                        startActivity(IntentUtils.createScanIntent(context, result.getContents()));
                        finish();
                    } else if (fromWhere == 3) {
                        startActivity(IntentUtils.createScanResultIntent(context, result.getContents()));
                        finish();
                    } else if (fromWhere == 4) {
                        setResult(RESULT_OK, new Intent().putExtra("data", result.getContents()));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Stops the camera after every non-empty result, including the URL branch, which does
            // not finish the activity.
            scannerView.stopCamera();
        } else {
            scannerView.stopCamera();
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            alertBuilder.setMessage(R.string.dialog_scan_fail);
            alertBuilder.setPositiveButton(R.string.app_dialog_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Re-registering before startCamera lets the next decode reach handleResult
                    // again.
                    scannerView.setResultHandler(ScannerActivity.this);
                    scannerView.startCamera();
                }
            });
            dialog = alertBuilder.create();
            // Not cancelable, so the confirm button is the only way out of the dialog and back to
            // scanning.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground; onResume starts it
        // again.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

}
