/*
 * Robolectric tests that drive CmsActivity against the test backend and check what its pagers and
 * article list show. setUp must start TestBackend before building the activity, then wait until
 * both the banner and type pagers have adapters, because those adapters appear only after the
 * activity's data has loaded. Each test then reads one adapter straight from the view tree and
 * checks counts, titles, fragment arguments or row views against the backend's data.
 * typeTabsFollowTheStyleRule changes the static style held in CmsConfig and does not set it back.
 */
package com.ixdelin.mobile.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelin.mobile.TestBackend;
import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.activities.CmsActivity;
import com.ixdelin.mobile.module.cms.adapters.BannerPagerAdapter;
import com.ixdelin.mobile.module.cms.config.CmsConfig;
import com.ixdelin.mobile.module.cms.fragments.CmsListFragment;
import com.ixdelin.mobile.module.cms.models.CmsBanner;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmsActivityTest {

    private CmsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The extras ask for layout 2, which is the style typeTabsFollowTheStyleRule expects to
        // find. show_category is true, and categoryGridHoldsEightTypesAPage expects the category
        // pager to be visible.
        activity = Robolectric.buildActivity(CmsActivity.class, new Intent().putExtra("title", "News")
                .putExtra("layout", 2).putExtra("show_category", true)).setup().get();
        // waitFor polls this condition. Without it, the tests could read a null adapter from
        // either pager.
        TestBackend.waitFor(() -> pager(R.id.banner_pager).getAdapter() != null && pager(R.id.type_pager).getAdapter() != null);
    }

    private ViewPager pager(int id) {
        return (ViewPager) activity.findViewById(id);
    }

    @Test
    public void bannerPagesWrapAroundTheBanners() {
        ViewPager banners = pager(R.id.banner_pager);
        PagerAdapter adapter = banners.getAdapter();
        // A count of Integer.MAX_VALUE lets the pager be swiped without reaching an end. Position
        // 5 is past any short banner list, so the adapter must map it back onto a real banner. The
        // parent check shows that instantiateItem also adds the page to the pager.
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        Object page = adapter.instantiateItem(banners, 5);
        assertTrue(page instanceof ImageView);
        assertEquals(banners, ((View) page).getParent());

        // No banners, as before they load: no pages, and nothing to crash on.
        banners.setAdapter(new BannerPagerAdapter(activity, new ArrayList<CmsBanner>()));
        assertEquals(0, banners.getAdapter().getCount());
        // setAdapter drops the old adapter's pages, so the page built at position 5 must be gone
        // as well.
        assertEquals(0, banners.getChildCount());
    }

    @Test
    public void categoryGridHoldsEightTypesAPage() {
        ViewPager categories = pager(R.id.category_pager);
        assertEquals(View.VISIBLE, categories.getVisibility());
        PagerAdapter adapter = categories.getAdapter();
        // Eight types per page: 11 types give one full page and a second page of 3.
        assertEquals(2, adapter.getCount());
        GridView first = (GridView) adapter.instantiateItem(categories, 0);
        GridView second = (GridView) adapter.instantiateItem(categories, 1);
        assertEquals(8, first.getAdapter().getCount());
        assertEquals(3, second.getAdapter().getCount());
        // Tile 2 on the second page is type 8 + 2 = 10, so tiles are named by their index across
        // all pages, not by their index within a page.
        View tile = second.getAdapter().getView(2, null, second);
        assertEquals("Type 10", ((TextView) tile.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void typeTabsFollowTheStyleRule() {
        PagerAdapter adapter = pager(R.id.type_pager).getAdapter();
        // There is one tab per type, 11 in all, and tab N is titled "Type N".
        assertEquals(11, adapter.getCount());
        assertEquals("Type 1", adapter.getPageTitle(1));
        android.support.v4.app.FragmentStatePagerAdapter tabs = (android.support.v4.app.FragmentStatePagerAdapter) adapter;
        // Style 2 (the module's layout): the index type, with an empty id, gets the two-argument form.
        assertEquals(2, CmsConfig.getStyle());
        assertFalse(tabs.getItem(0).getArguments().getBoolean("flag"));
        assertTrue(tabs.getItem(2).getArguments().getBoolean("flag"));
        assertFalse(tabs.getItem(1).getArguments().getBoolean("flag"));
        // getItem is called again after the change, so it builds a new fragment on each call and
        // reads the style at that moment. Under style 1 the index type gets a true flag.
        CmsConfig.setStyle(1);
        assertTrue(tabs.getItem(0).getArguments().getBoolean("flag"));
    }

    @Test
    public void articleListShowsEachRowKind() throws Exception {
        // A one-element array lets the lambda hand out the fragment it finds.
        final CmsListFragment[] fragment = new CmsListFragment[1];
        TestBackend.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The index type's list fragment is the one with an empty id. It only counts once
                // its list adapter is set, and if several match, the last one wins.
                if ("".equals(f.getArguments().getString("id")) && ((CmsListFragment) f).getListAdapter() != null) {
                    fragment[0] = (CmsListFragment) f;
                }
            }
            return fragment[0] != null;
        });
        ListAdapter list = fragment[0].getListAdapter();
        ListView listView = fragment[0].getListView();
        assertEquals(5, list.getCount());
        // View-type numbers do not follow row order. Row 2 (a picture row) is type 3, and row 3
        // (three images) is type 2.
        assertEquals(0, list.getItemViewType(0));
        assertEquals(1, list.getItemViewType(1));
        assertEquals(3, list.getItemViewType(2));
        assertEquals(2, list.getItemViewType(3));
        // Cms type 3 wins over three images.
        assertEquals(4, list.getItemViewType(4));

        // Passing null as the recycled view makes the adapter build a fresh row.
        View top = list.getView(0, null, listView);
        assertEquals(View.VISIBLE, top.findViewById(R.id.cms_top).getVisibility());
        assertEquals("12", text(top, R.id.cms_like));
        assertEquals("3", text(top, R.id.cms_comment));
        // Only the unit is checked, so the article just has to be at least a day old.
        assertTrue(text(top, R.id.cms_time).endsWith("d ago"));
        // Paid for already: no tag.
        assertEquals(View.GONE, top.findViewById(R.id.cms_pay_befor).getVisibility());

        // Row 1 is a section heading, not an article.
        assertEquals("This week", text(list.getView(1, null, listView), R.id.tv_secondary_title));

        View picture = list.getView(2, null, listView);
        assertEquals(View.GONE, picture.findViewById(R.id.cms_top).getVisibility());
        assertEquals("Paid", text(picture, R.id.cms_pay_befor));

        View threeImages = list.getView(3, null, listView);
        assertNotNull(threeImages.findViewById(R.id.cms_image2));
        assertEquals("Free", text(threeImages, R.id.cms_pay_befor));
        // A recycled row of the same kind keeps its holder.
        assertEquals(threeImages, list.getView(3, threeImages, listView));

        View video = list.getView(4, null, listView);
        // The video row shows no pay tag.
        assertEquals(View.GONE, video.findViewById(R.id.cms_pay_befor).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
