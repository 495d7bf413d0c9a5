package app.geodata;

/**
 * One block of a colouring puzzle. Its id is also its colour; hidden blocks are not drawn, locked
 * ones are given already coloured.
 */
public final class Block {
    public final int id;
    public final boolean hidden;
    public final boolean locked;

    public Block(int id, boolean hidden, boolean locked) {
        this.id = id;
        this.hidden = hidden;
        this.locked = locked;
    }
}
