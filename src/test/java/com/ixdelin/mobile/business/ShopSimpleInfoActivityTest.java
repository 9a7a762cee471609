/*
 * Checks the shop info screen, which shows a shop passed whole as the "intent_key_shop" extra or
 * fetched from the backend by an "id" extra. setUp starts the backend and fixes the device
 * location at 0,0 so distances are known. tearDown clears it, because the location manager is a
 * shared singleton. The tests cover each field's formatting, the map and contact clicks, the
 * delivery switch, and the toasts for an unknown id and for an unreachable backend.
 */
package com.ixdelin.mobile.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixdelin.mobile.TestBackend;
import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.activities.MallMapActivity;
import com.ixdelin.mobile.module.business.activities.ShopSimpleInfoActivity;
import com.ixdelin.mobile.module.business.models.BusinessShop;
import com.ixdelin.mobile.module.common.LocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ShopSimpleInfoActivityTest {

    /**
     * Shop JSON whose %s is filled with true or false for enableDist; the shop sits 0.01 degrees
     * of longitude east of the fixed location.
     */
    private static final String SHOP = "{\"objectId\":\"S7\",\"name\":\"Tea House\",\"score\":4.25,\"desc\":\"Green tea\","
            + "\"operatorName\":\"Wang\",\"address\":\"A_0_B_C\",\"latitude\":0,\"longitude\":0.01,"
            + "\"enableDist\":%s,\"beginMoney\":2000.9,\"distMoney\":500}";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        LocationManager.getInstance().setLatLng(new LatLng(0, 0));
    }

    @After
    public void tearDown() {
        LocationManager.getInstance().setLatLng(null);
    }

    private ShopSimpleInfoActivity open(Intent intent) {
        return Robolectric.buildActivity(ShopSimpleInfoActivity.class, intent).setup().get();
    }

    private static String text(ShopSimpleInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePassedShop() {
        BusinessShop shop = new Gson().fromJson(String.format(SHOP, "true"), BusinessShop.class);
        ShopSimpleInfoActivity activity = open(new Intent().putExtra("intent_key_shop", shop));
        assertEquals("Tea House", text(activity, R.id.business_shop_name));
        // The rating bar may snap to its step, so the rating is compared within 0.2.
        assertEquals(4.25f, ((RatingBar) activity.findViewById(R.id.business_shop_scope)).getRating(), 0.2f);
        // 4.25 is shown with one decimal, as 4.3.
        assertEquals("4.3", text(activity, R.id.business_shop_scope_txt));
        assertEquals("Green tea", text(activity, R.id.business_shop_simple_describe));
        assertEquals("Wang", text(activity, R.id.business_shop_simple_company));
        // The stored address "A_0_B_C" shows as "ABC".
        assertEquals("ABC", text(activity, R.id.business_shop_simple_address));
        // beginMoney 2000.9 shows as ¥20.00 and distMoney 500 as ¥5.00, both read as cents.
        assertEquals("Minimum order ¥20.00, delivery ¥5.00", text(activity, R.id.business_shop_deliver));
        // 0.01 degrees of longitude on the equator is about 1.11 km.
        assertEquals("1.11 km", text(activity, R.id.business_shop_distance));

        activity.findViewById(R.id.mall_addr_layout).performClick();
        // The address row opens the map with the shop itself as the "mall" extra.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("S7", ((BusinessShop) map.getSerializableExtra("mall")).getObjectId());

        activity.findViewById(R.id.business_shop_simple_contact).performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        // The contact button sends an instant message to the shop's id, as ContactUtils builds it.
        assertTrue(contact.getDataString().endsWith("/S7"));
    }

    @Test
    public void withoutDeliveryTheDistanceTakesTheDeliverText() {
        BusinessShop shop = new Gson().fromJson(String.format(SHOP, "false"), BusinessShop.class);
        ShopSimpleInfoActivity activity = open(new Intent().putExtra("intent_key_shop", shop));
        // With delivery off, the distance takes over the deliver line and its own view is hidden.
        assertEquals("1.11 km", text(activity, R.id.business_shop_deliver));
        assertEquals(View.GONE, activity.findViewById(R.id.business_shop_distance).getVisibility());
    }

    @Test
    public void fetchesTheShopByIdFromTheBackend() throws Exception {
        final ShopSimpleInfoActivity activity = open(new Intent().putExtra("id", "S1"));
        // S1 is in the backend's sample data, and its address parts are joined without separators.
        TestBackend.waitFor(() -> "Corner Grocery".equals(text(activity, R.id.business_shop_name)));
        assertEquals("BeijingChaoyangGuanghua Road 9", text(activity, R.id.business_shop_simple_address));
    }

    @Test
    public void unknownIdShowsTheServerError() throws Exception {
        ShopSimpleInfoActivity activity = open(new Intent().putExtra("id", "S404"));
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        // An id the backend does not know shows the server error toast and leaves the name empty.
        assertEquals(activity.getString(R.string.activity_product_detail_server_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.business_shop_name));
    }

    @Test
    public void backendDownShowsTheFailure() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Points the app at that port; TestBackend.start sets the address again before the next
        // test that calls it.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/api/");
        open(new Intent().putExtra("id", "S1"));
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The connection failure's message is shown, and it names the refusal; the toast text is
        // also the assertion message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
    }
}
