/*
 * Reads binding class names from the source folder, calls each class's static inflate through
 * reflection with one themed inflater, and gathers a message for each failure, so a single run
 * reports every broken layout at once.
 */
package com.valmetec.zhuanshengben.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.valmetec.zhuanshengben.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class inflates its layout through its own inflate method: a missing view or id fails it. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The AppTheme wrapper lets layouts resolve the theme attributes they refer to.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the working directory; a null listing fails here with a
        // NullPointerException.
        val names = File("src/main/java/com/valmetec/zhuanshengben/databinding").list()!!.map { it.substringBefore('.') }.sorted()
        val failed = names.mapNotNull { name ->
            try {
                // invoke wraps inflate's exception in InvocationTargetException, so the catch
                // reports up to two causes down.
                Class.forName("com.valmetec.zhuanshengben.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).let { it.cause ?: it }}"
            }
        }
        // The count catches binding files added or removed without notice.
        assertEquals(204, names.size)
        // Comparing with "" puts every failure in the assertion message.
        assertEquals("", failed.joinToString("\n"))
    }
}
