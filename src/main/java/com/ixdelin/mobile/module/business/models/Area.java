package com.ixdelin.mobile.module.business.models;

import java.util.List;

/**
 * A product area of a page: where it is recommended, how it shows, and its products.
 */
public class Area {

    private String recommendArea;
    private String alias;
    private int showType;
    private List<Item> products;

    public String getRecommendArea() {
        return recommendArea;
    }

    public String getAlias() {
        return alias;
    }

    public int getShowType() {
        return showType;
    }

    public List<Item> getProducts() {
        return products;
    }
}
