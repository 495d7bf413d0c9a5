/*
 * Checks that getDatabase returns the same object for a repeated name and throws
 * IllegalArgumentException for an unknown one, under a plain Application rather than the app's
 * own.
 */
package app.geodata;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseFactoryTest {
    @Test
    public void listsAreCachedAndAnUnknownNameThrows() {
        assertSame(DatabaseFactory.getDatabase("Flags_Europe_data"), DatabaseFactory.getDatabase("Flags_Europe_data"));
        assertThrows(IllegalArgumentException.class, () -> DatabaseFactory.getDatabase("Flags_Moon_data"));
    }
}
