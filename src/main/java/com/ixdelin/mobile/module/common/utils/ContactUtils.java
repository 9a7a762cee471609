package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ContactUtils {

    /** An instant message to the object (a shop or a user) with the given id. */
    public static Intent getContactIntent(Context context, String objectId) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("imto://" + context.getPackageName() + "/" + objectId));
    }
}
