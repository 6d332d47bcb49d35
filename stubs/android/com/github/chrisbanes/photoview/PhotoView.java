// Stand-in for PhotoView 2.x's com.github.chrisbanes.photoview.PhotoView (not served here; only
// 1.2.4 with another package is): an ImageView that shows the image; the app uses no zoom API.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
