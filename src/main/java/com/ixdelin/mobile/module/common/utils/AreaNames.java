/*
 * Maps a recommend-area key to its title through two parallel string arrays.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.content.res.Resources;

import com.ixdelin.mobile.module.common.R;

import java.util.Arrays;

public class AreaNames {

    /** The title of a recommend area, or "" for an area without one. */
    public static String getName(Context context, String area) {
        Resources resources = context.getResources();
        // The key's position in area_keys picks the entry at the same position in area_names, so
        // both arrays must keep the same order.
        int index = Arrays.asList(resources.getStringArray(R.array.area_keys)).indexOf(area);
        // A null or unknown key gives index -1 and the empty string.
        return index < 0 ? "" : resources.getStringArray(R.array.area_names)[index];
    }
}
