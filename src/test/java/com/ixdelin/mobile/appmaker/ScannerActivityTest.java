/*
 * Checks how ScannerActivity handles a decoded result. scan builds the activity with a fromWhere
 * extra and hands a result straight to handleResult, skipping the camera. Each test then checks
 * the started intent, the result set, and whether the activity finishes. URLs open a viewer,
 * voucher text opens redemption, other text depends on fromWhere, and empty text brings up a
 * dialog that restarts scanning.
 */
package com.ixdelin.mobile.appmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.ixdelin.mobile.appmaker.activities.RedeemCodeActivity;
import com.ixdelin.mobile.appmaker.activities.ScannerActivity;
import com.yihu.guanjia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    private ScannerActivity scan(int fromWhere, String contents) {
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class,
                new Intent().putExtra("fromWhere", fromWhere)).setup();
        Result result = new Result();
        result.setContents(contents);
        // Called directly on the main thread, in place of the scanner view after a decode.
        controller.get().handleResult(result);
        return controller.get();
    }

    @Test
    public void urlOpensThePageAndKeepsTheScanner() {
        // A URL starts a view intent with fromWhere 0; the activity stays open while the camera is
        // off.
        ScannerActivity activity = scan(0, "https://example.com/a");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/a", opened.getDataString());
        assertFalse(activity.isFinishing());
        assertFalse(((ZBarScannerView) activity.findViewById(R.id.scanner)).isCameraOn());
    }

    @Test
    public void voucherOpensRedemptionWithTheWholeText() {
        // The voucher text is passed on whole, with type 1, and the scanner finishes.
        ScannerActivity activity = scan(4, "voucher=123");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedeemCodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("voucher=123", opened.getStringExtra("intent_key_code"));
        assertEquals(1, opened.getIntExtra("intent_key_type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainTextFollowsFromWhere() {
        ScannerActivity activity = scan(4, "abc");
        // fromWhere 4 returns the text as the "data" extra with RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("abc", shadowOf(activity).getResultIntent().getStringExtra("data"));
        assertTrue(activity.isFinishing());

        // fromWhere 2 starts a web search and fromWhere 3 a plain-text send, matching IntentUtils'
        // two intents.
        activity = scan(2, "abc");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, opened.getAction());
        assertEquals("abc", opened.getStringExtra(SearchManager.QUERY));

        activity = scan(3, "abc");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, opened.getAction());
        assertEquals("abc", opened.getStringExtra(Intent.EXTRA_TEXT));

        // fromWhere 0 starts nothing and keeps the scanner open.
        activity = scan(0, "abc");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyResultShowsTheDialogWhoseConfirmRestartsTheCamera() {
        ScannerActivity activity = scan(0, "");
        ZBarScannerView scanner = (ZBarScannerView) activity.findViewById(R.id.scanner);
        // An empty result stops the camera and shows an AlertDialog.
        assertFalse(scanner.isCameraOn());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clearing the handler first means the later check proves that the confirm button set it
        // back.
        scanner.setResultHandler(null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted dismissal and camera restart before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(scanner.isCameraOn());
        assertEquals(activity, scanner.getResultHandler());
    }
}
