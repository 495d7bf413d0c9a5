/*
 * Activity that overrides layout fields inherited from its base activity and raises Glide's memory
 * category once base creation has finished.
 */
package com.dralerex.flags;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

public class MainActivity extends app.main.MainActivity {
    {
        // An instance initializer runs during construction, so these values are already set when
        // the base onCreate runs.
        sideInset = -1;
        paddingLeft = paddingRight = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scales Glide's memory cache and bitmap pool by 1.5.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
    }
}
