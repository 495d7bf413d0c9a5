package app.countries;

import app.geodata.RecentSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** A named list of countries (see app.geodata.DatabaseFactory). */
public final class CountryList {
    /** The deck: quiz sessions shuffle and reorder this array in place. */
    public final Country[] entries;
    /** The entries in list order, unchanged by the sessions' shuffling. */
    public final List<Country> countries;

    public CountryList(Country[] entries) {
        this.entries = entries;
        this.countries = Collections.unmodifiableList(Arrays.asList(entries.clone()));
    }

    // The number selects one of the lists in Countries; the other argument only tells the
    // overloads apart.
    public CountryList(int list) {
        this(Countries.build(list));
    }

    public CountryList(int list, int unused) {
        this(list);
    }

    public CountryList(int list, boolean unused) {
        this(list);
    }

    public CountryList(int list, byte unused) {
        this(list);
    }

    public CountryList(char unused, int list) {
        this(list);
    }

    public CountryList(char unused, boolean unused2) {
        this(Countries.FLAGS_ALL);
    }

    public Country findById(int id) {
        for (Country country : countries) {
            if (country.id == id) return country;
        }
        return null;
    }

    /** The entries with these ids, in the ids' order; unknown ids are skipped, null gives null. */
    public ArrayList<Country> parseIds(JSONArray ids) throws JSONException {
        if (ids == null) return null;
        ArrayList<Country> list = new ArrayList<>(ids.length());
        for (int i = 0; i < ids.length(); i++) {
            Country country = findById(ids.getInt(i));
            if (country != null) list.add(country);
        }
        return list;
    }

    /** The entries in a new random order, the recently asked ones last (oldest first). */
    public ArrayList<Country> filterAvoided(RecentSet history) {
        ArrayList<Country> list = new ArrayList<>(countries);
        Collections.shuffle(list);
        for (Country country : history) {
            if (list.remove(country)) list.add(country);
        }
        return list;
    }

    /** True if item or a chosen entry with the same value of field is among chosen. */
    public static boolean containsMatch(Country item, List<Country> chosen, String field) {
        int res = item.getResourceId(field);
        Object value = item.getValue(field);
        for (Country other : chosen) {
            if (other == item || res != 0 && res == other.getResourceId(field)
                    || value != null && value.equals(other.getValue(field))) return true;
        }
        return false;
    }
}
