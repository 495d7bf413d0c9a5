package app.countries;

import android.content.Context;

import app.geodata.ImageSpec;

/**
 * One entry of a country list. Fields are looked up by key: "name", "capital" and "wiki" are
 * string resources ("info1", the fact the letters quiz's INFO hint shows, is the capital), "picture" and "small-flag" drawables, "map" (an ImageSpec) and "vector-flag"
 * object values. A key the entry lacks gives 0, null or "".
 */
public final class Country {
    public final int id;
    /** Position in the world's alphabetical list of flags (flag lists only, else 0). */
    public final int worldIndex;
    /** Value of "vector-flag": the colouring puzzle of a flag list's entry (VectorFlags), else null. */
    public Object vectorFlag;
    private final int nameRes, capitalRes, pictureRes, smallFlagRes, wikiRes;
    private final ImageSpec map;

    // Flag lists: the wiki page is the country's.
    public Country(int id, int name, int capital, int picture, int smallFlag, int worldIndex, ImageSpec map) {
        this(id, name, capital, picture, smallFlag, worldIndex, map, name);
    }

    // Capital lists: the wiki page is the capital's.
    public Country(int id, int name, int capital, int picture, int smallFlag, ImageSpec map) {
        this(id, name, capital, picture, smallFlag, 0, map, capital);
    }

    // Map lists: a picture and its spot on the map.
    public Country(int id, int picture, ImageSpec map) {
        this(id, 0, 0, picture, 0, 0, map, 0);
    }

    private Country(int id, int name, int capital, int picture, int smallFlag, int worldIndex, ImageSpec map, int wiki) {
        this.id = id;
        this.nameRes = name;
        this.capitalRes = capital;
        this.pictureRes = picture;
        this.smallFlagRes = smallFlag;
        this.worldIndex = worldIndex;
        this.map = map;
        this.wikiRes = wiki;
        this.vectorFlag = VectorFlags.get(worldIndex);
    }

    /** The string or drawable resource of a field, 0 if none. */
    public int getResourceId(String key) {
        switch (key) {
            case "name": return nameRes;
            case "capital": case "info1": return capitalRes;
            case "picture": return pictureRes;
            case "small-flag": return smallFlagRes;
            case "wiki": return wikiRes;
            default: return 0;
        }
    }

    /** The object value of a field ("map", "vector-flag"), null if none. */
    public Object getValue(String key) {
        return key.equals("map") ? map : key.equals("vector-flag") ? vectorFlag : null;
    }

    /** 0 text (string resource), 4 picture shown CENTER_INSIDE, 5 ImageSpec / object value. */
    public int getFieldType(String key) {
        switch (key) {
            case "picture": case "small-flag": return 4;
            case "map": case "vector-flag": return 5;
            default: return 0;
        }
    }

    /** The text of a string field, "" if the field is no text or is missing. */
    public String getText(Context context, String key) {
        int res = getFieldType(key) == 0 ? getResourceId(key) : 0;
        return res != 0 ? context.getString(res) : "";
    }
}
