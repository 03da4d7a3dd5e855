/*
 * Shows a bar chart of six fixed values, with the grids and y-axis labels hidden. The binding
 * exists from onCreateView to onDestroyView. initChart is called from onViewCreated and reads the
 * binding with `!!`, so it must not run outside that window.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.schedule

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import java.util.ArrayList

import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentScheduleStatBinding

class ScheduleStatFragment : Fragment() {
    private var binding: FragmentScheduleStatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleStatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initChart() {
        val barChart = binding?.barChart!!

        val entries = ArrayList<BarEntry>()
        // Each entry is (x, y): x is the bar's slot from 0 to 5 and y is its height, so the
        // tallest bars, at 70, sit in slots 1 and 4.
        entries.add(BarEntry(0f, 55f))
        entries.add(BarEntry(1f, 70f))
        entries.add(BarEntry(2f, 60f))
        entries.add(BarEntry(3f, 65f))
        entries.add(BarEntry(4f, 70f))
        entries.add(BarEntry(5f, 60f))

        val dataSet = BarDataSet(entries, "").apply {
            color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        }

        val data = BarData(dataSet).apply {
            // Bar width is measured in x-axis units, so with slots one unit apart each bar fills
            // half its slot and leaves a gap of 0.5.
            barWidth = 0.5f
        }

        barChart.apply {
            setData(data)
            // Pads the x range by half a bar width at each end, so the bars at 0 and 5 are not cut
            // off at the edges.
            setFitBars(true)
            description.isEnabled = false
            setDrawGridBackground(false)
            setDrawBarShadow(false)
        }

        barChart.xAxis.apply {
            setGridColor(Color.TRANSPARENT)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
        }

        barChart.axisLeft.apply {
            setLabelCount(5, false)
            // Fixing the minimum at 0 makes every bar grow from zero rather than from the lowest
            // value, 55.
            axisMinimum = 0f
            setDrawGridLines(false)
            setGridColor(Color.TRANSPARENT)
            // Transparent text hides the labels, but the axis still measures and reserves space
            // for them.
            setTextColor(Color.TRANSPARENT)
        }

        barChart.axisRight.apply {
            setLabelCount(5, false)
            setDrawGridLines(false)
            setDrawGridLinesBehindData(false)
            setGridColor(Color.TRANSPARENT)
            setTextColor(Color.TRANSPARENT)
        }

        // Animates the bars growing vertically over 700 ms.
        barChart.animateY(700)
    }
}
