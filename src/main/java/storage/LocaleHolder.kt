/*
 * Gives the JVM's current default locale, read again on every access.
 */
package storage

import java.util.Locale

object LocaleHolder {
    val locale: Locale
        get() = Locale.getDefault()
}
