package app.widgets;

import android.graphics.Path;
import android.graphics.Region;

public final class ClipShape {
    public ClipShape(Path path, boolean circular) {
        this.outline = path;
        this.scratchPath = new Path();
        this.color = 0;
        // Circular shapes have a null clipRegion, so callers must check it before use. Only
        // non-circular shapes get a Region.
        this.clipRegion = circular ? null : new Region();
    }

    public final Path        outline, scratchPath;
    public final Region clipRegion;
    /** Current fill (0 unpainted), the colour it must have, and an optional outline stroke. */
    public int color, targetColor, strokeColor;
    public float strokeWidth;
    public boolean closed;
}
