// Stand-in for com.badoualy:stepper-indicator, written for this app: a row of step circles joined
// by lines that follows a ViewPager. Done steps are filled, the current one is filled in an
// accent colour, and the steps still to come are outlined.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StepperIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int DONE_COLOR = 0xFF3F51B5;
    private static final int CURRENT_COLOR = 0xFFFF9800;
    private static final int TODO_COLOR = Color.GRAY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mStepCount;
    private int mCurrentStep;

    /**
     * Here the attributes reach only View, so the radius, stroke width and colours stay fixed,
     * unlike the library's own view, which reads its stpi_ XML attributes for them.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 8 * density;
        mPaint.setStrokeWidth(2 * density);
    }

    /** With lastPageIsFinish the pager's last page gets no step of its own. */
    public void setViewPager(ViewPager pager, boolean lastPageIsFinish) {
        mStepCount = pager.getAdapter().getCount() - (lastPageIsFinish ? 1 : 0);
        pager.addOnPageChangeListener(this);
        setCurrentStep(pager.getCurrentItem());
    }

    public void setCurrentStep(int step) {
        mCurrentStep = step;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentStep(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * mRadius + mPaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStepCount <= 0) {
            return;
        }
        float left = getPaddingLeft() + mRadius + mPaint.getStrokeWidth();
        float right = getWidth() - getPaddingRight() - mRadius - mPaint.getStrokeWidth();
        float gap = mStepCount > 1 ? (right - left) / (mStepCount - 1) : 0;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mStepCount; i++) {
            float cx = mStepCount > 1 ? left + i * gap : getWidth() / 2f;
            if (i > 0) {
                mPaint.setColor(i <= mCurrentStep ? DONE_COLOR : TODO_COLOR);
                canvas.drawLine(cx - gap + mRadius, cy, cx - mRadius, cy, mPaint);
            }
            mPaint.setColor(i < mCurrentStep ? DONE_COLOR : i == mCurrentStep ? CURRENT_COLOR : TODO_COLOR);
            mPaint.setStyle(i <= mCurrentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
        }
    }
}
