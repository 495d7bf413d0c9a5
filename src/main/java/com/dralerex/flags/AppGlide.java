package com.dralerex.flags;

import android.content.Context;

import app.holder.TaggedHolder;

import bitmap.Downsampler;

import cache.DiskCacheStrategy;

import com.bumptech.glide.f;
import com.bumptech.glide.h_2;

import gif.GifOptions;

import options.DecodeFormat;

import request.RequestOptions;

public final class AppGlide extends f {
    public AppGlide() {
        super(0);
    }

    @Override
    public final void a(Context context, h_2 builder) {
        // Defaults for every request: ARGB_8888 for both bitmap and GIF decoding, plus the
        // PREFERRED disk cache strategy.
        builder.m = new TaggedHolder(4, (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                .diskCacheStrategy(DiskCacheStrategy.PREFERRED));
    }
}
