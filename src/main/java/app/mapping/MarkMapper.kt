package app.mapping

import com.alveno.portal.data.csi.data.model.MarkDataModel
import com.alveno.portal.feature.core.model.MarkUIModel

/** The rating the user picked, as the rating service takes it. */
object MarkMapper {
    fun toDataModel(mark: MarkUIModel): MarkDataModel = when (mark) {
        MarkUIModel.Mark_1 -> MarkDataModel.Mark_1
        MarkUIModel.Mark_2 -> MarkDataModel.Mark_2
        MarkUIModel.Mark_3 -> MarkDataModel.Mark_3
        MarkUIModel.Mark_4 -> MarkDataModel.Mark_4
        MarkUIModel.Mark_5 -> MarkDataModel.Mark_5
    }
}
