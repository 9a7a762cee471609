/*
 * Stand-in for the app's outside image loader, which is called as
 * t.a(context).a(url).a(placeholderRes).a(transformation).a(imageView).
 * It hands every call on to Picasso 2.5.2.
 */
package com.b.b;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class t {

    private final Picasso picasso;
    private RequestCreator request;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader for a context. */
    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    /** The image to load; a null url loads nothing and shows the placeholder. */
    public t a(String url) {
        request = picasso.load(url);
        return this;
    }

    /** The placeholder shown while loading, and kept when the load fails. */
    public t a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public t a(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
