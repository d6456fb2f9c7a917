package locale

/**
 * Before Android 13 the platform does not keep a per-app language: the starting screens read the
 * app's language with getAppLocale and apply it again with setCurrentLocale.
 */
class ResetLocaleForPreTiramisu(
    val getAppLocale: GetCurrentLocaleUseCase,
    val setCurrentLocale: SetCurrentLocaleUseCase,
)
