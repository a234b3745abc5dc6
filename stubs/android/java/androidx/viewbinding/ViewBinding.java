/*
 * Stand-in for androidx.viewbinding (the view binding runtime, not served from a Maven registry):
 * only what the app's databinding classes call.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
