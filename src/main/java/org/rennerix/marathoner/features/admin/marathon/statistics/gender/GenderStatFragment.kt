/*
 * Shows a gender split as a pie chart with three fixed slices. The view is inflated through view
 * binding in onCreateView, and initChart, called from onViewCreated, fills and styles the chart.
 * The binding is cleared in onDestroyView, so the chart code only works while the view exists.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.gender

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate

import java.util.ArrayList

import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentGenderStatBinding

class GenderStatFragment : Fragment() {

    private var binding: FragmentGenderStatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGenderStatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initChart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may live on. The `!!` in initChart relies on it only being called between
        // onCreateView and this point.
        binding = null
    }

    private fun initChart() {
        // Fades the info layout to full opacity over 1000 ms, starting from whatever alpha the
        // layout gives it.
        binding?.layoutInfo?.animate()
            ?.alpha(1f)
            ?.setDuration(1000)
            ?.start()

        val pieChart = binding?.pieChart!!
        val parties = arrayOf(
            getString(R.string.men),
            getString(R.string.women),
            getString(R.string.other)
        )

        pieChart.apply {
            setUsePercentValues(true)
            setDrawHoleEnabled(false)
            legend.isEnabled = false
            setEntryLabelColor(Color.BLACK)
        }


        val yValues = ArrayList<PieEntry>()

        // The three values sum to 100, so with percent values switched on each slice's shown share
        // equals its raw number; for example, 60 is shown as 60 %.
        yValues.add(PieEntry(35f, parties[0]))
        yValues.add(PieEntry(60f, parties[1]))
        yValues.add(PieEntry(5f, parties[2]))

        val dataSet = PieDataSet(yValues, "").apply {
            sliceSpace = 3f
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter())
        }

        pieChart.apply {
            setData(data)
            setDrawEntryLabels(false)
            description.isEnabled = false
        }

        // Colours are matched to entries by index, in the order the entries were added. The data
        // set is the same object held by PieData, so setting colours after setData still reaches
        // it.
        dataSet.colors = ColorTemplate.createColors(intArrayOf(
            Color.parseColor("#3366FF"),
            Color.parseColor("#E086A6"),
            Color.parseColor("#C4C4C4"))
        )

        pieChart.apply {
            setTransparentCircleRadius(30f)
            holeRadius = 30f
        }

        // A text size of zero keeps the formatted percentages from showing on the slices.
        data.setValueTextSize(0f)
        data.setValueTextColor(Color.DKGRAY)
        pieChart.animateXY(1500, 1500)
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 1.2f
        dataSet.valueLinePart2Length = .4f
    }
}
