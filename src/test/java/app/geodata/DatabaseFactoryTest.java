package app.geodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;


import app.countries.Country;
import app.countries.CountryList;
import app.main.Language;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import util.App;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyListLoadsWithItsSize() {
        Object[] sizes = {"Flags_Africa_data", 59, "Maps_Africa_data", 54, "Flags_Asia_data", 45, "Maps_Asia_data", 44,
                "Flags_Australia_data", 27, "Maps_Australia_data", 14, "Flags_Capitals_data", 237,
                "CapitalsAfrica_Data", 57, "CapitalsAsia_Data", 45, "CapitalsAustralia_Data", 25,
                "CapitalsEurope_Data", 58, "CapitalsNorthAmerica_Data", 38, "CapitalsSouthAmerica_Data", 14,
                "Flags_Europe_data", 60, "Maps_Europe_data", 51, "Flags_1_data", 64, "Flags_2_data", 71,
                "Flags_3_data", 109, "Flags_All_data", 244, "Maps_All_data", 197, "Flags_NorthAmerica_data", 39,
                "Maps_NorthAmerica_data", 23, "Flags_SouthAmerica_data", 14, "Maps_SouthAmerica_data", 12};
        for (int i = 0; i < sizes.length; i += 2) {
            CountryList list = DatabaseFactory.getDatabase((String) sizes[i]);
            assertEquals((String) sizes[i], (int) (Integer) sizes[i + 1], list.entries.length);
            assertSame(list, DatabaseFactory.getDatabase((String) sizes[i]));
        }
        assertThrows(IllegalArgumentException.class, () -> DatabaseFactory.getDatabase("Flags_Moon_data"));
    }

    @Test
    public void entriesHoldTheirNamesCapitalsAndPictures() {
        Country france = find("Flags_All_data", "France");
        assertEquals("Paris", france.getText(context, "capital"));
        assertEquals("france small_france", res(france, "picture") + " " + res(france, "small-flag"));
        assertEquals(81, france.worldIndex);
        App.getInstance().language = (Language) App.getLanguages().adContainerOrDefaultLanguage;
        assertEquals("https://en.wikipedia.org/wiki/France", App.wikiLinks().getUrl(context, france));
        Country kenya = find("CapitalsAfrica_Data", "Kenya");
        assertEquals("Nairobi", kenya.getText(context, "wiki"));
        assertNull(kenya.getValue("vector-flag"));
        ImageSpec map = (ImageSpec) find("Flags_1_data", "Japan").getValue("map");
        assertEquals("map_asia map_asia_japan", name(map.width) + " " + name(map.height));
        Country egypt = DatabaseFactory.getDatabase("Maps_Africa_data").countries.get(0);
        assertEquals("egypt", res(egypt, "picture"));
        assertEquals("map_africa_egypt", name(((ImageSpec) egypt.getValue("map")).height));
        assertEquals("https://en.wikipedia.org/wiki/Czech_Republic",
                App.wikiLinks().getUrl(context, find("Flags_Europe_data", "Czechia")));
    }

    private Country find(String list, String name) {
        for (Country country : DatabaseFactory.getDatabase(list).countries)
            if (country.getText(context, "name").equals(name)) return country;
        return null;
    }

    private String res(Country country, String key) {
        return name(country.getResourceId(key));
    }

    private String name(int id) {
        return context.getResources().getResourceEntryName(id);
    }
}
