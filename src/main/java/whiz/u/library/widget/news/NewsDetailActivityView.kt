/*
 * Binds a news article to a compound layout: publisher, title, date, optional description and
 * cover image at the top, and a RecyclerView of content blocks below. The blocks are parsed from
 * the article's JSON content into a shared list that the adapter was built on. init wires the
 * adapter, refresh, back and font controls and must run before setNewsDetail, or the refreshed
 * list has no adapter to notify. The binding inflates into this view on first use, so no method
 * needs a separate setup call.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import unnamed.MultiViewClickListener
import unnamed.ViewClickDispatcher2
import whiz.u.library.R
import whiz.u.library.data.entity.NewsContent
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.enumeration.FontSize
import whiz.u.library.databinding.ViewNewsDetailActivityBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toTodayAbbreviatedDateFormat

class NewsDetailActivityView : ConstraintLayout {

  /**
   * Inflation attaches the layout to this view, so the lazy delegate ensures it runs once.
   */
  private val bindingLazy = lazy { inflate() }
  var adapter: NewsDetailAdapter? = null
  /**
   * The same list object goes to the adapter in init, so setNewsDetail refills it in place rather
   * than replacing it.
   */
  private val contents = mutableListOf<NewsContent>()
  /**
   * A no-op default, so a cover tap before init does nothing.
   */
  private var imageClickListener: (ImageView, String) -> Unit = { _, _ -> }
  /**
   * Read once by init for the adapter and by updateFontScaleColors for the label colors.
   */
  var fontSize = FontSize.NORMAL.size

  private val binding: ViewNewsDetailActivityBinding by bindingLazy

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  private fun inflate() =
    ViewNewsDetailActivityBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * At NORMAL the down label gets fontThird, at EXTRALARGE the up label does, and at LARGE both
   * get fontNewsTextScale. A size matching no FontSize branch leaves the colors unchanged.
   */
  public fun updateFontScaleColors() {
    when {
        fontSize == FontSize.NORMAL.size -> {
          binding.tvDownFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontThird
            )
          )
          binding.tvUpFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontNewsTextScale
            )
          )
        }
      fontSize == FontSize.LARGE.size -> {
          binding.tvDownFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontNewsTextScale
            )
          )
          binding.tvUpFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontNewsTextScale
            )
          )
        }
       fontSize == FontSize.EXTRALARGE.size -> {
          binding.tvDownFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontNewsTextScale
            )
          )
          binding.tvUpFontScale.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.fontThird
            )
          )
        }

    }
  }

  fun init(
    onRefresh: () -> Unit,
    onImageClicked: (ImageView, String) -> Unit,
    onBackClicked: () -> Unit
  ) {
    binding.ivBack.show(R.drawable.ic_arrow_left)
    this.imageClickListener = onImageClicked
    // The adapter gets fontSize as it is now, so later changes to the field do not reach it
    // through this call.
    adapter = NewsDetailAdapter(context, fontSize, contents, imageClickListener)
    binding.rvNews.apply {
      this.layoutManager = LinearLayoutManager(context)
      this.adapter = this@NewsDetailActivityView.adapter
    }
    binding.srlContainer.setOnRefreshListener { onRefresh() }
    binding.cvBack.setOnClickListener { onBackClicked() }
    // Each tap steps the size one level down or up, and the text is redrawn at the new size.
    binding.tvDownFontScale.setOnClickListener(MultiViewClickListener(this, FONT_SCALE_CLICK_KIND))
    binding.tvUpFontScale.setOnClickListener(ViewClickDispatcher2(this, FONT_SCALE_CLICK_KIND))
  }

  fun setNewsDetail(newsDetail: NewsDetail) {
    binding.tvAuthor.text = newsDetail.publisher.name
    binding.tvTitle.text = newsDetail.title
    // startedAt must yield a date, since the !! throws a NullPointerException on null.
    binding.tvTime.text = newsDetail.startedAt.toLocalDate()!!.toTodayAbbreviatedDateFormat()
      .toUpperCase()
    binding.tvDescription.apply {
      // A blank description is hidden entirely rather than shown empty.
      visibility = if (newsDetail.description.isBlank()) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
    binding.tvDescription.text = newsDetail.description
    // On a tap, the cover image view and its image string go to the listener given to init.
    if (newsDetail.coverImage.isNotBlank()) {
      binding.ivNews.apply {
        visibility = View.VISIBLE
        this.show(newsDetail.coverImage)
        setOnClickListener {
          imageClickListener.invoke(this, newsDetail.coverImage)
        }
      }
    } else {
      // GONE frees the empty image's layout space.
      binding.ivNews.visibility = View.GONE
    }
    // content is a JSON array of NewsContent; unparsable content yields an empty list
    val newContents = try {
      // If fromJson returns null, asList throws inside the try and also ends in an empty list.
      val gson = GsonBuilder()
        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()
      gson.fromJson(newsDetail.content, Array<NewsContent>::class.java)
        .asList()
        .toMutableList()
    } catch (e: Exception) {
      null
    } ?: emptyList()
    // Clearing first means a new article's blocks replace, rather than extend, the old ones.
    contents.clear()
    contents.addAll(newContents)
    // Before init the adapter is null, so only the list is updated.
    adapter?.updateData()
  }

  fun setSwipeRefreshLoading(isLoading: Boolean) {
    // Call with false once the refresh finishes, or the spinner keeps showing.
    binding.srlContainer.isRefreshing = isLoading
  }

  companion object {
    /**
     * The kind under which MultiViewClickListener steps the font down and ViewClickDispatcher2
     * steps it up.
     */
    private const val FONT_SCALE_CLICK_KIND = 3
  }
}
