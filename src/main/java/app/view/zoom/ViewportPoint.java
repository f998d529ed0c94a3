package app.view.zoom;

/**
 * A point of the viewport, in pixels.
 */
public class ViewportPoint {
    public float x;
    public float y;

    public static ViewportPoint obtain(float x, float y) {
        ViewportPoint point = new ViewportPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
