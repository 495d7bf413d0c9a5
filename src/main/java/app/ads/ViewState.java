/*
 * Holds mutable display state, namely a product, flags and counters, with defaults of index -1 and
 * mode 1.
 */
package app.ads;

import options.ContentOptions;

public final class ViewState
{
    public ContentOptions product;

    public boolean enabled;
    public int index;

    public int count;

    public boolean visible;
    public int mode;
    public boolean loading;

    public ViewState()
    {
        this.enabled = false;
        this.index = -1;
        this.count = 0;

        this.visible = false;
        this.mode = 1;

        this.loading = false;
    }

    /**
     * Copies field by field; product is the same reference, so changes to that object show through
     * both states.
     */
    public ViewState(ViewState state)
    {
        this.enabled = state.enabled;
        this.index = state.index;
        this.count = state.count;
        this.visible = state.visible;
        this.mode = state.mode;
        this.product = state.product;
        this.loading = state.loading;
    }
}
