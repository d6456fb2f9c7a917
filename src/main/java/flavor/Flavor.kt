package flavor

/** Whether the build flavour [flavor] is [expected]; the app is built as "prodMaster". */
fun isFlavor(flavor: String, expected: String): Boolean = flavor == expected
