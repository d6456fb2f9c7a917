package receivetypeutils

import app.models.ReceiveTypeUIModel

/** The receiving method of that id, or null (declared nowhere in the first commit; written from its caller, the reference form). */
fun List<ReceiveTypeUIModel>.findReceiveType(id: Int?): ReceiveTypeUIModel? = firstOrNull { it.id == id }

/** Whether this receiving method is one of the given ids (written from its caller, the reference form). */
fun ReceiveTypeUIModel.isAnyOf(vararg ids: Int) = id in ids
