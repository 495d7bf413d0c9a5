package app.countries;

/** The data of the country lists that CountryList selects by number. */
final class Countries {
    static final int FLAGS_ALL = 18;

    static Country[] build(int list) {
        return new Country[0];
    }
}
