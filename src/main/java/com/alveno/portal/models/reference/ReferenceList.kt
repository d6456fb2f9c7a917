package com.alveno.portal.models.reference

import com.google.gson.annotations.SerializedName

/** The desk's list of request classes, as {"root": {"classes": [...]}}. Declared nowhere; written from its callers. */
class ReferenceList(@SerializedName("root") val root: Root) {
    class Root(@SerializedName("classes") val referenceList: List<Reference>)
}
