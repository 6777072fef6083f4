package app.layout;

/**
 * Size, placement and behaviour of an in-app message window, filled by the layout-params providers of
 * app.di. Sizes are pixels; weights are fractions of the window given to the image and the body.
 */
public final class DialogLayoutParams {
    public Integer maxHeightPx;
    public Integer maxWidthPx;
    public Float imageHeightWeight;
    public Float imageWidthWeight;
    public Float bodyHeightWeight;
    public Float bodyWidthWeight;
    public Integer gravity;
    public Integer windowFlags;
    public Integer windowHeight;
    public Integer windowWidth;
    public Boolean backgroundEnabled;
    public Boolean animate;
    public Boolean autoDismiss;
}
