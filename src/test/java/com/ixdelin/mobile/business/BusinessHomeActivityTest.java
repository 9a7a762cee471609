/*
 * Checks the business home screen against the sample data: a row of reserve category tiles, then
 * four area sections. Each section's title position, list layout, height and visibility follow its
 * area's recommend area and show type. setUp starts the backend, builds the activity and waits for
 * three category tiles and five children in the areas container before any test reads them. Tests
 * then pick sections by child index and check clicks through the started intents.
 */
package com.ixdelin.mobile.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdelin.mobile.TestBackend;
import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.activities.BusinessHomeActivity;
import com.ixdelin.mobile.module.business.activities.ProductsActivity;
import com.ixdelin.mobile.module.business.area.AreaSection;
import com.ixdelin.mobile.module.business.models.Area;
import com.ixdelin.mobile.module.common.utils.HeaderFooterWrapper;
import com.ixdelin.mobile.module.reverse.activities.ReserveCategoryDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomeActivityTest {

    private BusinessHomeActivity activity;
    private ViewGroup areas;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        activity = Robolectric.buildActivity(BusinessHomeActivity.class).setup().get();
        areas = (ViewGroup) activity.findViewById(R.id.areas);
        final RecyclerView categories = (RecyclerView) activity.findViewById(R.id.categories);
        // The category tiles first, then the four areas of the sample data.
        TestBackend.waitFor(() -> areas.getChildCount() == 5 && categories.getChildCount() == 3);
    }

    private static String text(View root, int id) {
        // Reads a TextView's text under root; a missing id or a view of another type fails the
        // test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View area) {
        return (RecyclerView) area.findViewById(R.id.recycler_view);
    }

    @Test
    public void reserveCategoryTilesOpenTheirDetail() {
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.categories);
        // Child index follows the order in which the backend lists the categories.
        assertEquals("Haircut", text(categories.getChildAt(0), R.id.title));
        assertEquals("Car wash", text(categories.getChildAt(2), R.id.title));
        // The middle tile opens its detail with its id as boutique_id and its name as title.
        categories.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReserveCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R2", detail.getStringExtra("boutique_id"));
        assertEquals("Massage", detail.getStringExtra("title"));
    }

    @Test
    public void areasShowByRecommendAreaAndShowType() {
        // Child 1, the flash sale area, puts its title on the left, hides the middle title, and
        // lists its products in one horizontal row 250 high.
        View panic = areas.getChildAt(1);
        assertEquals("Flash sale", text(panic, R.id.left));
        assertEquals(View.GONE, panic.findViewById(R.id.middle_layout).getVisibility());
        LinearLayoutManager panicLayout = (LinearLayoutManager) list(panic).getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, panicLayout.getOrientation());
        assertEquals(250, list(panic).getLayoutParams().height);

        View grid = areas.getChildAt(2);
        // Child 2 centres its title and hides the left one.
        assertEquals("Today's picks", text(grid, R.id.middle));
        assertEquals(View.GONE, grid.findViewById(R.id.left).getVisibility());
        assertEquals(2, ((GridLayoutManager) list(grid).getLayoutManager()).getSpanCount());
        assertEquals(3, list(grid).getAdapter().getItemCount());
        // Three products in two columns fill two rows, so the list is two rows of 267 tall.
        assertEquals(2 * 267, list(grid).getLayoutParams().height);
        // The first product's price is formatted from cents with the currency sign.
        assertEquals("¥6.50", text(list(grid).getChildAt(0), R.id.price));

        View empty = areas.getChildAt(3);
        // An area without products hides its whole section.
        assertEquals(View.GONE, empty.getVisibility());
        // The same view bound again to an area with products shows again.
        new AreaSection(false).bind(empty, new Gson().fromJson(
                "{\"recommendArea\": \"home_bottom\", \"showType\": 1, \"products\": [{\"title\": \"Tea\"}]}", Area.class));
        // Binding sets the visibility every time, so a reused view is not left hidden.
        assertEquals(View.VISIBLE, empty.getVisibility());

        View bottom = areas.getChildAt(4);
        // Child 4 is the bottom area, whose right-side more link is hidden.
        assertEquals("You may also like", text(bottom, R.id.middle));
        assertEquals(View.GONE, bottom.findViewById(R.id.right).getVisibility());
        assertTrue(list(bottom).getAdapter() instanceof HeaderFooterWrapper);
        // One product row plus the footer the wrapper adds.
        assertEquals(2, list(bottom).getAdapter().getItemCount());
        // One row of 120 plus the 40 footer row.
        assertEquals(120 + 40, list(bottom).getLayoutParams().height);
    }

    @Test
    public void moreOpensTheAreaProducts() {
        // The right-side link of child 2 opens that area's products under its title.
        areas.getChildAt(2).findViewById(R.id.right).performClick();
        Intent products = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("Today's picks", products.getStringExtra("title"));
    }
}
