/*
 * Logs each rate-dialog button event code at debug level, tagged with the main activity's class
 * name.
 */
package com.vellalin.mathsncertsolution

import android.util.Log
import hotchemi.android.rate.OnClickButtonListener

internal object LogCallback : OnClickButtonListener {
    override fun onClickButton(event: Int) {
        Log.d(MainActivity::class.java.name, event.toString())
    }
}
