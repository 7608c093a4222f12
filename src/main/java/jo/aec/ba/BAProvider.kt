/*
 * A content provider whose only work is in onCreate, which the system runs as the process starts,
 * before Application.onCreate. There it stores the application context in a static field. Every
 * query, type, insert, delete and update call returns null or 0, so it serves no data.
 */
package jo.aec.ba

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.google.android.gms.internal.play_billing.u78f_2

class BAProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // context is set by the time onCreate runs, so the !! does not throw here.
        u78f_2.Ϳ = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<String?>?,
                       selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {

        return null
    }

    override fun getType(uri: Uri): String? {

        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {

        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {

        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {

        return 0
    }
}
