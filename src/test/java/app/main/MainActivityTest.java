/*
 * Exercises the main activity's menu list and its toolbar items. It covers the top menu's rows,
 * opening a group and going back, the sound toggle, the theme switch, and a language choice that
 * recreates the activity. Each test launches afresh. stop destroys the activity and puts the
 * default night mode back to follow-system, because that setting is static in AppCompatDelegate
 * and the theme test sets it to YES.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.AppRun;
import app.menu.AdapterItem;

import com.dralerex.flags.MainActivity;
import com.dralerex.flags.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainActivityTest extends AppRun {
    @Before
    public void start() {
        launch();
        idle();
    }

    @After
    @Override
    public void stop() {
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        idle(1);
    }

    /**
     * Counts the items of the shown menu with the given view type. The top menu is expected to
     * have 11 items of type 0 and 3 of types 4 and 5 together.
     */
    int count(int viewType) {
        int n = 0;
        for (Object item : (List) menu().layoutSpec.items)
            if (((AdapterItem) item).getViewType() == viewType) n++;
        return n;
    }

    SharedPreferences prefs() {
        return controller.get().getSharedPreferences("app_settings", 0);
    }

    @Test
    public void mainMenuListsTheGroupsWithCountsAndTheButtons() {
        assertEquals("MainMenu", menu().group.name);
        assertEquals(11, count(0));
        assertEquals(3, count(4) + count(5));
        RecyclerView list = menu().binding.list;
        // The first row's progress label must be two numbers around a slash, such as "0 / 20".
        TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.group_progress);
        assertTrue(label.getText().toString().matches("\\d+ / \\d+"));
    }

    @Test
    public void aGroupOpensItsModesAndBackReturns() {
        menu().binding.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("Flags_1", menu().group.name);
        assertTrue(count(2) > 0);
        TextView progress = menu().binding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mode_progress);
        assertTrue(progress.getText().toString(), progress.getText().toString().startsWith("Progress: 0"));
        // Inside a group the title is the level and the up arrow shows. Back returns to MainMenu,
        // restores the app title and clears the up flag.
        ActionBar bar = controller.get().getSupportActionBar();
        assertEquals("Level 1", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("MainMenu", menu().group.name);
        assertEquals("Flags Quiz", bar.getTitle().toString());
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void soundItemSwitchesTheVolume() {
        int before = prefs().getInt("sound_volume", 10);
        shadowOf(controller.get()).clickMenuItem(R.id.menu_sound);
        // The sound item toggles: any volume above 0 becomes 0, and 0 becomes 10, with 10 read
        // when no volume is saved yet.
        assertEquals(before > 0 ? 0 : 10, prefs().getInt("sound_volume", -1));
    }

    @Test
    public void themeItemWritesTheThemeAndTheNightMode() {
        shadowOf(controller.get()).clickMenuItem(R.id.menu_switch_theme);
        idle();
        // One switch from the launch state writes "dark" and sets AppCompat's night mode to YES.
        assertEquals("dark", prefs().getString("theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLanguageChoiceIsSavedAndTheActivityRecreated() {
        MainActivity before = controller.get();
        shadowOf(before).clickMenuItem(R.id.lang_de);
        idle();
        assertEquals("de", prefs().getString("language", null));
        assertTrue(prefs().getBoolean("language-changed", false));
        // The language item saves its code and the language-changed flag and recreates the
        // activity. After that, controller.get() returns a new instance whose configuration locale
        // is German.
        assertNotSame(before, controller.get());
        assertEquals("de", ((Language) util.App.getLanguages().lineViewOrCurrentLanguage).code);
        assertEquals("de", controller.get().getResources().getConfiguration().locale.getLanguage());
    }
}
