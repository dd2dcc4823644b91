package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The constructor parameter names do not match the fields they fill; the types show which view
 * each field holds.
 */
public final class PieChartBinding implements e1.a_2 {

    public final ConstraintLayout rootLayout;

    public final PieChart pieChart;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * The chart, the list and the third text view are kept; the toolbar and the other text view
     * are dropped.
     */
    public PieChartBinding(ConstraintLayout rootLayout, PieChart actionButton,
                           RecyclerView cardView, ToolbarBinding imageView, TextView subtitleText,
                           TextView textView) {
        this.rootLayout = rootLayout;
        this.pieChart = actionButton;
        this.recyclerView = cardView;
        this.titleText = subtitleText;
    }

    @Override
    public View b() {
        return rootLayout;
    }

}
