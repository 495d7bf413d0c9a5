/*
 * Holds one shared Symbol constant, NULL_MARKER, created with the name "NULL".
 */
package app.flow;

import internal.Symbol;

public abstract class Markers {
    public static final Symbol NULL_MARKER = new Symbol("NULL", 0);
}
