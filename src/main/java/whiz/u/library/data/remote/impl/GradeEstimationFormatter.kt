package whiz.u.library.data.remote.impl

import whiz.u.library.data.entity.GradeEstimation

// Renders one grade estimation as a JSON object; a missing or blank grade becomes an em dash.
internal object GradeEstimationFormatter : (GradeEstimation) -> CharSequence {
    override fun invoke(estimation: GradeEstimation): CharSequence {
        // The raw string keeps its indentation and newlines; they fall between JSON tokens, so the
        // output stays one object.
        return """
                        {
                            "courseCode": "${estimation.courseCode}",
                            "estimatedGrade": "${if (estimation.estimatedGrade.isNullOrBlank()) "—" else estimation.estimatedGrade}"
                        }
                    """
    }
}
