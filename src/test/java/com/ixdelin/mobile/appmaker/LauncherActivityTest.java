/*
 * Checks the launcher grid: a header row, then one tile per module; clicks that start each
 * module's screen with its extras; and red points that follow saved account flags, service events
 * and the member switch. launch builds the activity and waits until every grid item is laid out,
 * so tests can read rows by child index. Shared state lives in preferences and static flags, so
 * each test sets what it needs before launching.
 */
package com.ixdelin.mobile.appmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdelin.mobile.TestBackend;
import com.ixdelin.mobile.appmaker.activities.LauncherActivity;
import com.ixdelin.mobile.appmaker.adapters.ModuleAdapter;
import com.ixdelin.mobile.module.cms.activities.CmsActivity;
import com.ixdelin.mobile.module.common.ServiceManager;
import com.ixdelin.mobile.module.common.models.Module;
import com.ixdelin.mobile.module.common.utils.AccountUtils;
import com.ixdelin.mobile.module.common.utils.MemberUtils;
import com.yihu.guanjia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import chat.ChatService;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private LauncherActivity activity;
    private RecyclerView grid;

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Once child count equals item count, child index i is adapter position i, which the tests
        // below rely on.
        TestBackend.waitFor(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
    }

    private View redPoint(int position) {
        // Looks up the red point inside the tile at that child index; a row without one gives
        // null.
        return grid.getChildAt(position).findViewById(R.id.tab_red_point);
    }

    @Test
    public void headerThenATilePerModuleThatOpensItsScreen() throws Exception {
        launch();
        // The header plus five module tiles from the sample data.
        assertEquals(6, grid.getAdapter().getItemCount());
        // The header row has no title view.
        assertNull(grid.getChildAt(0).findViewById(R.id.title));
        assertEquals("Scan", ((TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // Position 2 is the News tile of the cms module; its intent carries the title, the module
        // key, layout 1 and show_category true.
        grid.getChildAt(2).performClick();
        Intent cms = shadowOf(activity).getNextStartedActivity();
        assertEquals(CmsActivity.class.getName(), cms.getComponent().getClassName());
        assertEquals("News", cms.getStringExtra("title"));
        assertEquals("cms", cms.getStringExtra("module"));
        assertEquals(1, cms.getIntExtra("layout", 0));
        assertEquals(true, cms.getBooleanExtra("show_category", false));
    }

    @Test
    public void imRedPointFollowsTheAccountAndTheService() throws Exception {
        // The IM flag is saved before launch, so the tile reads it while binding.
        AccountUtils.setRedPoint(RuntimeEnvironment.getApplication(), "im", true);
        launch();
        // Position 4 is the IM tile, while position 1, Scan, has no unread flag.
        assertEquals(View.VISIBLE, redPoint(4).getVisibility());
        assertEquals(View.GONE, redPoint(1).getVisibility());

        // Opening the IM tile reads its messages.
        grid.getChildAt(4).performClick();
        // Clicking clears the IM flag, and the saved account state confirms it on the next line.
        TestBackend.waitFor(() -> redPoint(4).getVisibility() == View.GONE);
        assertFalse(AccountUtils.hasImRedPoint(activity));

        // An incoming support message lights the support tile at position 5 without a relaunch.
        ChatService.receive("support");
        TestBackend.waitFor(() -> redPoint(5).getVisibility() == View.VISIBLE);
    }

    @Test
    public void memberRedPointNeedsTheMemberFeature() throws Exception {
        // The member flag is set, so only the member switch can hide the point.
        AccountUtils.setRedPoint(RuntimeEnvironment.getApplication(), "member", true);
        launch();
        MemberUtils.setEnabled(false);
        // A fresh adapter holding only the member module makes child 0 that module's tile.
        grid.setAdapter(new ModuleAdapter(activity,
                Collections.singletonList(new Module("member", "Member", R.mipmap.btn_member_normal, "")), 3));
        TestBackend.waitFor(() -> grid.getChildCount() == 1);
        // With the switch off, the saved flag alone does not show the point.
        assertEquals(View.GONE, redPoint(0).getVisibility());

        MemberUtils.setEnabled(true);
        // Notifying the member service makes the tile read both the flag and the switch again.
        ServiceManager.getInstance().changed(ServiceManager.MEMBER, true);
        TestBackend.waitFor(() -> redPoint(0).getVisibility() == View.VISIBLE);

        MemberUtils.setEnabled(false);
        ServiceManager.getInstance().changed(ServiceManager.MEMBER, true);
        TestBackend.waitFor(() -> redPoint(0).getVisibility() == View.GONE);
        // The switch is static and shared across tests, so it is turned back on.
        MemberUtils.setEnabled(true);
    }
}
