/*
 * Declares read and write of a sample list of grade estimations, with no timestamp getter.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.GradeEstimation

interface GradeEstimationCache {
    fun listGradeEstimationSampleCache(): List<GradeEstimation>?

    fun saveGradeEstimationSample(estimations: List<GradeEstimation>)
}
