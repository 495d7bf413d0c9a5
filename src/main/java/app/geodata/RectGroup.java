/*
 * Freezes lists of blocks, screen bounds and indices into arrays; bounds may be null and an empty
 * index list becomes null.
 */
package app.geodata;

import java.util.ArrayList;

public final class RectGroup{

    public final Block[] blocks;
    public final ScreenRect[] bounds;
    public final int[] indices;

    public RectGroup(ArrayList<Block> blocks, ArrayList<ScreenRect> bounds, ArrayList<Integer> indices){
        super();
        this.blocks = blocks.toArray(new Block[0]);
        this.bounds = bounds==null ? null : bounds.toArray(new ScreenRect[0]);
        if( !indices.isEmpty() ){
            this.indices = new int[indices.size()];
            int indx = 0;
            // Null entries are skipped but the array keeps the full length, so [3, null, 5]
            // becomes [3, 5, 0].
            for( Integer i : indices ){
                if( i!=null ){
                    this.indices[indx++] = i;
                }
            }
        }else{
            this.indices = null;
        }
    }

}
