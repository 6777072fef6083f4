package app.common

import android.content.Context
import android.widget.Toast
import com.zensazo.smartcustoms.R

/** Tells the user that no installed app opens the file. */
fun showNoAppFoundMessage(context: Context) {
    Toast.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_LONG).show()
}
