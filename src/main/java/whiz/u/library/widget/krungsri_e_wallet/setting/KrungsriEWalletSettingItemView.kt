/*
 * A single tappable settings row: init shows the title and makes the whole row clickable through a
 * TitleClickListener built from the callback, that same title and DEFAULT_POSITION.
 */
package whiz.u.library.widget.krungsri_e_wallet.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.TitleClickListener
import whiz.u.library.databinding.ViewKrungsriEWalletSettingItemBinding

class KrungsriEWalletSettingItemView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewKrungsriEWalletSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    fun init(
        title: String, onItemClicked: (selectedTitle: String) -> Unit
    ) {
        binding.tvSettingTitle.text = title
        // The listener is set on the row view itself, not only on the title text, so a tap
        // anywhere on the row counts.
        setOnClickListener(
            TitleClickListener(
                onItemClicked, title, DEFAULT_POSITION
            )
        )
    }

    companion object {
        /**
         * Every row passes this same value, since rows are not given an index here.
         */
        const val DEFAULT_POSITION = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
