/*
 * Loads the directory list through the repository and turns a given list of directories into
 * adapter items whose titles contain a keyword.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ObserverDispatcher5

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Directory
import whiz.u.library.data.repository.impl.DirectoryRepositoryImpl
import whiz.u.library.widget.directory.DirectoryAdapter

class DirectoryViewModel(
    private val directoryRepository: DirectoryRepositoryImpl
) : ViewModel() {
    data class State(
        val getDirectoryLoading: MutableLiveData<Boolean>
    )


    val state = State(MutableLiveData())

    // Directory List
    val directoryResponse = MutableLiveData<List<Directory>>()
    val directoryErrorResponse = MutableLiveData<ApiResponseX>()

    fun getDirectory() {
        /**
         * Set to true before the request starts. Nothing in this class resets it.
         */
        state.getDirectoryLoading.value = true
        directoryRepository.getDirectory().observeForever(ObserverDispatcher5(this, 5))
    }

    /**
     * Uses String.contains, which is case-sensitive. The keyword "Lib" keeps "Library" but drops
     * "library", and an empty keyword keeps every directory. Input order is preserved.
     */
    fun searchDirectoryContact(keyword: String, directories: List<Directory>) : List<DirectoryAdapter.Item> {

        val result = directories.filter { it.title.contains(keyword) }


        // Wrap each matching directory as an adapter item.
        return result.map {
            DirectoryAdapter.Item(
                directory = it
            )
        }
    }



}
