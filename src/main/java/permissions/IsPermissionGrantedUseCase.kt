package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.alveno.portal.permissions.Permission
import com.alveno.portal.permissions.isSupported

/** Whether a permission is granted; one the running SDK level does not ask for counts as granted. */
class IsPermissionGrantedUseCase(private val context: Context) {
    operator fun invoke(permission: Permission): Boolean =
        !permission.isSupported() ||
            ContextCompat.checkSelfPermission(context, permission.manifestName) == PackageManager.PERMISSION_GRANTED
}
