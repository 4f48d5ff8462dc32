/*
 * String helpers for path parsing, HTML rendering and locale-fixed case changes.
 */
package diary.questions.mood.tracker.base.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.util.Locale

/**
 * Strips one trailing separator, then takes the text after the last slash; backslashes count only
 * when no slash exists, so "a/b/" gives "b" and "C:\dir\file" gives "file".
 */
fun String.getLastPathComponent(): String {
    var str = this
    if (str.endsWith("/"))
        str = str.substring(0, str.length - 1)
    var index = str.lastIndexOf('/')
    if (index < 0) {
        if (str.endsWith("\\"))
            str = str.substring(0, str.length - 1)
        index = str.lastIndexOf('\\')
        if (index < 0)
            return str
    }
    return str.substring(index + 1)
}

fun String.toHtml(): Spanned {
    // API 24 added the flags overload; older versions use the one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun String.toUp(): String {
    // A fixed English locale keeps results stable across device locales, such as Turkish, where
    // "i" would uppercase to a dotted capital.
    return this.uppercase(Locale.ENGLISH)
}

fun String.toLow(): String {
    return this.lowercase(Locale.ENGLISH)
}
