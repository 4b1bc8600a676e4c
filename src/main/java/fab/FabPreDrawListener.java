/*
 * A pre-draw hook that compares the rotation of the wrapped object's r with the value cached in
 * its k, and calls its r() only when the two differ.
 */
package fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 fabImpl;

    public FabPreDrawListener(d_2 fabImpl) {
        this.fabImpl = fabImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        d_2 impl = this.fabImpl;
        // Refresh only when the view's rotation changed since the last draw
        float rotation = impl.r.getRotation();
        if (impl.k != rotation) {
            impl.k = rotation;
            impl.r();
        }
        // Returning true lets the pending draw pass go ahead.
        return true;
    }
}
