/*
 * Shows a shop's summary: logo, name, rating, description, operator, address, contact link, and
 * delivery fee or distance. The shop arrives either serialized in the intent or, if only an id is
 * given, from an asynchronous BusinessApi request, and showShopInfo runs only once shop is set.
 * Distance uses the location cached in LocationManager. If no location is cached, a one-shot AMap
 * location fix stores the result there and then refreshes the distance text. The distance field is
 * shared by the location callback and updateDistance, and it stays 0 until a position is known.
 */
package com.ixdelin.mobile.module.business.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.api.BusinessApi;
import com.ixdelin.mobile.module.business.models.BusinessShop;
import com.ixdelin.mobile.module.common.LocationManager;
import com.ixdelin.mobile.module.common.utils.CircleTransform;
import com.ixdelin.mobile.module.common.utils.ContactUtils;
import com.ixdelin.mobile.module.common.utils.DensityUtils;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.ixdelin.mobile.module.common.utils.LogUtils;
import com.squareup.picasso.Picasso;

public class ShopSimpleInfoActivity extends BaseActivity {
    private BusinessShop shop;
    /**
     * Straight-line distance in kilometres from the user to the shop, shown with a format string;
     * 0 until a position is available.
     */
    private float distance;
    private TextView nameText, contactText, addressText, companyText, describeText;
    private TextView scoreText;
    private RatingBar scoreBar;
    private ImageView logo;
    /**
     * Only set when no shop object was passed, and used solely by fetchShop.
     */
    private String shopId;
    /**
     * Created only when no location was cached; null otherwise, which onDestroy checks.
     */
    private AMapLocationClient aMapLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbusiness_activity_shop_simple_info);
        if (getIntent().hasExtra("intent_key_shop")) {
            shop = (BusinessShop) getIntent().getSerializableExtra("intent_key_shop");
        } else {
            shopId = getIntent().getStringExtra("id");
        }

        setupContent();
    }

    @Override
    protected void onDestroy() {
        // The location client and its listener hold this screen until they are destroyed.
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void setupContent() {
        setupToolbar();

        // The toolbar is set up before this branch, so it shows while the fetch is still running.
        if (shop == null) {
            fetchShop();
        } else {
            showShopInfo();
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.business_shop_simple_info);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showShopInfo() {
        logo = (ImageView) findViewById(R.id.business_shop_image);
        // Requests a 40x40 image and crops it to a circle; the placeholder shows until it loads or
        // if it fails.
        Picasso.with(this).load(ImageUrls.buildImageUrl(this, shop.getLogo(), 40, 40)).placeholder(R.drawable.def_item).transform(new CircleTransform()).into(logo);
        nameText = (TextView) findViewById(R.id.business_shop_name);
        nameText.setText(shop.getName());
        scoreBar = (RatingBar) findViewById(R.id.business_shop_scope);
        scoreBar.setRating(shop.getScore());
        scoreText = (TextView) findViewById(R.id.business_shop_scope_txt);
        // One score value drives both the star bar and the numeric text.
        scoreText.setText(String.format(getString(R.string.bbc_rate_format), shop.getScore()));
        describeText = (TextView) findViewById(R.id.business_shop_simple_describe);
        describeText.setText(shop.getDesc());
        companyText = (TextView) findViewById(R.id.business_shop_simple_company);
        companyText.setText(shop.getOperatorName());
        addressText = (TextView) findViewById(R.id.business_shop_simple_address);
        String address = "";
        if (shop.getAddress() != null) {
            // Removes every "0_" and then every remaining underscore, e.g. "0_Hangzhou_Xihu"
            // becomes "Hangzhou_Xihu" and then "HangzhouXihu".
            address = shop.getAddress().replace("0_", "").replace("_","");
        }
        addressText.setText(address);
        findViewById(R.id.mall_addr_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopSimpleInfoActivity.this, MallMapActivity.class);
                // The whole serializable shop is handed to the map screen under the key "mall".
                intent.putExtra("mall", shop);
                startActivity(intent);
            }
        });
        contactText = (TextView) findViewById(R.id.business_shop_simple_contact);
        contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from building or starting the contact intent is only printed, so
                // the tap then does nothing visible.
                try {
                    startActivity(ContactUtils.getContactIntent(ShopSimpleInfoActivity.this, shop.getObjectId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A cached position is reused, so later shop screens skip a new location request;
        // otherwise distance is filled in later by the location callback.
        if (LocationManager.getInstance().getLatLng() == null) {
            startLocation();
        } else {
            LatLng storeLocation = new LatLng(shop.getLatitude(), shop.getLongitude());
            // calculateLineDistance returns metres, and dividing by 1000 gives kilometres, e.g.
            // 2350 m becomes 2.35.
            distance = AMapUtils.calculateLineDistance(LocationManager.getInstance().getLatLng(), storeLocation) / 1000;
        }

        // Runs at once either way; when a location fix is pending, this first pass shows the
        // current distance, 0 on first display.
        updateDistance();
    }

    private void fetchShop() {
        BusinessApi.getInstance().getShopInfo(shopId, new BusinessApi.Callback<BusinessShop>() {
            @Override
            public void onSuccess(BusinessShop ret) {
                // A successful call with a null body is treated as a server error and leaves the
                // screen without shop details.
                if (ret != null) {
                    shop = ret;
                    showShopInfo();
                } else {
                    LogUtils.showMessage(ShopSimpleInfoActivity.this, R.string.activity_product_detail_server_error);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // The failure message is shown directly; if the throwable has no message, null is
                // passed on.
                LogUtils.showMessage(ShopSimpleInfoActivity.this, t.getMessage());
            }
        });
    }

    private void updateDistance() {
        TextView deliverText = (TextView) findViewById(R.id.business_shop_deliver);
        TextView distanceText = (TextView) findViewById(R.id.business_shop_distance);
        // With delivery enabled, the first view shows the minimum order and delivery fee, and
        // distance gets its own view. Otherwise the distance moves into the first view and the
        // second is hidden.
        if (shop.isEnableDist()) {
            // Both amounts are cast to long before formatting, so any fractional part is dropped.
            deliverText.setText(DensityUtils.formatPriceText(this, String.format(getString(R.string.bbc_product_detail_deliver_fee), DensityUtils.formatPrice((long) shop.getBeginMoney()), DensityUtils.formatPrice((long) shop.getDistMoney()))));
            distanceText.setText(String.format(getString(R.string.bbc_main_page_mall_item_distance_1), distance));
        } else {
            deliverText.setText(String.format(getString(R.string.bbc_main_page_mall_item_distance_1), distance));
            distanceText.setVisibility(View.GONE);
        }
    }

    private void startLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix, using the most recent one, rather than continuous updates, so the
        // listener is expected to fire once.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationOption(option);
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.log("onLocationChanged : " + aMapLocation);
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        LatLng location = new LatLng(lat, lng);
                        // Caches the fix app-wide so other screens and later visits can reuse it.
                        LocationManager.getInstance().setLatLng(location);
                        LatLng storeLocation = new LatLng(shop.getLatitude(), shop.getLongitude());
                        distance = AMapUtils.calculateLineDistance(location, storeLocation) / 1000;
                    } else {
                        LogUtils.log("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    }

                }
                // Called on failure and null results as well, so the text is refreshed with
                // whatever distance is already stored.
                updateDistance();
            }
        });
        aMapLocationClient.startLocation();
    }
}
