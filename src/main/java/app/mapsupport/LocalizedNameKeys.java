/*
 * Supplies two fixed lists of localized name keys through static getters that return the shared
 * arrays themselves, so a caller writing into one changes it for every user.
 */
package app.mapsupport;

public abstract class LocalizedNameKeys {
    public static final String[] nameKeys = {"name", "name_ar", "name_en", "name_es", "name_fr", "name_de", "name_pt", "name_ru", "name_ja", "name_ko", "name_zh", "name_zh-Hans"};
    /**
     * Unlike nameKeys, this list has no plain name_zh and adds name_it, name_zh-Hant and name_vi.
     */
    public static final String[] nameKeysExtended = {"name", "name_ar", "name_en", "name_es", "name_fr", "name_de", "name_it", "name_pt", "name_ru", "name_ja", "name_ko", "name_zh-Hans", "name_zh-Hant", "name_vi"};

    public static final String[] getNameKeys() {
        return nameKeys;
    }

    public static final String[] getNameKeysExtended() {
        return nameKeysExtended;
    }
}
