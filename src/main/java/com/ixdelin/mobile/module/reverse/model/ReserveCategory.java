/*
 * Read-only holder for a reserve category's id, name and icon; a getter returns null for any field
 * the parsed data left out.
 */
package com.ixdelin.mobile.module.reverse.model;

/**
 * A reserve category, as the backend gives it.
 */
public class ReserveCategory {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
