/*
 * Exposes the shared emit callable reference as a Function3 constant.
 */
package app.flow;

import functions.Function3;

public abstract class EmitHolder {
    public static final Function3 EMIT_FUNCTION = EmitReference.EMIT_REFERENCE;
}
