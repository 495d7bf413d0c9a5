/*
 * Declares one hook for reloading an object's fields from a saved Bundle.
 */
package app.quiz;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle savedInstanceState);
}
