/*
 * Checks that the integer language preference maps to a locale for each value from 1 to 7. Value 1
 * means the system's first locale, and values 2 to 7 mean fixed ones.
 */
package app.util

import android.os.LocaleList
import app.base.BaseTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class LocaleProviderTest {
    @Test
    fun languagePreferencePicksTheLocale() {
        val expected = listOf(LocaleList.getDefault().get(0), Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE, Locale.KOREAN, Locale.JAPANESE, Locale.forLanguageTag("hi-IN"))
        for (language in 1..7) {
            PreferenceHelper.instance.putInt("language", language)
            // expected is zero-based, so language 3 reads expected[2], SIMPLIFIED_CHINESE.
            assertEquals("language $language", expected[language - 1], LocaleProvider.getLocale())
        }
    }
}
