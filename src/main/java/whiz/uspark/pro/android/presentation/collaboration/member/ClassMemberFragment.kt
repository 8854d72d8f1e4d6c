/*
 * Shows the members of one class group and an optional withdrawal-request banner above them. Both
 * come from the view model and share one items list with the adapter. Member results pass through
 * search and filter, then updateItems replaces every row except the banner. The count observer
 * replaces only the banner, which sits at position 0 and appears only when the count is above
 * zero. The count is fetched again on refresh and whenever the withdrawal dialog reports close or
 * action.
 */
package whiz.uspark.pro.android.presentation.collaboration.member

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CollectionUtil
import unnamed.ObserverDispatcher2
import whiz.u.library.data.entity.Member
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.widget.class_member.ClassMemberAdapter
import whiz.uspark.pro.android.databinding.FragmentClassMemberBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

class ClassMemberFragment : BaseFragment(), WithdrawalStudentRequestSheetDialog.WithdrawalStudentRequestListener {

    companion object {
        /**
         * The arguments are read lazily by the properties below. A fragment built without this
         * method falls back to an empty id, Color.BLACK, and not shared.
         */
        fun newInstance(classGroupId: String, color: Int, isSharedSection: Boolean): ClassMemberFragment {
            val fragment = ClassMemberFragment()
            val bundle = Bundle()
            bundle.putString("classGroupId", classGroupId)
            bundle.putInt("color", color)
            bundle.putBoolean("isSharedSection", isSharedSection)
            fragment.arguments = bundle
            return fragment
        }
    }

    var binding: FragmentClassMemberBinding? = null
    val viewModel: ClassMemberViewModel by viewModel()
    val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    private val isSharedSection by lazy { arguments?.getBoolean("isSharedSection") ?: false }

    /**
     * Searches always start from this full member set, not from the previous searchResult, so
     * changing the query never narrows an earlier result.
     */
    var rootMember: Member = Member()

    var searchResult: Member = Member()
    /**
     * The adapter holds this same list, so every change must be followed by notify calls, as done
     * in observeData and updateItems.
     */
    val items: MutableList<ClassMemberAdapter.Item> = mutableListOf()

    /**
     * Lazy with requireContext, so first access must happen while the fragment is attached;
     * initView is its first user.
     */
    val adapter by lazy { ClassMemberAdapter(requireContext(), items, WithdrawalDialogOpener(this)) }

    override fun initView() {
        val vClassMember = binding!!.vClassMember
        vClassMember.init(
            adapter,
            color,
            {
                // A filter change re-filters the current searchResult with the checked button id,
                // so the search text stays applied.
                updateItems(viewModel.filterData(searchResult, binding!!.vClassMember.getCheckedButtonId(), requireContext()))
            },
            {
                searchResult = viewModel.searchMember(it, rootMember)
                updateItems(viewModel.filterData(searchResult, binding!!.vClassMember.getCheckedButtonId(), requireContext()))
            },
            {
                // Refresh reloads members with true, while onViewCreated passes false, and it also
                // re-fetches the banner count.
                viewModel.getClassMembersV3(classGroupId, true)
                // get class group withdrawal request count
                viewModel.getClassGroupWithdrawalRequestCount(classGroupId)
            }
        )

        // The section segment is hidden only for non-shared sections; it is otherwise left as the
        // view sets it up.
        if (!isSharedSection) {
            vClassMember.setSectionSegmentVisibility(false)
        }
    }

    override fun observeData() {
        viewModel.member.observe(viewLifecycleOwner, ObserverDispatcher2(this, 20))

        viewModel.withdrawalRequestCountResponse.observe(viewLifecycleOwner) { withdrawalRequestCountData ->
            val itemList = ArrayList<ClassMemberAdapter.Item>()
            // A count of zero leaves itemList empty, so the step below only removes any old
            // banner.
            withdrawalRequestCountData.requestCount.let { withdrawalRequestCount ->
                if (withdrawalRequestCount > 0) {
                    itemList.add(0, ClassMemberAdapter.Item(withdrawalRequestCount = withdrawalRequestCount))
                }
            }
            // Any existing banner is removed before the new one is added, so at most one banner
            // exists. The adapter is notified when a banner was added or removed.
            val previousCount = items.size
            CollectionUtil.removeAll(items) { it.withdrawalRequestCount != null }
            val listAdded = items.addAll(itemList)
            val newCount = items.size
            // Example: banner plus 5 members is 6 rows. A new count of 3 swaps the banner and
            // gives 6 and 6 with listAdded true, so all rows are redrawn. A count of 0 gives 6 to
            // 5. With no banner before and a count of 0, nothing is notified.
            if (listAdded || previousCount != newCount) {
                adapter.notifyItemRangeRemoved(0, previousCount)
                adapter.notifyItemRangeInserted(0, newCount)
            }
        }
    }

    /**
     * Example: banner plus 4 members is 5 rows. With 2 new members there are 3 rows, so 4 removals
     * and 2 insertions are notified from position 1.
     */
    fun updateItems(itemList: List<ClassMemberAdapter.Item>) {
        // save a number of items before adding new items
        val previousCount = items.size
        // remove all items except the banner (if there is, it'll be the first item)
        CollectionUtil.removeAll(items) { it.withdrawalRequestCount == null }
        // add new items
        items.addAll(itemList)
        // get a number of items after adding new items
        val newCount = items.size
        // check if members has withdrawal request
        val isWithdrawalRequestAvailable = items.any { it.withdrawalRequestCount != null }

        // Offsets start at 1 so the banner row at position 0 is left unchanged.
        if (isWithdrawalRequestAvailable) {
            // notify remove all values except banner if there is
            adapter.notifyItemRangeRemoved(1, previousCount - 1)
            // notify insert all values except banner
            adapter.notifyItemRangeInserted(1, newCount - 1)
        } else {
            // notify remove all values
            adapter.notifyItemRangeRemoved(0, previousCount)
            // notify insert all values
            adapter.notifyItemRangeInserted(0, newCount)
        }
    }

    override fun observeError() {
        val errorResponses = listOf(
            viewModel.classMemberErrorResponseV3,
            viewModel.withdrawalRequestCountErrorResponse
        )
        // Errors from both requests are shown with the same alert.
        for (errorResponse in errorResponses) {
            errorResponse.observe(viewLifecycleOwner) {
                context.showApiResponseXAlert(it)
            }
        }
    }

    override fun observeView() {
        viewModel.state.dataLoading.observe(viewLifecycleOwner) {
            // The optional chain skips the update once the binding has been cleared.
            binding?.vClassMember?.setSwipeRefreshLayout(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassMemberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.getClassMembersV3(classGroupId, false)
        viewModel.getClassGroupWithdrawalRequestCount(classGroupId)
    }

    /**
     * Both listener callbacks only re-fetch the count; the observer in observeData then updates or
     * removes the banner.
     */
    override fun onCloseClicked() {
        viewModel.getClassGroupWithdrawalRequestCount(classGroupId)
    }

    override fun onRequestActionClicked() {
        viewModel.getClassGroupWithdrawalRequestCount(classGroupId)
    }
}
