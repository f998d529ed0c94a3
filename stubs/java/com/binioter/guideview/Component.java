// Replacement for binioter's GuideView (com.binioter.guideview.Component, not served): one view
// a guide overlay shows next to its target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** The view to show. */
    View getView(LayoutInflater inflater);

    /** Which side of the target the view goes to. */
    int getAnchor();

    /** How the view is aligned along that side. */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
