package uimodel

/**
 * An address as the IT request form shows and picks it (nothing declared it; written from its
 * callers, the request form's state and view model): the address id and its text.
 */
data class AddressField(val id: String, val text: String)
