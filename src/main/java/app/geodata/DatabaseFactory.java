/*
 * Looks up a CountryList by a name string and keeps each result in a static cache, so every later
 * call with the same name returns the same instance. On the first cache miss it creates the shared
 * Registry and calls App.initialize before building anything, so any list construction runs after
 * that setup. A name with a non-null entry in failures is refused, and a name not matched by the
 * switch raises IllegalArgumentException. Most names map to a CountryList constructor call with
 * fixed arguments. Three names instead build a Country array inline and pass it to the array
 * constructor.
 */
package app.geodata;

import app.countries.Country;
import app.countries.CountryList;
import com.dralerex.flags.R;
import core.Registry;
import java.util.HashMap;
import util.App;

/**
 * Declared abstract and holding only static fields and one static method, so it is never
 * instantiated and all of its state is shared process-wide.
 */
public abstract class DatabaseFactory {
    /**
     * Maps each name to its built CountryList. It is a raw HashMap, so values come back as Object
     * and the read in getDatabase casts them. This class only adds entries, after a successful
     * build; being public, it can also be read or changed from outside.
     */
    public static final HashMap databases = new HashMap();
    /**
     * This class only reads this map: any non-null value stored under a name makes getDatabase
     * throw for that name. The check runs before the switch, so such a name is refused even when
     * the switch knows it.
     */
    public static final HashMap failures = new HashMap();
    /**
     * Stays null until the first cache miss, and getDatabase uses that null as its run-once flag
     * for setup. Because the field is public, assigning it elsewhere beforehand skips the
     * App.initialize call.
     */
    public static Registry loader;

    // Builds the list for the given name on first use and caches it.
    public static CountryList getDatabase(String name) {
        // A hit returns the cached object itself rather than a new one, so changes one caller
        // makes to the list are seen by every later caller of the same name. A null name is a
        // valid HashMap key, so it gets past this lookup.
        CountryList list = (CountryList) databases.get(name);
        if (list != null) {
            return list;
        } else {
            // Runs only while loader is null, so setup happens once per process and not on each
            // miss. loader is assigned before App.initialize is called, so if App.initialize
            // throws, later calls see a non-null loader and do not run it again.
            if(loader == null) {
                loader = new Registry(13);
                App.initialize();
            }
            // Checked after the setup block, so a refused name still triggers first-time setup.
            // The throw leaves databases unchanged.
            if (failures.get(name) != null) throw new ClassCastException();
            // A String switch matches exact, case-sensitive text. For example "Flags_Asia_data"
            // ends in "_data" while "CapitalsAsia_Data" ends in "_Data", and swapping those
            // endings reaches the default branch. A null name gets past both map lookups and
            // throws NullPointerException here.
            switch (name) {
                case "Flags_All_data":
                    // Overloads are picked at compile time from the static argument types. Here
                    // (char, boolean) is chosen, and elsewhere (int), (int, int), (int, boolean),
                    // (int, byte) and (char, int) are used. Writing 0 instead of '\0', or dropping
                    // a (byte) cast, would quietly select a different constructor, even though the
                    // numeric values look the same.
                    list = new CountryList('\0', false);
                    break;

                case "Flags_Asia_data":
                    list = new CountryList(2);
                    break;
                case "Flags_SouthAmerica_data":
                    list = new CountryList(22, 0);
                    break;
                case "Flags_NorthAmerica_data":
                    // Each entry passes a sequence number, two string resources (a name and its _c
                    // variant), two int ids, one more int and an ImageSpec or null. The numbers
                    // skip 30 and 36, so the 39 entries are not numbered 1 to 39. Entries 1 to 23
                    // carry an ImageSpec and entries 24 onward pass null, so whatever reads the
                    // spec receives null for those countries.
                    Country[] flags = {
                            new Country(1, R.string.United, R.string.United_c, 2131231591, 2131231548, 234, new ImageSpec(2131231221, 2131231224, 0.11438f, 0.14694f)),
                            new Country(2, R.string.Canada, R.string.Canada_c, 2131230944, 2131231355, 41, new ImageSpec(2131231221, 2131231222, 0.41271f, 0.38472f)),
                            new Country(3, R.string.Cuba, R.string.Cuba_c, 2131230959, 2131231370, 56, new ImageSpec(2131231101, 2131231107, 0.25521f, 0.58472f)),
                            new Country(4, R.string.Mexico, R.string.Mexico_c, 2131231258, 2131231462, 147, new ImageSpec(2131231221, 2131231223, 0.43938f, 0.051389f)),
                            new Country(5, R.string.Panama, R.string.Panama_c, 2131231284, 2131231488, 173, new ImageSpec(2131231101, 2131231119, 0.30938f, 0.10361f)),
                            new Country(6, R.string.Jamaica, R.string.Jamaica_c, 2131231016, 2131231427, 112, new ImageSpec(2131231101, 2131231115, 0.44354f, 0.50361f)),
                            new Country(7, R.string.Costa, R.string.Costa_c, 2131230957, 2131231368, 54, new ImageSpec(2131231101, 2131231106, 0.19354f, 0.039167f)),
                            new Country(8, R.string.Barbados, R.string.Barbados_c, 2131230922, 2131231333, 19, new ImageSpec(2131231101, 2131231104, 0.96021f, 0.30361f)),
                            new Country(9, R.string.Dominica, R.string.Dominica_c, 2131230966, 2131231377, 63, new ImageSpec(2131231101, 2131231108, 0.91687f, 0.40028f)),
                            new Country(10, R.string.Honduras, R.string.Honduras_c, 2131231003, 2131231414, 100, new ImageSpec(2131231101, 2131231114, 0.12937f, 0.32361f)),
                            new Country(11, R.string.Guatemala, R.string.Guatemala_c, 2131230997, 2131231408, 94, new ImageSpec(2131231101, 2131231112, 0.047708f, 0.3525f)),
                            new Country(12, R.string.Haiti, R.string.Haiti_c, 2131231001, 2131231412, 98, new ImageSpec(2131231101, 2131231113, 0.55437f, 0.51583f)),
                            new Country(13, R.string.Belize, R.string.Belize_c, 2131230925, 2131231336, 22, new ImageSpec(2131231101, 2131231105, 0.13271f, 0.43361f)),
                            new Country(14, R.string.Dominican, R.string.Dominican_c, 2131230967, 2131231378, 64, new ImageSpec(2131231101, 2131231109, 0.62521f, 0.49806f)),
                            new Country(15, R.string.Grenada, R.string.Grenada_c, 2131230994, 2131231405, 91, new ImageSpec(2131231101, 2131231110, 0.90354f, 0.26583f)),
                            new Country(16, R.string.Nicaragua, R.string.Nicaragua_c, 2131231272, 2131231476, 161, new ImageSpec(2131231101, 2131231118, 0.17688f, 0.23694f)),
                            new Country(17, R.string.Bahamas, R.string.Bahamas_c, 2131230919, 2131231330, 16, new ImageSpec(2131231101, 2131231103, 0.41687f, 0.62583f)),
                            new Country(18, R.string.Trinidad, R.string.Trinidad_c, 2131231581, 2131231538, 223, new ImageSpec(2131231101, 2131231122, 0.91354f, 0.21139f)),
                            new Country(19, R.string.Salvador, R.string.Salvador_c, 2131231300, 2131231503, 188, new ImageSpec(2131231101, 2131231121, 0.10771f, 0.33028f)),
                            new Country(20, R.string.Nevis, R.string.Nevis_c, 2131231270, 2131231474, 159, new ImageSpec(2131231101, 2131231117, 0.88021f, 0.46806f)),
                            new Country(21, R.string.Grenadines, R.string.Grenadines_c, 2131230995, 2131231406, 92, new ImageSpec(2131231101, 2131231111, 0.91354f, 0.30806f)),
                            new Country(22, R.string.Antigua, R.string.Antigua_c, 2131230911, 2131231322, 8, new ImageSpec(2131231101, 2131231102, 0.90021f, 0.4625f)),
                            new Country(23, R.string.Lucia, R.string.Lucia_c, 2131231034, 2131231445, 130, new ImageSpec(2131231101, 2131231116, 0.92604f, 0.34028f)),
                            new Country(24, R.string.Puerto, R.string.Puerto_c, 2131231293, 2131231497, 182, null),
                            new Country(25, R.string.Aruba, R.string.Aruba_c, 2131230914, 2131231325, 11, null),
                            new Country(26, R.string.Greenland, R.string.Greenland_c, 2131230993, 2131231404, 90, null),
                            new Country(27, R.string.Bermuda, R.string.Bermuda_c, 2131230927, 2131231338, 24, null),
                            new Country(28, R.string.Martinique, R.string.Martinique_c, 2131231255, 2131231459, 144, null),
                            new Country(29, R.string.BritishVirgin, R.string.BritishVirgin_c, 2131230935, 2131231346, 32, null),
                            new Country(31, R.string.Cayman, R.string.Cayman_c, 2131230946, 2131231357, 43, null),
                            new Country(32, R.string.Curacao, R.string.Curacao_c, 2131230960, 2131231371, 57, null),
                            new Country(33, R.string.Turks, R.string.Turks_c, 2131231586, 2131231543, 228, null),
                            new Country(34, R.string.USVirgin, R.string.USVirgin_c, 2131231593, 2131231550, 231, null),
                            new Country(35, R.string.Anguilla, R.string.Anguilla_c, 2131230910, 2131231321, 7, null),
                            new Country(37, R.string.Montserrat, R.string.Montserrat_c, 2131231263, 2131231467, 152, null),
                            new Country(38, R.string.Maarten, R.string.Maarten_c, 2131231036, 2131231447, 132, null),
                            new Country(39, R.string.Saba, R.string.Saba_c, 2131231299, 2131231502, 187, null),
                            new Country(40, R.string.Bonaire, R.string.Bonaire_c, 2131230931, 2131231342, 28, null),
                            new Country(41, R.string.Sint, R.string.Sint_c, 2131231311, 2131231514, 199, null),
                    };
                    // The array is built only on a cache miss. Since the result is then cached,
                    // this happens once per process for this name unless the constructor throws.
                    list = new CountryList(flags);
                    break;
                case "Flags_Capitals_data":
                    // Same first argument type as the (int, byte) calls below but a boolean second
                    // argument, so a different overload runs than for the Europe or Capitals
                    // cases.
                    list = new CountryList(6, false);
                    break;
                case "Flags_Europe_data":
                    // The (byte) cast selects the (int, byte) overload. Without it the call would
                    // resolve to (int, int), as the SouthAmerica case does.
                    list = new CountryList(13, (byte) 0);
                    break;
                case "Flags_Africa_data":
                    // The single-int overload. Africa, Asia and Australia here differ only in the
                    // int passed.
                    list = new CountryList(0);
                    break;
                case "Flags_Australia_data":
                    list = new CountryList(4);
                    break;
                // The Capitals cases pass (int, byte) except CapitalsAfrica_Data, which passes
                // (int, boolean), and CapitalsNorthAmerica_Data, which builds its own array.
                case "CapitalsEurope_Data":
                    list = new CountryList(10, (byte) 0);
                    break;
                case "CapitalsAsia_Data":
                    list = new CountryList(8, (byte) 0);
                    break;
                case "CapitalsAfrica_Data":
                    list = new CountryList(7, false);
                    break;
                case "CapitalsAustralia_Data":
                    list = new CountryList(9, (byte) 0);
                    break;
                case "CapitalsSouthAmerica_Data":
                    list = new CountryList(12, (byte) 0);
                    break;
                case "CapitalsNorthAmerica_Data":
                    // Holds the same countries, resource ids and ImageSpec arguments as the
                    // Flags_NorthAmerica_data array, but uses the six-argument Country constructor
                    // without the int that follows the second id. It is also numbered and ordered
                    // differently. For example Cuba is 3 there and 2 here, while Canada is 2 there
                    // and 3 here. It has 38 entries, numbered 1 to 34 then 36, 38, 41 and 42, and
                    // it has no Sint entry. Puerto, Bermuda, Cayman, Greenland and every entry
                    // from 28 on pass null.
                    Country[] caps = {
                            new Country(1, R.string.United, R.string.United_c, 2131231591, 2131231548, new ImageSpec(2131231221, 2131231224, 0.11438f, 0.14694f)),
                            new Country(2, R.string.Cuba, R.string.Cuba_c, 2131230959, 2131231370, new ImageSpec(2131231101, 2131231107, 0.25521f, 0.58472f)),
                            new Country(3, R.string.Canada, R.string.Canada_c, 2131230944, 2131231355, new ImageSpec(2131231221, 2131231222, 0.41271f, 0.38472f)),
                            new Country(4, R.string.Mexico, R.string.Mexico_c, 2131231258, 2131231462, new ImageSpec(2131231221, 2131231223, 0.43938f, 0.051389f)),
                            new Country(5, R.string.Costa, R.string.Costa_c, 2131230957, 2131231368, new ImageSpec(2131231101, 2131231106, 0.19354f, 0.039167f)),
                            new Country(6, R.string.Haiti, R.string.Haiti_c, 2131231001, 2131231412, new ImageSpec(2131231101, 2131231113, 0.55437f, 0.51583f)),
                            new Country(7, R.string.Puerto, R.string.Puerto_c, 2131231293, 2131231497, null),
                            new Country(8, R.string.Nicaragua, R.string.Nicaragua_c, 2131231272, 2131231476, new ImageSpec(2131231101, 2131231118, 0.17688f, 0.23694f)),
                            new Country(9, R.string.Bahamas, R.string.Bahamas_c, 2131230919, 2131231330, new ImageSpec(2131231101, 2131231103, 0.41687f, 0.62583f)),
                            new Country(10, R.string.Jamaica, R.string.Jamaica_c, 2131231016, 2131231427, new ImageSpec(2131231101, 2131231115, 0.44354f, 0.50361f)),
                            new Country(11, R.string.Panama, R.string.Panama_c, 2131231284, 2131231488, new ImageSpec(2131231101, 2131231119, 0.30938f, 0.10361f)),
                            new Country(12, R.string.Honduras, R.string.Honduras_c, 2131231003, 2131231414, new ImageSpec(2131231101, 2131231114, 0.12937f, 0.32361f)),
                            new Country(13, R.string.Dominican, R.string.Dominican_c, 2131230967, 2131231378, new ImageSpec(2131231101, 2131231109, 0.62521f, 0.49806f)),
                            new Country(14, R.string.Salvador, R.string.Salvador_c, 2131231300, 2131231503, new ImageSpec(2131231101, 2131231121, 0.10771f, 0.33028f)),
                            new Country(15, R.string.Trinidad, R.string.Trinidad_c, 2131231581, 2131231538, new ImageSpec(2131231101, 2131231122, 0.91354f, 0.21139f)),
                            new Country(16, R.string.Guatemala, R.string.Guatemala_c, 2131230997, 2131231408, new ImageSpec(2131231101, 2131231112, 0.047708f, 0.3525f)),
                            new Country(17, R.string.Barbados, R.string.Barbados_c, 2131230922, 2131231333, new ImageSpec(2131231101, 2131231104, 0.96021f, 0.30361f)),
                            new Country(18, R.string.Antigua, R.string.Antigua_c, 2131230911, 2131231322, new ImageSpec(2131231101, 2131231102, 0.90021f, 0.4625f)),
                            new Country(19, R.string.Belize, R.string.Belize_c, 2131230925, 2131231336, new ImageSpec(2131231101, 2131231105, 0.13271f, 0.43361f)),
                            new Country(20, R.string.Bermuda, R.string.Bermuda_c, 2131230927, 2131231338, null),
                            new Country(21, R.string.Dominica, R.string.Dominica_c, 2131230966, 2131231377, new ImageSpec(2131231101, 2131231108, 0.91687f, 0.40028f)),
                            new Country(22, R.string.Grenada, R.string.Grenada_c, 2131230994, 2131231405, new ImageSpec(2131231101, 2131231110, 0.90354f, 0.26583f)),
                            new Country(23, R.string.Cayman, R.string.Cayman_c, 2131230946, 2131231357, null),
                            new Country(24, R.string.Greenland, R.string.Greenland_c, 2131230993, 2131231404, null),
                            new Country(25, R.string.Nevis, R.string.Nevis_c, 2131231270, 2131231474, new ImageSpec(2131231101, 2131231117, 0.88021f, 0.46806f)),
                            new Country(26, R.string.Lucia, R.string.Lucia_c, 2131231034, 2131231445, new ImageSpec(2131231101, 2131231116, 0.92604f, 0.34028f)),
                            new Country(27, R.string.Grenadines, R.string.Grenadines_c, 2131230995, 2131231406, new ImageSpec(2131231101, 2131231111, 0.91354f, 0.30806f)),
                            new Country(28, R.string.Aruba, R.string.Aruba_c, 2131230914, 2131231325, null),
                            new Country(29, R.string.Martinique, R.string.Martinique_c, 2131231255, 2131231459, null),
                            new Country(30, R.string.BritishVirgin, R.string.BritishVirgin_c, 2131230935, 2131231346, null),
                            new Country(31, R.string.Curacao, R.string.Curacao_c, 2131230960, 2131231371, null),
                            new Country(32, R.string.Turks, R.string.Turks_c, 2131231586, 2131231543, null),
                            new Country(33, R.string.USVirgin, R.string.USVirgin_c, 2131231593, 2131231550, null),
                            new Country(34, R.string.Anguilla, R.string.Anguilla_c, 2131230910, 2131231321, null),
                            new Country(36, R.string.Montserrat, R.string.Montserrat_c, 2131231263, 2131231467, null),
                            new Country(38, R.string.Maarten, R.string.Maarten_c, 2131231036, 2131231447, null),
                            new Country(41, R.string.Bonaire, R.string.Bonaire_c, 2131230931, 2131231342, null),
                            new Country(42, R.string.Saba, R.string.Saba_c, 2131231299, 2131231502, null),

                    };
                    // Uses the same array overload as the Flags_NorthAmerica_data case, so both
                    // lists are built through one code path, just from different arrays.
                    list = new CountryList(caps);
                    break;
                case "Flags_1_data":
                    // Flags_1 uses (int, byte), while Flags_2 and Flags_3 below put a '\0' char
                    // first and an int second, selecting the (char, int) overload.
                    list = new CountryList(15, (byte) 0);
                    break;
                case "Flags_2_data":
                    // The char comes first and the int second, the reverse order of the (int,
                    // byte) calls. Swapping the two arguments would not compile to the same
                    // constructor.
                    list = new CountryList('\0', 16);
                    break;
                case "Flags_3_data":
                    list = new CountryList('\0', 17);
                    break;
                case "Maps_All_data":
                    // Maps_All, Maps_SouthAmerica and Maps_NorthAmerica use (int, int), while
                    // Maps_Asia and Maps_Africa use the single-int overload.
                    list = new CountryList(19, 0);
                    break;

                case "Maps_Asia_data":
                    list = new CountryList(3);
                    break;

                case "Maps_Africa_data":
                    list = new CountryList(1);
                    break;

                case "Maps_SouthAmerica_data":
                    list = new CountryList(23, 0);
                    break;

                case "Maps_NorthAmerica_data":
                    list = new CountryList(21, 0);
                    break;



                case "Maps_Australia_data":
                    // Uses the three-argument Country constructor: a sequence number, one id and
                    // an ImageSpec. All 14 entries, numbered 1 to 14 without gaps, carry an
                    // ImageSpec, and every one of them has 2131231225 as its first argument.
                    Country[] australiaMaps = {
                            new Country(1, 2131230916, new ImageSpec(2131231225, 2131231226, 0.055208f, 0.25694f)),
                            new Country(2, 2131231285, new ImageSpec(2131231225, 2131231234, 0.26771f, 0.59028f)),
                            new Country(3, 2131230982, new ImageSpec(2131231225, 2131231228, 0.49771f, 0.40139f)),
                            new Country(4, 2131231271, new ImageSpec(2131231225, 2131231232, 0.38188f, 0.12028f)),
                            new Country(5, 2131231580, new ImageSpec(2131231225, 2131231237, 0.57188f, 0.38361f)),
                            new Country(6, 2131231282, new ImageSpec(2131231225, 2131231233, 0.16771f, 0.76028f)),
                            new Country(7, 2131231267, new ImageSpec(2131231225, 2131231231, 0.48938f, 0.66361f)),
                            new Country(8, 2131231587, new ImageSpec(2131231225, 2131231238, 0.54854f, 0.51472f)),
                            new Country(9, 2131231560, new ImageSpec(2131231225, 2131231236, 0.37604f, 0.53472f)),
                            new Country(10, 2131231301, new ImageSpec(2131231225, 2131231235, 0.61354f, 0.44139f)),
                            new Country(11, 2131231022, new ImageSpec(2131231225, 2131231229, 0.51771f, 0.35361f)),
                            new Country(12, 2131231595, new ImageSpec(2131231225, 2131231239, 0.45271f, 0.45583f)),
                            new Country(13, 2131231254, new ImageSpec(2131231225, 2131231230, 0.50104f, 0.71139f)),
                            new Country(14, 2131230981, new ImageSpec(2131231225, 2131231227, 0.24021f, 0.72583f)),

                    };
                    // Same array overload as the North America cases. No entry here passes a null
                    // ImageSpec.
                    list = new CountryList(australiaMaps);
                    break;
                case "Maps_Europe_data":
                    // 51 entries numbered 1 to 50 and then 53, so the last number is not the
                    // count. Every ImageSpec shares 2131231154 as its first argument. As in every
                    // ImageSpec in this file, both float arguments lie between 0 and 1, for
                    // example 0.00020833f and 0.52139f in entry 12.
                    Country[] europeMaps = {
                            new Country(1, 2131230984, new ImageSpec(2131231154, 2131231170, 0.16021f, 0.17139f)),
                            new Country(2, 2131230989, new ImageSpec(2131231154, 2131231172, 0.30104f, 0.32694f)),
                            new Country(3, 2131231566, new ImageSpec(2131231154, 2131231199, 0.072708f, 0.063611f)),
                            new Country(4, 2131231014, new ImageSpec(2131231154, 2131231177, 0.30521f, 0.046944f)),
                            new Country(5, 2131231571, new ImageSpec(2131231154, 2131231200, 0.36438f, 0.54028f)),
                            new Country(6, 2131231292, new ImageSpec(2131231154, 2131231192, 0.046875f, 0.10139f)),
                            new Country(7, 2131231572, new ImageSpec(2131231154, 2131231201, 0.29771f, 0.28917f)),
                            new Country(8, 2131231589, new ImageSpec(2131231154, 2131231203, 0.14688f, 0.39472f)),
                            new Country(9, 2131231279, new ImageSpec(2131231154, 2131231190, 0.22271f, 0.61028f)),
                            new Country(10, 2131231297, new ImageSpec(2131231154, 2131231194, 0.46521f, 0.34472f)),
                            new Country(11, 2131230917, new ImageSpec(2131231154, 2131231158, 0.34604f, 0.30694f)),
                            new Country(12, 2131230964, new ImageSpec(2131231154, 2131231167, 0.00020833f, 0.52139f)),
                            new Country(13, 2131231012, new ImageSpec(2131231154, 2131231176, 0.10771f, 0.48028f)),
                            new Country(14, 2131231290, new ImageSpec(2131231154, 2131231191, 0.40187f, 0.38917f)),
                            new Country(15, 2131230983, new ImageSpec(2131231154, 2131231169, 0.43104f, 0.6725f)),
                            new Country(16, 2131230924, new ImageSpec(2131231154, 2131231161, 0.26021f, 0.38806f)),
                            new Country(17, 2131231269, new ImageSpec(2131231154, 2131231189, 0.27104f, 0.42028f)),
                            new Country(18, 2131230992, new ImageSpec(2131231154, 2131231173, 0.50271f, 0.031389f)),
                            new Country(19, 2131231584, new ImageSpec(2131231154, 2131231202, 0.59271f, 0.089167f)),
                            new Country(20, 2131231005, new ImageSpec(2131231154, 2131231174, 0.43604f, 0.29583f)),
                            new Country(21, 2131230958, new ImageSpec(2131231154, 2131231164, 0.40187f, 0.20917f)),
                            new Country(22, 2131230937, new ImageSpec(2131231154, 2131231163, 0.53021f, 0.1925f)),
                            new Country(23, 2131231295, new ImageSpec(2131231154, 2131231193, 0.49354f, 0.25806f)),
                            new Country(24, 2131231590, new ImageSpec(2131231154, 2131231204, 0.51104f, 0.31806f)),
                            new Country(25, 2131231006, new ImageSpec(2131231154, 2131231175, 0.071042f, 0.82028f)),
                            new Country(26, 2131230962, new ImageSpec(2131231154, 2131231166, 0.37938f, 0.36361f)),
                            new Country(27, 2131231312, new ImageSpec(2131231154, 2131231197, 0.44271f, 0.34694f)),
                            new Country(28, 2131231596, new ImageSpec(2131231154, 2131231205, 0.37271f, 0.16361f)),
                            new Country(29, 2131231027, new ImageSpec(2131231154, 2131231180, 0.47271f, 0.57139f)),
                            new Country(30, 2131230961, new ImageSpec(2131231154, 2131231165, 0.72354f, 0.069167f)),
                            new Country(31, 2131231307, new ImageSpec(2131231154, 2131231196, 0.47521f, 0.19917f)),
                            new Country(32, 2131230976, new ImageSpec(2131231154, 2131231168, 0.47604f, 0.62139f)),
                            new Country(33, 2131231033, new ImageSpec(2131231154, 2131231182, 0.47437f, 0.52139f)),
                            new Country(34, 2131230923, new ImageSpec(2131231154, 2131231160, 0.50854f, 0.46028f)),
                            new Country(35, 2131231313, new ImageSpec(2131231154, 2131231198, 0.39937f, 0.28028f)),
                            new Country(36, 2131230905, new ImageSpec(2131231154, 2131231155, 0.49021f, 0.13917f)),
                            new Country(37, 2131231044, new ImageSpec(2131231154, 2131231185, 0.41021f, 0.0036111f)),
                            new Country(38, 2131231260, new ImageSpec(2131231154, 2131231187, 0.29854f, 0.2125f)),
                            new Country(39, 2131231035, new ImageSpec(2131231154, 2131231183, 0.28604f, 0.3725f)),
                            new Country(40, 2131230988, new ImageSpec(2131231154, 2131231171, 0.77521f, 0.31028f)),
                            new Country(41, 2131231038, new ImageSpec(2131231154, 2131231184, 0.50938f, 0.17361f)),
                            new Country(42, 2131231302, new ImageSpec(2131231154, 2131231195, 0.37188f, 0.21806f)),
                            new Country(43, 2131230932, new ImageSpec(2131231154, 2131231162, 0.43354f, 0.21139f)),
                            new Country(44, 2131230908, new ImageSpec(2131231154, 2131231156, 0.21188f, 0.18917f)),
                            new Country(45, 2131230913, new ImageSpec(2131231154, 2131231157, 0.84188f, 0.29028f)),
                            new Country(46, 2131231032, new ImageSpec(2131231154, 2131231181, 0.33021f, 0.30139f)),
                            new Country(47, 2131231262, new ImageSpec(2131231154, 2131231188, 0.47604f, 0.19694f)),
                            new Country(48, 2131230918, new ImageSpec(2131231154, 2131231159, 0.86104f, 0.28694f)),
                            new Country(49, 2131231259, new ImageSpec(2131231154, 2131231186, 0.57021f, 0.32139f)),
                            new Country(50, 2131231020, new ImageSpec(2131231154, 2131231178, 0.80354f, 0.42583f)),
                            new Country(53, 2131231023, new ImageSpec(2131231154, 2131231179, 0.50021f, 0.19917f)),
                    };
                    // Same array overload as the other inline arrays. The result is cached under
                    // "Maps_Europe_data" below like every other case.
                    list = new CountryList(europeMaps);
                    break;
                default:
                    // Setting null lets one check below handle every unmatched name, instead of
                    // throwing inside the switch.
                    list = null;
            }
            // Only the default branch can leave list null, because each other case assigns the
            // result of a new expression. A constructor that throws skips this check and the put,
            // so nothing is cached.
            if (list == null) {
                String message = "BaseDatabaseFactory.getDatabase(): unknown name: " + name;
                // The message carries the requested name. Nothing is stored for it, so a repeat
                // call with the same name skips setup, runs the switch again and throws again.
                throw new IllegalArgumentException(message);
            } else {
                // Stored only after construction finished, so a failed build leaves no entry and
                // the next call with that name tries again. From here on, the lookup at the top of
                // the method returns this instance.
                databases.put(name, list);
                return list;
            }
        }
    }


}
