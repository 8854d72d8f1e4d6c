/*
 * Shows attendee statistics as a bar chart with a matching list beneath it, or only a
 * no-information message when the list is empty. init gives each item a random colour and stores
 * the colours in colorTemplate. It then builds one bar per item and passes the same colour list to
 * the list adapter, so bar i and row i share a colour. The axis setup helpers only style the
 * chart, and init calls them before attaching the data.
 */
package whiz.u.library.widget.event.statistic_chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlin.random.Random
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.databinding.ViewEventOrganizerNationalityGraphBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.general.CustomDividerItemDecoration

class EventOrganizerEventStatisticChartView : ConstraintLayout {

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { }

    private val binding: ViewEventOrganizerNationalityGraphBinding by lazy {
        ViewEventOrganizerNationalityGraphBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only by init on a non-empty list; before that, reading it throws.
     */
    private lateinit var colorTemplate: List<Int>
    /**
     * Upper bound of an RGB channel, used both for the random range and as the wrap amount.
     */
    private val maxChannelValue: Int = 0xFF
    /**
     * Added to every random channel, so before wrapping a channel falls in 20..275.
     */
    private val baseChannelValue: Int = 20
    private val dataSetLabel: String = "BarDataSet"

    fun init(title: String, eventOrganizerAttendeeInfoItems: List<EventOrganizerAttendeeInfoItem>) {
        this.binding.tvTitle.text = title
        // For an empty list only the no-information message is made visible; the chart and list
        // are hidden.
        if (eventOrganizerAttendeeInfoItems.any()) {
            this.binding.tvNoInformation.visibility = View.GONE
            this.binding.bcNationalityGraph.visibility = View.VISIBLE
            this.binding.rvNationalityQuantity.visibility = View.VISIBLE
            // Setup Data's Colors
            val entries: ArrayList<BarEntry> = arrayListOf()
            // One colour per item, in item order. Each channel is random in 0..255 plus 20. A
            // channel above 255 has 255 subtracted, so 250 becomes 270 and then 15. Wrapped
            // channels end up in 1..20 and the rest in 20..255.
            this.colorTemplate = MutableList(eventOrganizerAttendeeInfoItems.size) { _ ->
                val channels: Array<Int> = arrayOf(
                    Random.nextInt(0, maxChannelValue + 1), // R
                    Random.nextInt(0, maxChannelValue + 1), // G
                    Random.nextInt(0, maxChannelValue + 1)  // B
                ).map {
                    it.plus(baseChannelValue)
                }.toTypedArray()
                // Wrap channels that exceed the maximum back into range
                val isChannelsOverflow = channels.map { it > maxChannelValue }.any { it }
                if (isChannelsOverflow) {
                    // Tracks the array index by hand so the overflowing channel can be written
                    // back in place.
                    var index = 0
                    channels.map {
                        if (it > maxChannelValue) {
                            channels[index] = it.minus(maxChannelValue)
                        }
                        index++
                    }
                }
                Color.rgb(channels[0], channels[1], channels[2])
            }
            // Setup DataSet
            var x: Float = 1F
            // Bars sit at x = 1, 2, 3 and so on in item order, with height equal to
            // participantCount. Three items with counts 4, 0 and 7 give bars (1,4), (2,0) and
            // (3,7).
            eventOrganizerAttendeeInfoItems.map { nationalityQuantity ->
                val y = nationalityQuantity.participantCount.toFloat()
                entries.add(BarEntry(x, y))
                x++
            }
            // Axis styling is applied before the data is set and the chart is invalidated below.
            this.setUpDataSetByAxisLeft()
            this.setUpDataSetByAxisRight()
            this.setUpDataSetByXAxis()
            val data = BarData(this.dataSetLabel.let {
                BarDataSet(entries, it).also { set->
                    set.colors = this.colorTemplate
                    set.setDrawValues(false)
                }
            })
            this.binding.bcNationalityGraph.also {
                it.setTouchEnabled(false) // Prevent Scroll
                it.setScaleEnabled(false) // Prevent Pan Gesture
                it.setPinchZoom(false) // Prevent Scale Gesture
                it.axisRight.setDrawGridLines(false) // Hide Axis Y Right Grid Line
                it.axisRight.setDrawAxisLine(false) // Hide Axis Y Right Symbol Line
                it.axisLeft.setDrawAxisLine(false)  // Hide Axis Y Left Symbol Line
                it.xAxis.apply {
                    setDrawAxisLine(false)  // Hide Axis X Symbol
                    setDrawGridLines(false) // Hide Axis X Grid Line
                }
                it.setDrawBarShadow(false) // Hide Shadow Data's Highlight
                it.setDrawGridBackground(false) // Hide Surface Background
                it.legend.isEnabled = false  // Hide Data Information Indicator
                it.description.isEnabled = false  // Hide Data Description Title
                // Bars are not stretched to fill the space at the chart's edges.
                it.setFitBars(false)
                it.data = data
                it.invalidate()
            }
            // Setup Nationality Name & Quantity RecycledView
            val nationalityQuantityRecycledView = this.binding.rvNationalityQuantity
            // Gets the same colour list object, so the row colours and bar colours cannot drift
            // apart.
            val adapter = EventOrganizerEventStatisticChartAdapter(
                nationalityQuantityRecycledView.context,
                eventOrganizerAttendeeInfoItems,
                this.colorTemplate
            )
            nationalityQuantityRecycledView.adapter = adapter
            nationalityQuantityRecycledView.layoutManager = LinearLayoutManager(nationalityQuantityRecycledView.context)
            // init can run again on the same view; this check stops a new divider being stacked on
            // each call.
            if (nationalityQuantityRecycledView.itemDecorationCount == 0) {
                // The divider drawable is assumed to exist; a null here fails with the non-null
                // assertion.
                val itemDecoration = CustomDividerItemDecoration(
                    ContextCompat.getDrawable(
                        nationalityQuantityRecycledView.context,
                        R.drawable.divider_nationality_item
                    )!!,
                    0
                )
                nationalityQuantityRecycledView.addItemDecoration(itemDecoration)
            }
        } else {
            // Show: No Record Message
            this.binding.tvNoInformation.visibility = View.VISIBLE
            this.binding.bcNationalityGraph.visibility = View.GONE
            this.binding.rvNationalityQuantity.visibility = View.GONE
        }
    }

    /**
     * Left axis shows the visible count labels: about 8 labels, drawn outside the chart, starting
     * from 0.
     */
    private fun setUpDataSetByAxisLeft() {
        val axis = this.binding.bcNationalityGraph.axisLeft
        axis.also {
            it.typeface = USparkLibrary.boldTypeface
            it.setLabelCount(0x8, false)
            it.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            it.textColor = ContextCompat.getColor(context, R.color.contrastSecondary)
            it.textSize = 18F.toDP(context)
            it.axisMinimum = 0F // Set The Minimum 0
        }
    }

    /**
     * Right axis uses the same label count, size and 0 minimum as the left one, but its labels are
     * drawn in the transparent colour, so they cannot be seen.
     */
    private fun setUpDataSetByAxisRight() {
        val axis = this.binding.bcNationalityGraph.axisRight
        axis.also {
            it.typeface = USparkLibrary.boldTypeface
            it.setLabelCount(0x8, false)
            it.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            it.textColor = ContextCompat.getColor(context, R.color.transparent)
            it.textSize = 18F.toDP(context)
            it.axisMinimum = 0F // Set The Minimum 0
        }
    }

    /**
     * X axis labels are also drawn in the transparent colour, so the bar positions 1, 2, 3 are not
     * shown; the 0 minimum leaves room before the first bar at x = 1.
     */
    private fun setUpDataSetByXAxis() {
        val axis = this.binding.bcNationalityGraph.xAxis
        axis.also {
            it.typeface = USparkLibrary.boldTypeface
            it.setLabelCount(0x8, false)
            it.textColor = ContextCompat.getColor(context, R.color.transparent)
            it.textSize = 18F.toDP(context)
            it.axisMinimum = 0F // Set The Minimum 0
        }
    }
}
