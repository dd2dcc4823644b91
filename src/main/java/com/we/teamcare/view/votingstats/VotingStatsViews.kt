package com.we.teamcare.view.votingstats

import app.viewmodel.Result
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.we.teamcare.view.common.BaseActivity

/**
 * Shows the progress dialog while result is loading, a toast when it failed, and runs onSuccess
 * once it holds data.
 */
fun BaseActivity<*>.checkResult(result: Result<*>, onSuccess: () -> Unit) {
    when (result) {
        is Result.Loading -> contentHelper.show()
        is Result.Error -> {
            contentHelper.dismiss()
            showToast()
        }
        is Result.Success -> {
            contentHelper.dismiss()
            onSuccess()
        }
    }
}

/**
 * The data of a successful result; only to be read once checkResult has seen a Success.
 */
fun <T> Result<T>.getData(): T = (this as Result.Success<T>).data

/**
 * One slice per (title, percentage) pair, in the given order, under label.
 */
fun setupPieChart(chart: PieChart, values: List<Pair<String, Double>>, label: String) {
    val entries = values.map { (title, percent) -> PieEntry(percent.toFloat(), title) }
    chart.data = PieData(PieDataSet(entries, label))
}
