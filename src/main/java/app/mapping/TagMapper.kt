package app.mapping

import com.alveno.portal.data.csi.data.model.TagDataModel
import com.alveno.portal.feature.csi.model.TagUIModel

/** The reasons the user picked for a rating, as the rating service takes them. */
object TagMapper {
    fun toDataModels(tags: List<TagUIModel>): List<TagDataModel> = tags.map { TagDataModel.valueOf(it.name) }
}
