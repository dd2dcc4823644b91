/*
 * Stand-in for ProgressRelativeLayout of vlonjatg's progress-activity library, which no registry
 * serves. A RelativeLayout that switches between its own children (content), a centred
 * ProgressBar (loading) and an empty or error state built in code: an icon, a title, a
 * description and, for errors, a button with the given click listener.
 */
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProgressRelativeLayout extends RelativeLayout {

    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private LinearLayout stateView;
    private ImageView stateImage;
    private TextView stateTitle;
    private TextView stateDescription;
    private Button stateButton;

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    /**
     * This stub hands attrs only to RelativeLayout and reads none of its own, unlike the library's
     * layout, whose XML attributes style the loading, empty and error states; none of those
     * attributes has any effect here.
     */
    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every child but the state views built here counts as content.
        if (child != loadingView && child != stateView) {
            contentViews.add(child);
        }
    }

    public void showContent() {
        setContentVisible(true);
        hide(loadingView);
        hide(stateView);
    }

    public void showLoading() {
        setContentVisible(false);
        hide(stateView);
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(loadingView, params);
        }
        loadingView.setVisibility(VISIBLE);
    }

    public void showEmpty(int emptyImageDrawable, String emptyTextTitle, String emptyTextContent) {
        showState(emptyImageDrawable, emptyTextTitle, emptyTextContent, null, null);
    }

    public void showError(int errorImageDrawable, String errorTextTitle, String errorTextContent,
                          String errorButtonText, View.OnClickListener onClickListener) {
        showState(errorImageDrawable, errorTextTitle, errorTextContent, errorButtonText, onClickListener);
    }

    private void showState(int drawable, String title, String description, String buttonText,
                           View.OnClickListener listener) {
        setContentVisible(false);
        hide(loadingView);
        if (stateView == null) {
            Context context = getContext();
            stateView = new LinearLayout(context);
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER_HORIZONTAL);
            stateImage = new ImageView(context);
            stateTitle = new TextView(context);
            stateTitle.setTextSize(18);
            stateDescription = new TextView(context);
            stateButton = new Button(context);
            stateView.addView(stateImage);
            stateView.addView(stateTitle);
            stateView.addView(stateDescription);
            stateView.addView(stateButton);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(stateView, params);
        }
        // A drawable id of 0 leaves the state without an icon.
        if (drawable != 0) {
            stateImage.setImageResource(drawable);
        }
        stateImage.setVisibility(drawable != 0 ? VISIBLE : GONE);
        stateTitle.setText(title);
        stateDescription.setText(description);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(listener);
        stateButton.setVisibility(listener != null ? VISIBLE : GONE);
        stateView.setVisibility(VISIBLE);
    }

    private void setContentVisible(boolean visible) {
        for (View view : contentViews) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }
}
