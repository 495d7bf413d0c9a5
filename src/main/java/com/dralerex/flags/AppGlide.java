package com.dralerex.flags;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class AppGlide extends AppGlideModule {
    public AppGlide() {
        super();
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // Defaults for every request: ARGB_8888 for both bitmap and GIF decoding, plus the
        // AUTOMATIC disk cache strategy.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
    }
}
