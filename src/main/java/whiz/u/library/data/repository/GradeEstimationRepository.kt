/*
 * Declares reading and saving grade estimations; update sends the whole list, exposes the raw Fuel
 * Response, and is declared able to throw IOException.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.GradeEstimation
import java.io.IOException

interface GradeEstimationRepository {
    fun list(): LiveData<DataWrapper<List<GradeEstimation>>>
    @Throws(IOException::class)
    fun update(grades: List<GradeEstimation>): LiveData<DataWrapper<Response>>
}
