package reasons

/** Declared nowhere: the request a picked reason opens the form with (its title, and the description the reason is added to). */
data class ArgumentViewModel(val argumentId: String, val description: String)
