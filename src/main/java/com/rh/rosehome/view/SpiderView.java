/*
 * Draws a six-axis radar chart: five concentric hexagons, six spokes, a filled polygon for the
 * scores and, at each outer vertex, a name and a rating word. onSizeChanged sets the center and
 * radius, updateData replaces the score list, and both trigger a redraw. onDraw then paints grid,
 * spokes, area and the two text layers in that order, so the fill covers the grid and the text
 * lies on top. Entry i sits i times 60 degrees clockwise from straight up.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.rh.libcommon.utils.PixUtils;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.ScoreDetails;

import java.util.ArrayList;

public class SpiderView extends View {
    private int count = 6; // 六角形代表6个边
    private float textSize = 45;

    private float textScoreSize = 35;

    private int lineCount = 5; // 背景图的线数，也就是数据有5个范围，由内向外扩散
    private int radius;
    private int centerX;
    private int centerY;
    private int padding;// 文字与节点的间距
    private double angle;// 每个夹角的弧度
    private Paint paint;// 用于画网格
    private int curRadius;// 当前半径
    private Paint fillPaint;// 填充
    private Paint textPaint;// 文字
    private Paint textScore;// 分数

    /**
     * The index of each entry decides its axis. updateData replaces this list by reference, and it
     * must not be null, since every draw step calls size() on it.
     */
    ArrayList<ScoreDetails> singleScore = new ArrayList<>();

    public SpiderView(Context context) {
        super(context);
        init(context);
    }

    public SpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpiderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(0x26ffffff); // 默认颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

        // This is 60 degrees in radians. The point for axis i at distance r is (centerX +
        // r·sin(i·angle), centerY − r·cos(i·angle)), so i = 0 is the top vertex and i = 3 the
        // bottom one.
        angle = Math.toRadians(360 / 6);
        padding = PixUtils.dp2px(5);
        textSize = context.getResources().getDimension(R.dimen.dp_11);// 将dp尺寸转换成像素

        fillPaint = new Paint();
        fillPaint.setColor(0xb3dd9d9d);
        fillPaint.setStrokeWidth(2); // 设置画笔宽度
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(context.getColor(R.color.color_white_tran50));
        textPaint.setStrokeWidth(2); // 设置画笔宽度
        textPaint.setAntiAlias(true); // 设置抗锯齿效果
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize); // 设置字体大小属性
        textPaint.setTextAlign(Paint.Align.CENTER);


        textScoreSize = context.getResources().getDimension(R.dimen.dp_11);// 将dp尺寸转换成像素
        textScore = new Paint();
        textScore.setColor(Color.parseColor("#E6d88888"));
        textScore.setStrokeWidth(2); // 设置画笔宽度
        textScore.setAntiAlias(true); // 设置抗锯齿效果
        textScore.setStyle(Paint.Style.FILL);
        textScore.setTextSize(textScoreSize); // 设置字体大小属性
        textScore.setTextAlign(Paint.Align.CENTER);
    }

    public void updateData(ArrayList<ScoreDetails> singleScore) {
        this.singleScore = singleScore;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 半径为宽高较小值的29/100
        radius = (int) ((Math.min(w, h)* 0.58)/2);
        // Example: a 1000x800 view gives radius 232 and center (500, 400).
        centerX = w / 2;
        centerY = h / 2;
        invalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        drawLine(canvas);
        drawArea(canvas);
        drawText(canvas);
        drawTextScore(canvas);
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas) {
        // Only indices 0 to 5 have a branch. Each places the name relative to its vertex at radius
        // + padding, shifted by multiples of textSize because the paint centers text on x. On the
        // top and bottom axes the name sits left of the vertex and the rating right of it. On the
        // right-hand axes both are pushed right, and on the left-hand axes both are pushed left.
        for (int i = 0; i < singleScore.size(); i++) {
            if (i == 0) {
                canvas.drawText(singleScore.get(i).name,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)-(textSize*1.2)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)),
                        textPaint);
            } else if (i == 1 || i == 2) {
                canvas.drawText(singleScore.get(i).name,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)+textSize),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)),
                        textPaint);
            } else if (i == 3) {
                canvas.drawText(singleScore.get(i).name,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)-(textSize*1.2)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)+10),
                        textPaint);

            } else if (i == 4 || i == 5) {
                canvas.drawText(singleScore.get(i).name,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)-(textSize*3.5)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)),
                        textPaint);
            }
        }
    }
    /**
     * 绘制分数等级文字
     */
    private void drawTextScore(Canvas canvas) {
        for (int i = 0; i < singleScore.size(); i++) {
            // Rating thresholds: above 4 is great, above 2.5 is good, exactly 0 is no score, and
            // anything else is general. So a score of 4 gives good and 2.5 gives general.
            String levelScore = "";
            if (singleScore.get(i).score > 4){
                levelScore = getContext().getString(R.string.great);
            } else if (singleScore.get(i).score > 2.5){
                levelScore = getContext().getString(R.string.good);
            } else {
                if (singleScore.get(i).score == 0){
                    levelScore = getContext().getString(R.string.no_score);
                }else {
                    levelScore = getContext().getString(R.string.general);
                }
            }
            // Offsets use textSize, not textScoreSize, and complement the name offsets in drawText
            // so each rating lands beside its name.
            if (i == 0) {
                canvas.drawText(levelScore,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)+(textSize*1.25)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)),
                        textScore);
            } else if (i == 1 || i == 2) {
                canvas.drawText(levelScore,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)+(textSize*3.5)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)),
                        textScore);
            } else if (i == 3) {
                canvas.drawText(levelScore,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)+(textSize*1.25)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)+10),
                        textScore);

            } else if (i == 4 || i == 5) {
                canvas.drawText(levelScore,
                        (float) (centerX + (radius + padding) * Math.sin(angle * i)-(textSize*1)),
                        (float) (centerY - (radius + padding) * Math.cos(angle * i)+(float)(textSize/2)),
                        textScore);
            }
        }
    }
    /**
     * 绘制分数区域
     */
    private void drawArea(Canvas canvas) {
        Path path = new Path();
        path.moveTo(centerX, centerY);
        // Each score is scaled by radius / lineCount, so a score of k lands on the k-th ring and 5
        // reaches the spoke end. The fill paint fills the open contour as if it were closed back
        // to the first vertex.
        for (int i = 0; i < singleScore.size(); i++) {
            if (i == 0){
                path.moveTo(centerX,
                        (float) ((centerY) -  singleScore.get(i).score * radius / lineCount * Math.cos(angle * i)));
            } else {
                path.lineTo((float) (centerX + singleScore.get(i).score * radius / lineCount * Math.sin(angle * i)),
                        (float) ((centerY) - singleScore.get(i).score * radius / lineCount * Math.cos(angle * i)));
            }
        }
        canvas.drawPath(path, fillPaint);
    }

    /**
     * 绘制连接线
     */
    private void drawLine(Canvas canvas) {
        Path path = new Path();
        // Spokes run from the center to each of the six vertices at full radius. The path is reset
        // on each pass so earlier spokes are not drawn again.
        for (int i = 0; i < count; i++) {
            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo((float) (centerX + radius * Math.sin(angle * i)),
                    (float) ((centerY) - radius * Math.cos(angle * i)));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 绘制网格
     */
    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        // Rings i = 1..5 use radius / lineCount * i with integer division. A radius of 232 gives
        // 46, 92, 138, 184 and 230 px.
        for (int i = 1; i < lineCount + 1; i++) {
            path.reset();
            curRadius = radius / (lineCount) * i;
            path.moveTo(centerX, centerY - curRadius);
            for (int j = 0; j < count; j++) {
                // j = 0 starts at the top vertex, j = 1..5 add the other five, and close() draws
                // the last edge back to the top.
                if (j == 0){
                    path.moveTo(centerX, (centerY - curRadius));
                } else {
                    path.lineTo((float) (centerX + curRadius * Math.sin(angle * j)),
                            (float) ((centerY) - curRadius * Math.cos(angle * j)));
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
