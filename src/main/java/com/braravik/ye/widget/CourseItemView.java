/*
 * Custom ViewGroup that draws a rounded, bordered card with a centered banner image and title, and
 * places course item views in a zigzag. setData inflates one child per list entry. onMeasure fixes
 * the height to a 753:2011 ratio of the width, and onLayout spreads the children at quarter-width
 * steps, alternating between heights of 35% and 70%, recording each child's center in mPointList.
 * onDraw then joins consecutive centers with lines. Tapping a child reports its list index through
 * OnCourseClick.
 */
package com.braravik.ye.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braravik.ye.R;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.utils.FontSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseItemView extends ViewGroup implements View.OnClickListener{

    private static final String TAG = "CourseView_>> ";
    /**
     * Holds a copy of the last list given to setData; child index i matches element i.
     */
    private List<ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean>  mList = new ArrayList<>();
    private Paint paint = new Paint();
    private Paint innerPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint linePaint = new Paint();
    /**
     * Filled by onLayout with one center per child and read by onDraw, so lines only appear after
     * a layout pass.
     */
    private List<Point> mPointList = new ArrayList<>();
    /**
     * Rebuilt on every draw from consecutive pairs in mPointList.
     */
    private List<Column> columnArrayList = new ArrayList<Column> ();
    /**
     * Corner radius in pixels for both rounded rects.
     */
    private int round = 90;
    /**
     * Border width in px between the outer and inner rect.
     */
    private int margin = 20;
    private String content="数学单元";
    /**
     * Decoded once in the constructor; its size sets the card's top edge and the title's vertical
     * position.
     */
    private Bitmap mBitmap;
    private Paint.FontMetrics fontMetrics;
    private OnCourseClick onCourseClick;

    public CourseItemView(Context context) {
        this(context, null);
    }

    public CourseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroup skips onDraw by default, so without this the card, lines and banner would
        // never be painted.
        setWillNotDraw(false);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));

        innerPaint.setAntiAlias(true);
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.FILL);

        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_union);

        textPaint.setAntiAlias(true);

        textPaint.setTextSize(FontSizeUtils.sp2px(13));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#ffffff"));
        // Cached once because the text size is fixed here; onDraw uses it to center the title
        // vertically.
        fontMetrics = textPaint.getFontMetrics();

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(FontSizeUtils.sp2px(8));
        linePaint.setColor(Color.parseColor("#FBF5D2"));

        // Lines rise by yOffset at their upper end, and every recorded center is shifted up by
        // topOffset.
        yOffset = getResources().getDimension(R.dimen.sw_10dp);
        topOffset = getResources().getDimension(R.dimen.sw_10dp);
        mLayoutMargin = getResources().getDimension(R.dimen.sw_80dp);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is limited to the width in its own layout params and to this view's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cCount = getChildCount();
        if (cCount == 0) return;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.i(TAG, "onMeasure childCount: " + cCount);
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            int width = layoutParams.width;
            Log.i(TAG, "onMeasure 子view : " + width);
            childView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                    , MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST));
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the width alone: for example, a width of 1080 gives 1080 * 753 / 2011 =
        // 404.
        setMeasuredDimension(widthSize, widthSize * 753 / 2011);

    }

    /**
     * Horizontal inset, split half on each side of the child row.
     */
    float mLayoutMargin ;
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) return;
        // Vertical positions use the first child's height, so children of other heights are not
        // centered on the 35% and 70% lines.
        int firstChildHeight = getChildAt(0).getMeasuredHeight();
        float halfMargin = mLayoutMargin / 2;
        // The cast applies before the integer division. With width 1080 and margin 160, this gives
        // (1080 - 160) / 4 = 230.
        int widthMargin = (int) (getMeasuredWidth() - mLayoutMargin) / 4;
        int upperTop = (int) (getMeasuredHeight() * 0.35) - firstChildHeight / 2;
        int lowerTop = (int) (getMeasuredHeight() * 0.7) - firstChildHeight / 2;
        Log.i(TAG, "onLayout: 一段：" + widthMargin);
        mPointList.clear();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int measuredHeight = child.getMeasuredHeight();
            int measuredWidth = child.getMeasuredWidth();
            int halfWidth = measuredWidth / 2;
            // Centers land at halfMargin + i * widthMargin. In the example that is 80, 310, 540,
            // 770 and 1000 for five children, so a sixth child would extend past the right edge.
            int left = (int) (i * widthMargin - halfWidth + halfMargin);
            int childTop;
            // Odd indices go up and even ones down, giving the zigzag that onDraw connects.
            if (i%2 != 0) {
                childTop = upperTop;
            }else {
                childTop = lowerTop;
            }
            Point point = new Point();
            point.x = halfWidth + left;
            // The recorded center is raised by topOffset, so lines meet slightly above each
            // child's middle.
            point.y = (int) (measuredHeight/2+childTop - topOffset);
            mPointList.add(point);
            child.layout(left, childTop, left + measuredWidth, childTop + measuredHeight);
        }
        Log.i(TAG, "onLayout: " + mPointList.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Half the banner height is used as the card's top, so the banner straddles the border.
        int halfHeight = mBitmap.getHeight() / 2;

        //绘制 圆角背景
        int cStrokeWidth = 45;
        paint.setColor(Color.parseColor("#F4D96D"));
        paint.setStrokeWidth(cStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        RectF outerRect = new RectF(0, halfHeight - margin/2, measuredWidth, measuredHeight);//左 上 右 下
        canvas.drawRoundRect(outerRect, round, round, paint);
        // Inset by margin on every side, leaving a border of the outer color.
        RectF innerRect = new RectF(margin, margin + halfHeight - margin/2, measuredWidth - margin, measuredHeight - margin);//左 上 右 下
        canvas.drawRoundRect(innerRect, round, round, innerPaint);
        Log.i(TAG, "onDraw: ");

        //绘制直线
        columnArrayList.clear();
        // Pairs each point with the next: n points give n - 1 columns. A start point with no
        // following point is dropped by the break.
        for (int i = 0; i < mPointList.size();) {
            Column column = new Column();
            column.pointStart = mPointList.get(i);
            i++;
            if (i >= mPointList.size()){
                break;
            }
            column.pointEnd = mPointList.get(i);
            columnArrayList.add(column);
        }
        Log.i(TAG, "onDraw: " + columnArrayList.size());
        for (int i = 0; i < columnArrayList.size(); i++) {
            Column column = columnArrayList.get(i);
            // Even columns run from a lower point up to an upper one, so yOffset is taken from the
            // end; odd columns take it from the start, so the upper end is always raised.
            if (i % 2 == 0){
                canvas.drawLine(column.pointStart.x, column.pointStart.y, column.pointEnd.x, column.pointEnd.y-yOffset, linePaint);
            }else {
                canvas.drawLine(column.pointStart.x, column.pointStart.y - yOffset, column.pointEnd.x, column.pointEnd.y, linePaint);
            }
        }

        // Centers the banner horizontally at the top of the view.
        int left = measuredWidth/2 - mBitmap.getWidth() /2;
        int top = 0;
        canvas.drawBitmap(mBitmap, left, top, innerPaint);

        // Offset from the font metrics that puts the text's vertical center on halfHeight, the
        // banner's middle.
        float baseLineY = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
        canvas.drawText(content, measuredWidth/2, halfHeight + baseLineY, textPaint);
    }

    private float yOffset;
    private float topOffset;


    public void setData(List<ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean> list) {
        mList.clear();
        mList.addAll(list);
        // Old children are dropped before new ones are added, so calling setData again replaces
        // the items and does not append.
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_class, this, false);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(mList.get(i).getSubCourseName());
            // The list index is stored as the tag so onClick can report it without searching.
            view.setTag(i);
            addView(view);
            view.setOnClickListener(this);
        }
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the tag set in setData; views without an Integer tag would fail this cast.
        int index = (int) v.getTag();
        if (onCourseClick != null){
            onCourseClick.click(index);
        }
    }

    /**
     * Integer pixel center of one child, in this view's coordinates.
     */
    public static class Point{
        int x;
        int y;

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

    /**
     * One line segment between two consecutive child centers.
     */
    public static class Column{
        Point pointStart;
        Point pointEnd;
    }
    public void setOnCourseClick(OnCourseClick onCourseClick){
        this.onCourseClick = onCourseClick;
    }

    /**
     * Receives the index in the list passed to setData.
     */
    public interface OnCourseClick{
        void click(int position);
    }
}
