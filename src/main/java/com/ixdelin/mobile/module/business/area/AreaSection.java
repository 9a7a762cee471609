/*
 * Renders one product area into a host view: bind stores the root, its context and the area, hides
 * the root when the area has no products, and otherwise styles the header and then builds the
 * list. The header title comes from AreaNames or the area's alias, and the header's styling and
 * its more link depend on the recommend-area key; the more link opens ProductsActivity with that
 * title. The list's layout manager, optional fixed height and adapter wrapping depend on the show
 * type and the recommend-area key. A single item decoration reads the currently bound area to set
 * spacing. setFullHeight affects only binds made after it, and setHeaderBackground works only
 * after a bind.
 */
package com.ixdelin.mobile.module.business.area;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.adapters.AreaProductAdapter;
import com.ixdelin.mobile.module.business.activities.ProductsActivity;
import com.ixdelin.mobile.module.business.models.Area;
import com.ixdelin.mobile.module.common.utils.AreaNames;
import com.ixdelin.mobile.module.common.utils.DensityUtils;
import com.ixdelin.mobile.module.common.utils.HeaderFooterWrapper;
import com.ixdelin.mobile.module.common.utils.LogUtils;

/**
 * One instance can be bound more than once; each bind replaces the context, root and area fields
 * that the other methods read.
 */
public class AreaSection {

    private RecyclerView recyclerView;
    private View rootView;
    private Context context;
    private Area area;
    /**
     * When true, the list gets an explicit pixel height from getViewHeight instead of the height
     * from its layout.
     */
    private boolean fullHeight;
    /**
     * Passed unchanged to every AreaProductAdapter this section creates.
     */
    private boolean compact;

    public AreaSection(boolean compact) {
        this.compact = compact;
    }

    /**
     * Returns this so it can be chained after the constructor; the flag is read only inside bind,
     * through initRecyclerView.
     */
    public AreaSection setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
        return this;
    }

    /**
     * Needs an earlier bind, because rootView is null until then; a later bind runs bindHeader
     * again and overwrites this background.
     */
    public void setHeaderBackground(int resId) {
        View headLayout = rootView.findViewById(R.id.head_layout);
        headLayout.setBackgroundResource(resId);
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Focus and nested scrolling are turned off for the embedded list, and fixed size tells
        // RecyclerView that adapter changes do not alter the list's own size.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Removing first keeps exactly one copy of the decoration when the same root is bound
        // again; without it, each rebind would add another copy and stack the offsets.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);

        // Show types 1 and 3 give a vertical list, and type 2 gives a horizontal row for the panic
        // and group areas and a two-column grid otherwise; any other value leaves the layout
        // manager untouched.
        switch (area.getShowType()) {
            case 1:
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                break;
            case 2:
                if ("home_area_panic".equals(area.getRecommendArea()) || "home_area_group".equals(area.getRecommendArea())) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                }
                break;
            case 3:
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                break;
        }
        // This height is computed for the unwrapped adapter and is raised below when the adapter
        // is wrapped.
        if (fullHeight) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = getViewHeight();
        }
        AreaProductAdapter adapter = new AreaProductAdapter(area, compact);
        // These six recommend-area keys get their adapter wrapped by HeaderFooterWrapper, and with
        // fullHeight they also get 40dp, converted to pixels, added to the computed height.
        if ("group_detail".equals(area.getRecommendArea())
                || "order_over".equals(area.getRecommendArea())
                || "order_submit".equals(area.getRecommendArea())
                || "search_result".equals(area.getRecommendArea())
                || "home_bottom".equals(area.getRecommendArea())
                || "shop_cart".equals(area.getRecommendArea())) {
            recyclerView.setAdapter(HeaderFooterWrapper.wrap(context, adapter));
            if (fullHeight) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = getViewHeight() + DensityUtils.dp2px(context, 40);
            }
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    private void bindHeader() {
        View headLayout = rootView.findViewById(R.id.head_layout);
        TextView left = (TextView) rootView.findViewById(R.id.left);
        View middleLayout = rootView.findViewById(R.id.middle_layout);
        TextView middle = (TextView) rootView.findViewById(R.id.middle);
        TextView more = (TextView) rootView.findViewById(R.id.right);
        // The alias, when non-empty, replaces the name looked up for the recommend-area key, and
        // the resulting title is used both for display and for the more link.
        String title = AreaNames.getName(context, area.getRecommendArea());
        if (!TextUtils.isEmpty(area.getAlias())) {
            title = area.getAlias();
        }
        // A switch on a String throws NullPointerException on null, so getRecommendArea must be
        // non-null here.
        switch (area.getRecommendArea()) {
            // The four home areas centre the title, show the more link with the home-more icon and
            // use the main background.
            case "home_area_01":
            case "home_area_02":
            case "home_area_03":
            case "home_area_04":
                left.setVisibility(View.GONE);
                middleLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                headLayout.setBackgroundResource(R.color.bg_main);
                middle.setText(title);
                more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_home_more, 0);
                break;
            // Panic and group share one layout (left-aligned title, white background, arrow on the
            // more link) and differ only in text colour and leading icon.
            case "home_area_panic":
                left.setVisibility(View.VISIBLE);
                middleLayout.setVisibility(View.GONE);
                more.setVisibility(View.VISIBLE);
                headLayout.setBackgroundResource(R.color.white);
                left.setText(title);
                left.setTextColor(context.getResources().getColor(R.color.color_product_area_panic));
                left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_snap, 0, 0, 0);
                more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow, 0);
                break;
            case "home_area_group":
                left.setVisibility(View.VISIBLE);
                middleLayout.setVisibility(View.GONE);
                more.setVisibility(View.VISIBLE);
                headLayout.setBackgroundResource(R.color.white);
                left.setText(title);
                left.setTextColor(context.getResources().getColor(R.color.color_product_area_group));
                left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_spell, 0, 0, 0);
                more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow, 0);
                break;
            // Any other key shows only the centred title and hides the more link.
            default:
                if (left != null) {
                    left.setVisibility(View.GONE);
                }
                middleLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.GONE);
                headLayout.setBackgroundResource(R.color.bg_main);
                middle.setText(title);
                break;
        }
        // Copied into a final local so the anonymous listener can capture it.
        final String areaTitle = title;
        // The listener is attached in every branch, including those where the more link is hidden.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductsActivity.class);
                intent.putExtra("title", areaTitle);
                context.startActivity(intent);
            }
        });
    }

    // Grid areas get a 2px gap to the right and below each item, others a 1px bottom line
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // Reads area each time offsets are requested, so the spacing follows whichever area was
        // bound most recently.
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.bottom = 1;
            outRect.top = 0;
            outRect.right = 0;
            if (area.getShowType() == 2) {
                outRect.right = 2;
                outRect.bottom = 2;
            }
        }
    };

    // Height in dp from the item count and the per-item height of each show type
    private int getViewHeight() {
        // Show types other than 1, 2 and 3 leave this at 0.
        int height = 0;
        switch (area.getShowType()) {
            case 1:
                // For example, 3 products give 3 * 120 = 360dp.
                height = area.getProducts().size() * 120;
                break;
            case 2:
                // Horizontal panic and group rows use a fixed 250dp, whatever the product count.
                if ("home_area_panic".equals(area.getRecommendArea()) || "home_area_group".equals(area.getRecommendArea())) {
                    height = 250;
                } else {
                    // Rows round up: 4 products give 4/2 = 2 rows and 534dp, while 5 products give
                    // 5/2 + 1 = 3 rows and 3 * 267 = 801dp.
                    if (area.getProducts().size() % 2 == 0) {
                        height = area.getProducts().size()/2 * 267;
                    } else {
                        height = (area.getProducts().size()/2 + 1) * 267;
                    }
                }
                break;
            case 3:
                height = area.getProducts().size() * 221;
                break;
        }
        LogUtils.debug("getViewHeight height : " + height);
        // The dp total is converted to pixels, because LayoutParams.height is measured in pixels.
        return DensityUtils.dp2px(context, height);
    }

    /**
     * Fields are assigned before bindHeader and initRecyclerView because both read context,
     * rootView and area.
     */
    public void bind(View root, final Area area) {
        this.context = root.getContext();
        rootView = root;
        this.area = area;
        // Null or empty products hide the root and skip the header and list. An area with products
        // shows the root again, since the view may be bound again.
        if (this.area.getProducts() == null || this.area.getProducts().isEmpty()) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        // getViewHeight, reached through initRecyclerView, calls size on the product list, which
        // the check above has already ensured is non-null and non-empty.
        bindHeader();
        initRecyclerView();
    }

}
