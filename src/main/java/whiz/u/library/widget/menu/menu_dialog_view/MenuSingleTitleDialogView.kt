/*
 * A dialog fragment that shows an optional title, an optional description and a list of choices,
 * and reports the tapped choice to a host that implements DialogOnClickListener. Builder and
 * newInstance pack the values into arguments. onCreate reads them on first creation, or reads the
 * saved state after recreation, and onSaveInstanceState writes the same four keys back.
 * onViewCreated fills the views and gives choices and colors to MenuSingleTitleDialogAdapter,
 * whose taps go through invokeOnChoiceSelected.
 */
package whiz.u.library.widget.menu.menu_dialog_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Objects
import whiz.u.library.R
import whiz.u.library.databinding.DialogMenuSingleTitleBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.general.CustomDividerItemDecoration

open class MenuSingleTitleDialogView : DialogFragment() {


  private var choiceListener: DialogOnClickListener? = null
  private var binding: DialogMenuSingleTitleBinding? = null

  private var choices: Array<String> = emptyArray()
  private var description: String = ""
  private var title: String = ""
  private var colors: IntArray = intArrayOf()

  open fun invokeOnChoiceSelected(choice: String) {
    choiceListener?.onChoiceSelected(choice)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Arguments are read only on first creation. After recreation, the saved bundle carries the
    // same keys, so either path sets every field before onViewCreated runs.
    if (savedInstanceState == null) {
      arguments?.let { onInitInstance(it) }
    } else {
      onRestoreInstanceState(savedInstanceState)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DialogMenuSingleTitleBinding.inflate(layoutInflater)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  open fun onInitInstance(bundle: Bundle) {
    choices = bundle.getStringArray("choices") ?: arrayOf()
    description = bundle.getString("description") ?: ""
    title = bundle.getString("title") ?: ""
    colors = bundle.getIntArray("colors") ?: intArrayOf()
  }

  open fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    choices = savedInstanceState?.getStringArray("choices") ?: arrayOf()
    title = savedInstanceState?.getString("title") ?: ""
    description = savedInstanceState?.getString("description") ?: ""
    colors = savedInstanceState?.getIntArray("colors") ?: intArrayOf()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putStringArray("choices", choices)
    outState.putString("title", title)
    outState.putString("description", description)
    outState.putIntArray("colors", colors)
  }

  override fun onStart() {
    super.onStart()
    // Width is 80 percent of the screen using integer division, so a 1080 px screen gives 864 px.
    // The height follows the content.
    val width = (resources.displayMetrics.widthPixels * 8) / 10
    val height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog?.window?.setLayout(width, height)
    dialog?.window?.setBackgroundDrawable(
      ContextCompat.getDrawable(requireContext(), R.color.transparent)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setChoiceSelectedListener()

    binding!!.tvDescription.text = description
    binding!!.tvTitle.text = title

    // tvLine follows the description, so a blank description hides both views.
    binding!!.tvDescription.visibility =
      if (description.isNotBlank()) View.VISIBLE else View.GONE
    binding!!.tvLine.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
    binding!!.tvTitle.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE

    // This check uses isNotEmpty, so a whitespace-only title is hidden but still adds 10 dp of
    // bottom padding to the description.
    if (title.isNotEmpty()) {
      binding!!.tvDescription.setPadding(0, 0, 0, 10.toDP(requireContext()))
    }


    val linearLayoutManager = LinearLayoutManager(context)
    binding!!.rvChoice.apply {
      layoutManager = linearLayoutManager
      addItemDecoration(
        CustomDividerItemDecoration(
          ContextCompat.getDrawable(
            binding!!.rvChoice.context,
            R.drawable.divider_default
          )!!,
          0
        )
      )
      // The adapter receives list copies of the arrays. Each tap calls invokeOnChoiceSelected,
      // which subclasses may override.
      adapter = MenuSingleTitleDialogAdapter(
        context = binding!!.rvChoice.context,
        items = MenuSingleTitleDialogAdapter.Item(
          choices.toList(),
          colors.toList()
        ),
        onChoiceClicked = { invokeOnChoiceSelected(it) }
      )
    }
  }

  /**
   * A parent fragment takes priority. If a parent exists but does not implement the interface, the
   * listener becomes null and the activity is not tried.
   */
  open fun setChoiceSelectedListener() {
    choiceListener = when {
      parentFragment != null -> {
        parentFragment as? DialogOnClickListener
      }
      activity != null -> {
        activity as? DialogOnClickListener
      }
      else -> {
        null
      }
    }
  }

  companion object {
    /**
     * colors is converted to an IntArray because a Bundle stores primitive int arrays.
     */
    fun newInstance(
      description: String,
      title: String = "",
      choices: Array<String>,
      colors: Array<Int>
    ) = MenuSingleTitleDialogView().apply {
      arguments = Bundle().apply {
        putString("description", description)
        putString("title", title)
        putStringArray("choices", choices)
        putIntArray("colors", colors.toIntArray())
      }
    }
  }

  open class Builder {
    var description: String? = null
    var title: String? = null
    var choices: Array<String>? = null
    var colors: Array<Int>? = null

    fun description(header: String): Builder {
      this.description = header
      return this
    }

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun choices(choices: List<String>): Builder {
      this.choices = choices.toTypedArray()
      return this
    }

    fun colors(colors: List<Int>): Builder {
      this.colors = colors.toTypedArray()
      return this
    }

    /**
     * Only choices is required, and build throws NullPointerException with this message if it was
     * never set. Missing texts become empty strings, and missing colors leave every row in the
     * adapter's default color.
     */
    open fun build(): MenuSingleTitleDialogView {
      return newInstance(
        description ?: "",
        title ?: "",
        Objects.requireNonNull<Array<String>>(choices, "List of choice cannot be null"),
        colors ?: arrayOf()
      )
    }
  }

  /**
   * Implemented by the parent fragment or activity to receive the text of the tapped choice.
   */
  interface DialogOnClickListener {
    fun onChoiceSelected(choice: String)
  }
}
