/*
 * Keeps a row's position and plan from construction and passes both to the delete callback on each
 * click, ignoring which view was clicked.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.Plan

public class PlanDeleteClickListener(val onDeleteClicked: (index: Int, plan: Plan) -> Unit,
                                  val position: Int,
                                  val plan: Plan) : View.OnClickListener {
    override fun onClick(v: View?) {
        onDeleteClicked(position, plan)
    }
}
