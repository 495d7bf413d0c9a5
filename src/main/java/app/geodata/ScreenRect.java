/*
 * Pairs an id with a RectF whose right is left+width and bottom is top+height.
 */
package app.geodata;

import android.graphics.RectF;

public final class ScreenRect{

    public final int id;
    public final RectF bounds;

    public ScreenRect(float left, float top, float width, float height, int id){
        this.id = id;
        this.bounds = new RectF(left, top, left+width, top+height);
    }

}
