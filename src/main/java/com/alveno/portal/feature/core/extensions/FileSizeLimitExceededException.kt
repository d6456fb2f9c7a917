/*
 * Exception subclass whose only state is the message passed to its constructor.
 */
package com.alveno.portal.feature.core.extensions

class FileSizeLimitExceededException(message: String) : Exception(message)
