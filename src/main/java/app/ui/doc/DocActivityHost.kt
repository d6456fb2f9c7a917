package app.ui.doc

/**
 * The screen CompanyPickerDialog reports a chosen company to (declared nowhere; written from its
 * callers: PickerItemClickListener casts it back to SendingDocActivity, so it has no members).
 */
interface DocActivityHost
