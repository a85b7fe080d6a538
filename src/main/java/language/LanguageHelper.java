package language;

/** The app's language code, chosen at start from assets/language.json ("en" when none matched). */
public class LanguageHelper {
    /**
     * Static and null until start-up sets it.
     */
    public static String languageCode;
}
