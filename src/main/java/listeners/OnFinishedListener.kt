package listeners

/**
 * The scanned-document sending screen's controller as DocRepository and UploadCallback see it
 * (declared nowhere; written from its callers, which call no member of it: UploadCallback casts it
 * back to the controller, androidx.compose.runtime.r).
 */
interface OnFinishedListener
