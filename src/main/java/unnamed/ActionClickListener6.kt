package unnamed

import android.view.View

/**
 * Every ns value ends by running extras the same way; any value above 3 takes the last branch.
 */
class ActionClickListener6(
    val extras:() -> Unit,
    val ns:Int
):View.OnClickListener{
    override fun onClick(v: View?) {
        when (ns) {
    0 -> {
      extras.invoke()
    }
    1 -> {
      extras.invoke()
    }
    2 -> {
      extras.invoke()
    }
    3 -> {
      extras.invoke()
    }
    else -> {
      extras.invoke()
    }
  }
    }
}
