package com.vellalin.mathsncertsolution

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

fun Context.Gotomarket(packagename: String) {
    val uri = Uri.parse("market://details?id=$packagename")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // With NO_HISTORY the store page is not kept in the back stack. It opens in its own task.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    // If no app handles the market scheme, the same page is opened as a web URL; with no browser
    // either, nothing opens.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        runCatching { startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=${packagename}")
            )
        ) }
    } catch (ignored: Exception) {
    }
}

/**
 * Opens this app's own store page.
 */
fun Context.rateApp() = Gotomarket(packageName)

/**
 * Offers a plain-text message with this app's store link through a chooser. It needs no permission.
 */
fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
}

/**
 * Shows a [message] on a toast.
 */
@JvmName("showToast")
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Finds a color given its identifier.
 *
 * @return The color found.
 */
@JvmName("getColorCompat")
fun Context.color(id: Int) = ContextCompat.getColor(this, id)

/**
 * Shows an [text] on a snack bar.
 */
@JvmName("showSnackbar")
fun Context.snackbar(coordinatorLayout: CoordinatorLayout, text: String) {
    Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
}


fun SharedPreferences.Editor.putIntArray(
    key: String,
    list: ArrayList<Int>
): SharedPreferences.Editor {
    // Stored as a JSON string. The caller still has to apply or commit the editor.
    return putString(key, Gson().toJson(list))
}

/**
 * A missing key gives an empty list. The TypeToken keeps the element type for Gson.
 */
fun SharedPreferences.getIntArray(key: String): ArrayList<Int> {
    val json = getString(key, null)
    return if (json != null) {
        Gson().fromJson(json, object : TypeToken<ArrayList<Int>>() {}.type)
    } else {
        ArrayList()
    }
}

/**
 * False when there is no active network.
 */
val Context.isNetworkAvailable
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
/**
 * "mATHS" becomes "Maths". A non-null string needs at least one character.
 */
fun Context.formatString(str: String?): String {
    return str?.substring(0, 1)?.uppercase(Locale.getDefault()) + str?.substring(1)?.lowercase(Locale.getDefault())
}
