package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The constructor parameter names do not match the fields they fill; the types show which view
 * each field holds.
 */
public final class PieChartBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final PieChart pieChart;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    // The names the voting statistics screen reads: pieChart, titleText and the second text view.
    public final PieChart pcStatsChart;

    public final TextView tvResult;

    public final TextView tvResults;

    /**
     * The chart, the list and both text views are kept; the toolbar is dropped.
     */
    public PieChartBinding(ConstraintLayout rootLayout, PieChart actionButton,
                           RecyclerView cardView, ToolbarBinding imageView, TextView subtitleText,
                           TextView textView) {
        this.rootLayout = rootLayout;
        this.pieChart = actionButton;
        this.recyclerView = cardView;
        this.titleText = subtitleText;
        this.pcStatsChart = actionButton;
        this.tvResult = subtitleText;
        this.tvResults = textView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
