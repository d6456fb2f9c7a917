package appinfo

import android.content.Context

/** The app's version name, as the settings screen and the service rating show and send it. */
class GetAppVersionNameUseCase(val context: Context) {
    operator fun invoke(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
