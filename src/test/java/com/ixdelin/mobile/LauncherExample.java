/*
 * Runs the launcher once against the local backend and prints its toolbar title. It then prints
 * one line per tile, pairing the tile's label with the activity its click started.
 */
package com.ixdelin.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ixdelin.mobile.appmaker.activities.LauncherActivity;
import com.yihu.guanjia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the launcher under Robolectric, against the backend stand-in with
 * its sample data, and prints its screen and the screen that each tile opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    @Test
    public void run() throws Exception {
        TestBackend.start();
        // setup() takes the activity through create, start and resume, so its views and backend
        // requests exist.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Waits until every adapter item is laid out as a child, so the loop below reaches every
        // tile.
        TestBackend.waitFor(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle() + " ==");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = (TextView) grid.getChildAt(i).findViewById(R.id.title);
            // Rows without a title view, such as the header, are skipped.
            if (title != null) {
                grid.getChildAt(i).performClick();
                // getNextStartedActivity takes the intent off the queue, so each click is read on
                // its own; null means the tile started no activity, and it is printed as handled
                // by its service.
                Intent opened = shadowOf(activity).getNextStartedActivity();
                System.out.println("[" + title.getText() + "] -> " + (opened == null ? "its service" : opened.getComponent().getShortClassName()));
            }
        }
    }
}
