/*
 * Delegates a Kotlin property to one SharedPreferences key, so reading the property loads the
 * stored value and assigning it writes it back. setContext must run once before any delegated
 * property is touched, because every read and write goes through the shared lateinit preference.
 * The runtime type of defaultValue picks the typed getter, and the assigned value's type picks the
 * putter. Any type other than Long, String, Int, Boolean or Float throws IllegalArgumentException.
 */
package com.valmetec.zhuanshengben.common.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SPreference<T>(private val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    companion object {
        lateinit var preference: SharedPreferences

        fun setContext(context: Context) {
            preference = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        }

        fun clear() {
            // Wipes every key in the file, including keys no delegate owns; apply() updates memory
            // at once and writes to disk in the background.
            preference.edit().clear().apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)

    private fun <V> findPreference(name: String, default: V): V = with(preference) {
        return if (default is Long) {
            getLong(name, default)
        } else if (default is String) {
            getString(name, default)!!
        } else if (default is Int) {
            getInt(name, default)
        } else if (default is Boolean) {
            getBoolean(name, default)
        } else if (default is Float) {
            getFloat(name, default)
        } else {
            throw IllegalArgumentException("This type cannot be get from Preferences")
        } as V
    }

    private fun <V> putPreference(name: String, value: V) = with(preference.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }.apply()
    }
}
