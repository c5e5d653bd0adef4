// Stand-in for androidx ContextCompat.checkSelfPermission (DeviceInfo.java) and FileProvider.getUriForFile
// (uxPlus/Common.kt shareWithSystem), androidx.core.content: the platform permission check, and a content:// URI
// under the provider's authority naming the file's path.
package androidx.core.content

import android.content.Context
import android.net.Uri
import android.os.Process
import java.io.File

object ContextCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = context.checkPermission(permission, Process.myPid(), Process.myUid())
}

object FileProvider {
    /**
     * The path is the file's canonical path itself; no configured paths are looked up or checked,
     * unlike the library, which throws for a file outside them.
     */
    @JvmStatic fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme("content").authority(authority).path(file.canonicalPath).build()
}
