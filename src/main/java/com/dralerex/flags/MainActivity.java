package com.dralerex.flags;

import android.os.Bundle;

import appcompat.AppCompatContextListener;
import appcompat.AppCompatStateProvider;

import cacheutil.BoundedCache;
import cacheutil.ThreadChecks;

import com.bumptech.glide.c_2;

import savedstate.SavedStateRegistry;

public class MainActivity extends app.main.MainActivity {
    {
        ((SavedStateRegistry) savedStateRegistryController.savedStateRegistry)
                .registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));

        sideInset = -1;
        paddingLeft = paddingRight = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2 c = c_2.b(this);
        // Asserts the main thread before the memory sizes below are changed.
        ThreadChecks.assertMainThread();
        float multiplier = 1.5f;
        BoundedCache pool = c.i;
        synchronized(pool) {
            // Scales the cache limit by 1.5 and trims at once under the cache lock. For example,
            // an initial size of 100 becomes 150.
            pool.trimToSize(pool.maxSize = Math.round(pool.initialMaxSize * multiplier));
        }
        // The second Glide component is scaled by the same multiplier.
        c.h.a(multiplier);
    }
}
