/*
 * Keeps a zoom-and-pan transform within limits: displayMatrix holds the current transform,
 * contentRect the area inside the full content size, and scale limits plus margins bound scale and
 * translation. Callers build a candidate matrix from displayMatrix with the create/set helpers
 * (scale, pivot zoom, translate, reset), then pass it to updateMatrix, which clamps it, stores it
 * as displayMatrix and copies it back. clampMatrix also records the last clamped scale and
 * translation in fields that the getters and the canZoom and isScale checks read. Changing any
 * scale limit re-clamps displayMatrix at once.
 */
package app.view.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import app.util.ScreenUtil;

public class ZoomMatrixHelper {

    /**
     * Changed in place by updateMatrix and by the limit setters; every create/set helper starts
     * from a copy of it.
     */
    protected final Matrix displayMatrix = new Matrix();

    /**
     * Left and top are absolute; right and bottom come from setContentRect as offsets from
     * contentWidth and contentHeight.
     */
    protected RectF contentRect = new RectF();
    protected float contentWidth = 0;
    protected float contentHeight = 0;

    //maximum and minimum scale
    private float minScaleY = 1f;
    /**
     * A max of 0 given to a max-scale setter is stored as Float.MAX_VALUE, meaning no upper limit;
     * min scales below 1 are raised to 1.
     */
    private float maxScaleY = Float.MAX_VALUE;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    //scale and translate
    private float scaleX = 1;
    /**
     * The scale and translation fields hold the values from the last clampMatrix call, not live
     * readings of displayMatrix.
     */
    private float scaleY = 1;
    private float transX = 0;
    public float getTransX() {
		return transX;
	}

	public float getTransY() {
		return transY;
	}

	private float transY = 0;

    // translation margins
    private float marginX = 0;
    /**
     * Translation may go this far past each edge; the value stored is what ScreenUtil.dpToPx
     * returns.
     */
    private float marginY = 0;

    //matrix value
	protected float[] matrixValues = new float[9];
    protected Matrix tempMatrix = new Matrix();
	protected final float[] valuesBuffer = new float[9];

    /**
     * Reads mtx into valuesBuffer, clamps each axis' scale into its min and max, limits
     * translation to a range set by rect size, scale and margin, then writes the values back and
     * records them in the fields. Skew and perspective entries pass through untouched.
     */
    public void clampMatrix(Matrix mtx, RectF rect) {
        mtx.getValues(valuesBuffer);

        float curTransX = valuesBuffer[Matrix.MTRANS_X];
        // clamp scale x
        float curScaleX = valuesBuffer[Matrix.MSCALE_X];
        curScaleX = scaleX = Math.min(Math.max(minScaleX, curScaleX), this.maxScaleX);

        float curTransY = valuesBuffer[Matrix.MTRANS_Y];
        // clamp scale y
        float curScaleY = valuesBuffer[Matrix.MSCALE_Y];
        curScaleY = scaleY = Math.min(Math.max(minScaleY, curScaleY), this.maxScaleY);

        float rectWidth = 0;
        float rectHeight = 0;
        // A null rect counts as size zero, so translation is limited by the margins alone.
        if (rect != null) {
            rectWidth = rect.width();
            rectHeight = rect.height();
        }

        // clamp transX
        curTransX = Math.min(Math.max(curTransX, (-rectWidth) * (curScaleX - 1) - marginX), marginX);
        transX = curTransX;

        // clamp transY
        curTransY = Math.max(Math.min(curTransY, rectHeight * (curScaleY - 1) + marginY), -marginY);
        transY = curTransY;

        valuesBuffer[Matrix.MTRANS_X] = curTransX;
        valuesBuffer[Matrix.MSCALE_X] = curScaleX;
        valuesBuffer[Matrix.MTRANS_Y] = curTransY;
        valuesBuffer[Matrix.MSCALE_Y] = curScaleY;

        mtx.setValues(valuesBuffer);
    }

    public float getBottom()
    {
        return contentRect.bottom;
    }

    public float getBottomOffset()
    {
        // Distance from the rect's bottom to the full content height; getRightOffset does the same
        // for width.
        return contentHeight - contentRect.bottom;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getContentWidth()
    {
        return contentWidth;
    }

    public float getContentHeight()
    {
        return contentHeight;
    }

    public Matrix getDisplayMatrix() {
        return displayMatrix;
    }

    public ViewportPoint getCenter() {
        return ViewportPoint.obtain(contentRect.centerX(), contentRect.centerY());
    }

    public float getLeft() {
        return contentRect.left;
    }

    public float getLeftEdge()
    {
        return contentRect.left;
    }

    public float getMaxScaleX()
    {
        return maxScaleX;
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    public float getMinScaleY() {
        return minScaleY;
    }

    public float getMinRectSide()
    {
        return Math.min(contentRect.width(), contentRect.height());
    }

    public float getRight() {
        return contentRect.right;
    }

    public float getRightOffset()
    {
        return contentWidth - contentRect.right;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRectHeight()
    {
        return contentRect.height();
    }

    public float getRectWidth() {
        return contentRect.width();
    }

    public float getTop() {
        return contentRect.top;
    }

    public float getTopEdge() {
        return contentRect.top;
    }

    /**
     * False until setContentSize has given both dimensions a positive value.
     */
    public boolean hasContentSize() {
        return (this.contentHeight > 0) && (this.contentWidth > 0);
    }

    public boolean hasNoMargin() {
        return (this.marginX <= 0) && (this.marginY <= 0);
    }

    public boolean isScaleWithinLimits() {
        return isScaleXInRange() && isScaleYInRange();
    }

    /**
     * True only when fully zoomed out: scaleX at or below minScaleX and minScaleX not above 1.
     */
    public boolean isScaleXInRange() {
        return !(scaleX > minScaleX) && !(minScaleX > 1f);
    }

    public boolean isScaleYInRange() {
        return !(scaleY > minScaleY) && !(minScaleY > 1f);
    }

    public boolean isInsideBounds(float translateX, float translateY) {
        return isHorizontalInside(translateX) && isVerticalInside(translateY);
    }

    public boolean isAtBottomEdge(float translateY) {

        // Truncates translateY toward zero to two decimals before comparing: 12.3456 becomes
        // 12.34.
        float intercept = (float) ((int) (translateY * 100)) / 100;
        return (contentRect.bottom >= intercept);
    }

    public boolean isAtLeftEdge(float translateX)
    {
        // Allows one unit of slack: left 10.5 counts as at the edge for translateX 9.6.
        return (contentRect.left <=  translateX + 1);
    }

    public boolean isAtRightEdge(float translateX) {
        // Same two-decimal truncation as isAtBottomEdge, with one unit of slack below the value.
        float intercept = (float) ((int) (translateX * 100)) / 100;
        return (contentRect.right >= intercept - 1);
    }

    public boolean isAtTopEdge(float translateY)
    {
        // No truncation or slack here, unlike the other three edges.
        return (contentRect.top <= translateY);
    }

    public boolean isHorizontalInside(float translateX)
    {
        return isAtLeftEdge(translateX) && isAtRightEdge(translateX);
    }

    public boolean isVerticalInside(float translateY)
    {
        return isAtTopEdge(translateY) && isAtBottomEdge(translateY);
    }

    /**
     * Copies sourceMatrix into displayMatrix, clamps it there and copies the clamped result back,
     * so caller and helper hold equal matrices; the view is invalidated only when isTy is true.
     */
    public Matrix updateMatrix(Matrix sourceMatrix, View view, boolean isTy) {
        displayMatrix.set(sourceMatrix);
        clampMatrix(displayMatrix, contentRect);

        if (isTy) {
            view.invalidate();
        }
        sourceMatrix.set(displayMatrix);
        return sourceMatrix;
    }

    public void resetMatrixTo(Matrix mtx) {
        mtx.reset();
        mtx.set(displayMatrix);
        mtx.postScale(1, 1, 0, 0);
    }

    public void setContentRect(float left, float top, float rightOffset, float bottomOffset) {
        // Right and bottom arrive as offsets: content 1000x800 with offsets 10 and 20 gives right
        // 990 and bottom 780.
        this.contentRect.set(left, top, contentWidth - rightOffset, contentHeight - bottomOffset);
    }

    public void setContentSize(float width, float height) {
        // The offsets are read before the size fields change, because they depend on them: rect
        // (10,20,990,780) in 1000x800 content becomes (10,20,490,380) at 500x400.
        float oldLeft = getLeftEdge();
        float oldTop = getTopEdge();
        float oldRight = getRightOffset();
        float oldHeight = getBottomOffset();

        this.contentHeight = height;
        this.contentWidth = width;

        setContentRect(oldLeft, oldTop, oldRight, oldHeight);
    }

    public void setMarginX(float margin) {
        this.marginX = ScreenUtil.dpToPx(margin);
    }

    public void setMarginY(float margin) {
        this.marginY = ScreenUtil.dpToPx(margin);
    }

    public void setMaxScaleX(float maxScale) {
        // Re-clamping here also refreshes the recorded scale and translation fields.
        if (maxScale == 0) maxScale = Float.MAX_VALUE;
        this.maxScaleX = maxScale;
        clampMatrix(displayMatrix, contentRect);
    }

    public void setMaxScaleY(float maxScale) {
        if (maxScale == 0) maxScale = Float.MAX_VALUE;
        this.maxScaleY = maxScale;
        clampMatrix(displayMatrix, contentRect);
    }

    public boolean canZoomInX()
    {
        return scaleX < maxScaleX;
    }

    public void setScaleRangeX(float minScale, float maxScale) {
        if (maxScale == 0) maxScale = Float.MAX_VALUE;
        if (minScale < 1) minScale = 1;

        this.minScaleX = minScale;
        this.maxScaleX = maxScale;

        clampMatrix(displayMatrix, contentRect);
    }

    public boolean canZoomInY()
    {
        return scaleY < maxScaleY;
    }

    public void setScaleRangeY(float minScale, float maxScale)
    {
        if (maxScale == 0) maxScale = Float.MAX_VALUE;
        if (minScale < 1) minScale = 1;

        this.minScaleY = minScale;
        this.maxScaleY = maxScale;

        clampMatrix(displayMatrix, contentRect);
    }

    public boolean canZoomOutX()
    {
        return scaleX > minScaleX;
    }

    public void setMinScaleX(float minScale)
    {
        this.minScaleX = minScale < 1 ? 1 : minScale;
        clampMatrix(displayMatrix, contentRect);
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public void setMinScaleY(float minScale)
    {
        this.minScaleY = minScale < 1 ? 1 : minScale;
        clampMatrix(displayMatrix, contentRect);
    }

    /**
     * matrix transform
     */
    public void scrollTo(final float pts[], View view)
    {
        Matrix smTransform = tempMatrix;
        smTransform.reset();
        smTransform.set(displayMatrix);
        // Moves the point pts to the rect's top-left: pts (150, 60) with left 50 and top 20 posts
        // (-100, -40), which updateMatrix then clamps before redrawing.
        smTransform.postTranslate(-(pts[0] - getLeftEdge()), -(pts[1] - getTopEdge()));
        updateMatrix(smTransform, view, true);
    }

    public Matrix createScaleMatrix(float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        setScaleMatrix(scaleX, scaleY, matrix);
        return matrix;
    }

    public void setScaleMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset();
        matrix.set(displayMatrix);
        // setScale replaces the whole matrix with a pure scale, so nothing copied from
        // displayMatrix survives; createScaleMatrixAt does the same about its pivot.
        matrix.setScale(scaleX, scaleY);
    }

    public Matrix createScaleMatrixAt(float scaleX, float scaleY, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.set(this.displayMatrix);
        matrix.setScale(scaleX, scaleY, px, py);
        return matrix;
    }

    public Matrix createPostScaleMatrix(float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        setPostScaleMatrix(scaleX, scaleY, matrix);
        return matrix;
    }

    public void setPostScaleMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset();
        matrix.set(displayMatrix);
        // Scales the copied transform about (0, 0), so its translation is scaled too: transX -50
        // with factor 2 becomes -100.
        matrix.postScale(scaleX, scaleY);
    }

    public Matrix createPostScaleMatrixAt(float scaleX, float scaleY, float px, float py) {
        Matrix matrix = new Matrix();
        setPostScaleMatrixAt(scaleX, scaleY, px, py, matrix);
        return matrix;
    }

    public void setPostScaleMatrixAt(float scaleX, float scaleY, float px, float py, Matrix matrix) {
        matrix.reset();
        matrix.set(displayMatrix);
        matrix.postScale(scaleX, scaleY, px, py);
    }


    public Matrix createZoomInMatrix(float px, float py) {
        Matrix matrix = new Matrix();
        setZoomInMatrix(px, py, matrix);
        return matrix;
    }

    public void setZoomInMatrix(float px, float py, Matrix matrix) {
        // Each call multiplies the scale by 1.4 about (px, py); the helpers do not clamp, so
        // limits apply only once the result goes through updateMatrix.
        float scale = 1.4f;
        matrix.reset();
        matrix.set(displayMatrix);
        matrix.postScale(scale, scale, px, py);
    }

    public Matrix createZoomOutMatrix(float px, float py) {
        Matrix matrix = new Matrix();
        setZoomOutMatrix(px, py, matrix);
        return matrix;
    }

    public void setZoomOutMatrix(float px, float py, Matrix matrix) {
        // 0.7 does not undo 1.4: 1.4 × 0.7 = 0.98, which updateMatrix raises to the min scale,
        // always at least 1.
        float scale = 0.7f;
        matrix.reset();
        matrix.set(displayMatrix);
        matrix.postScale(scale, scale, px, py);
    }

    public Matrix createTranslateMatrix(float pts[]) {
        Matrix matrix = new Matrix();
        setTranslateMatrix(pts, matrix);
        return matrix;
    }

    public void setTranslateMatrix(float pts[], Matrix matrix) {
        matrix.reset();
        matrix.set(displayMatrix);
        matrix.postTranslate(-(pts[0] - getLeftEdge()), -(pts[1] - getTopEdge()));
    }

    public Matrix createResetMatrix() {
        Matrix matrix = new Matrix();
        resetMatrix(matrix);
        return matrix;
    }

    /**
     * Resets both min scales to 1 but not the max scales, then copies displayMatrix and overwrites
     * only translation and scale, keeping skew and perspective; displayMatrix and the recorded
     * fields stay unchanged.
     */
    public void resetMatrix(Matrix matrix) {
        minScaleX = 1;
        minScaleY = 1;
        matrix.set(displayMatrix);

        //init
        float[] values = matrixValues;
        for (int i = 0; i < 9; i++) {
            values[i] = 0;
        }

        matrix.getValues(values);
        values[Matrix.MTRANS_X] = 0;
        values[Matrix.MTRANS_Y] = 0;
        values[Matrix.MSCALE_X] = 1;
        values[Matrix.MSCALE_Y] = 1;
        matrix.setValues(values);
    }
}
