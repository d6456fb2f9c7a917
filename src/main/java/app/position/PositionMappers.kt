package app.position

/**
 * Positions as the position pickers show them: a part the API left out shows as an empty text.
 */
fun Position.toPositionUiModel(): PositionUIModel = PositionUIModel(
    personnelNumber = personnelNumber,
    employeeType = employeeType ?: "",
    positionName = positionName ?: "",
    departmentName = departmentName ?: "",
    enterpriseName = enterpriseName ?: "",
)

fun List<Position>.toPositionUiModels(): List<PositionUIModel> = map { it.toPositionUiModel() }
