/*
 * Shows a searchable list of directory entries. The layout is inflated lazily into this view the
 * first time the binding is used. Callers must call init once: it sets up the list and its adapter
 * and starts watching the search field. After that, each edit re-runs the caller's search and
 * refills the shared items list.
 */
package whiz.u.library.widget.directory

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import whiz.u.library.data.entity.Directory
import whiz.u.library.databinding.ViewDirectoryActivityBinding
import whiz.u.library.extension.showLatestUpdated

class DirectoryActivityView : ConstraintLayout {

    /**
     * The adapter built in init gets this same list object. Clearing and refilling it here changes
     * what the adapter shows once it is notified.
     */
    val items = mutableListOf<DirectoryAdapter.Item>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflating with attach set to true adds the layout as children of this view. Because it is
     * lazy, it happens on first access, normally during init.
     */
    private val bindingLazy = lazy {
        ViewDirectoryActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    fun init(
        onDirectoryClicked: (Directory) -> Unit,
        searchDirectoryContact: (String) -> MutableList<DirectoryAdapter.Item>
    ) {
        // The subtitle is stamped with the time init runs and is not updated by later searches.
        binding.tvSubTitle.showLatestUpdated(Date())

        val manager = LinearLayoutManager(context)


        binding.rvDirectory.apply {
            layoutManager = manager
            adapter = DirectoryAdapter(context, items, onDirectoryClicked)
        }

        // Every edit sends the whole current text to the search. The clear icon is hidden when the
        // text is empty or only whitespace.
        binding.etDirectorySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                binding.ivClear.visibility = if (text.isNullOrBlank()) INVISIBLE else VISIBLE
                setRecyclerViewContent(searchDirectoryContact)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Replaces all items with the search result for the current field text. If it is called before
     * init sets an adapter, the list is still filled but no redraw is requested.
     */
    fun setRecyclerViewContent(searchDirectoryContact: (String) -> MutableList<DirectoryAdapter.Item>) {
        val query = binding.etDirectorySearch.text.toString()

        items.clear()
        items.addAll(searchDirectoryContact(query))

        // A full refresh is used because the result may differ from the old list in every
        // position.
        binding.rvDirectory.adapter?.notifyDataSetChanged()
    }
}
