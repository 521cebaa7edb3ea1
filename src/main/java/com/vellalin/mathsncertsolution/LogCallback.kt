package com.vellalin.mathsncertsolution

import android.util.Log
import d.a.a.e_2

/**
 * Writes each event code to the debug log, tagged with the MainActivity class name.
 */
internal object LogCallback : e_2 {
    override fun a(event: Int) {
        Log.d(MainActivity::class.java.name, event.toString())
    }
}
