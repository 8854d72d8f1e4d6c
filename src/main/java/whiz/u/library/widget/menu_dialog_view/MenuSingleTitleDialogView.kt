/*
 * A dialog fragment that shows a header text above a divided list of choices. The header and
 * choices travel in the arguments Bundle set by newInstance, are read in onCreate and written back
 * in onSaveInstanceState so they survive recreation. onViewCreated requires the host activity to
 * implement DialogOnClickListener and wires each row's click through ChoiceSelectedHandler with
 * this fragment. The binding exists only between onCreateView and onDestroyView.
 */
package whiz.u.library.widget.menu_dialog_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ChoiceSelectedHandler
import whiz.u.library.R
import whiz.u.library.databinding.DialogMenuSingleTitleBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class MenuSingleTitleDialogView : DialogFragment() {

    /**
     * Assigned in onViewCreated from the host activity.
     */
    internal var dialogListener: DialogOnClickListener? = null
    private var choices: Array<String>? = null
    private var header: String? = null
    private var binding: DialogMenuSingleTitleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First creation reads the arguments; after recreation the saved state is used instead and
        // the arguments are not reread.
        if (savedInstanceState == null) {
            arguments?.let {
                choices = it.getStringArray("choices")
                header = it.getString("header")
            }
        } else {
            choices = savedInstanceState.getStringArray("choices")
            header = savedInstanceState.getString("header")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray("choices", choices)
        outState.putString("header", header)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root becomes the dialog's content.
        binding = DialogMenuSingleTitleBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept; binding!! in onViewCreated depends
        // on onCreateView having set it first.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, once the dialog window exists, so the dialog spans the full width and
        // its height follows its content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws when the host activity does not implement DialogOnClickListener or is
        // null.
        dialogListener = activity as DialogOnClickListener

        binding!!.let { binding ->
            binding.tvDescription.text = header

            val context = context

            val linearLayoutManager = LinearLayoutManager(context)

            binding.rvChoice.apply {
                layoutManager = linearLayoutManager
                // getDrawable's !! throws if the divider drawable cannot be loaded.
                addItemDecoration(
                    CustomDividerItemDecoration(
                        ContextCompat.getDrawable(this.context, R.drawable.divider_small_item_vertical)!!,
                        0
                    )
                )
                // The adapter gets the RecyclerView's context; choices!! requires choices to have
                // come from the arguments or saved state.
                adapter = MenuSingleTitleDialogAdapter(
                    context = this.context,
                    items = MenuSingleTitleDialogAdapter.Item(choices!!.toList()),
                    onChoiceClicked = ChoiceSelectedHandler(this@MenuSingleTitleDialogView)
                )
            }
        }
    }

    fun interface DialogOnClickListener {
        fun onChoiceSelected(choice: String)
    }

    class Builder {
        private var header: String? = null
        private var choices: Array<String>? = null

        fun header(header: String) = apply { this.header = header }
        fun listChoice(listChoice: List<String>) = apply { this.choices = listChoice.toTypedArray() }
        /**
         * Both setters must be called first: a missing header, checked before choices, throws
         * NullPointerException with its message.
         */
        fun build() = newInstance(header ?: throw NullPointerException("Header cannot be null"), choices ?: throw NullPointerException("List of choice cannot be null"))
    }

    companion object {
        /**
         * The Bundle keys must match the ones read in onCreate and saved in onSaveInstanceState,
         * so a fragment rebuilt from its arguments gets the same header and choices.
         */
        fun newInstance(header: String, choices: Array<String>) =
            MenuSingleTitleDialogView().also {
                it.arguments = Bundle().apply {
                    this.putString("header", header)
                    this.putStringArray("choices", choices)
                }
            }
    }
}
