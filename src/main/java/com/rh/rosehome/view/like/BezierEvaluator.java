/*
 * Computes points along a cubic Bezier curve for a value animator, with the animator's start and
 * end values as endpoints and the two constructor points as control points; each call returns a
 * new PointF.
 */
package com.rh.rosehome.view.like;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF point1;

    private PointF point2;

    public BezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF bezierPoint = new PointF();

        // Weights are (1-f)^3, 3f(1-f)^2, 3f^2(1-f) and f^3; at f = 0.5 they are 0.125, 0.375,
        // 0.375 and 0.125, while f = 0 or 1 gives exactly the start or end point.
        bezierPoint.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + 3 * point1.x * fraction * (1 - fraction) * (1 - fraction)
                + 3 * point2.x * fraction * fraction * (1 - fraction)
                + endValue.x * fraction * fraction * fraction;
        bezierPoint.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + 3 * point1.y * fraction * (1 - fraction) * (1 - fraction)
                + 3 * point2.y * fraction * fraction * (1 - fraction)
                + endValue.y * fraction * fraction * fraction;

        return bezierPoint;
    }
}
