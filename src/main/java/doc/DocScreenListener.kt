package doc

/**
 * Implemented by the scanned-document sending screen (declared nowhere; written from its one
 * caller, SendingDocActivity, which overrides no member of it).
 */
interface DocScreenListener
