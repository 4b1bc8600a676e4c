/*
 * Subclass of d_2 for API 21 and up that drives the FloatingActionButton in r through its platform
 * elevation and translationZ properties. On API 21 exactly, k() writes both values by hand from
 * the enabled, pressed, focused and hovered flags. On later levels, l() installs a
 * StateListAnimator that the platform runs on state changes. f() and q() apply the same test on
 * the size dimension, and createAnimator builds the per-state animations that l() registers.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import delegate.FabViewDelegate;

import java.util.ArrayList;

@RequiresApi(21)
public final class LollipopFabImpl extends d_2 {
    public LollipopFabImpl(FloatingActionButton floatingActionButton, FabViewDelegate delegate) {
        super(floatingActionButton, delegate);
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final float e() {
        // Reads the live view elevation, so the result reflects whatever the state list animator
        // last applied.
        return this.r.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void f(@NonNull Rect rect) {
        int sizeDimension;
        // When the enclosing button's k flag is set, the inset comes from the superclass instead.
        if (!((FloatingActionButton.b_2) this.s).this$0.k) {
            boolean z = false;
            if (this.b && this.r.getSizeDimension() < 0) {
                z = true;
            }
            // Symmetric inset derived from the size dimension, otherwise none
            if (z) {
                // The size dimension is negative on this path, so negating it gives a positive
                // inset: -40 gives 20 on each side, and -41 also gives 20 because integer division
                // truncates.
                sizeDimension = (0 - this.r.getSizeDimension()) / 2;
                rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
                return;
            } else {
                sizeDimension = 0;
                rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
                return;
            }
        }
        super.f(rect);
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void i() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void j() {
        s();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void k(int[] state) {
        FloatingActionButton floatingActionButton;
        float f;
        // API 21 has no state list animator support for these states, so apply values directly
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (this.r.isEnabled()) {
                this.r.setElevation(this.d);
                // Pressed is tested before focus and hover, so a button that is both pressed and
                // focused gets f.
                if (this.r.isPressed()) {
                    floatingActionButton = this.r;
                    f = this.f;
                } else if (this.r.isFocused() || this.r.isHovered()) {
                    floatingActionButton = this.r;
                    f = this.e;
                } else {
                    floatingActionButton = this.r;
                    f = 0.0f;
                }
            } else {
                // A disabled button gets zero elevation and zero translationZ, whatever its other
                // flags are.
                this.r.setElevation(0.0f);
                floatingActionButton = this.r;
                f = 0.0f;
            }
            floatingActionButton.setTranslationZ(f);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void l(float f, float translationZ, float altTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        if (i == Build.VERSION_CODES.LOLLIPOP) {
            this.r.refreshDrawableState();
        } else {
            // A StateListAnimator plays the first spec that matches, so the order of the addState
            // calls sets priority: z gets altTranslationZ ahead of A, B and C.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(d_2.z, createAnimator(f, altTranslationZ));
            stateListAnimator.addState(d_2.A, createAnimator(f, translationZ));
            stateListAnimator.addState(d_2.B, createAnimator(f, translationZ));
            stateListAnimator.addState(d_2.C, createAnimator(f, translationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.r, "elevation", f).setDuration(0L));
            // On API 22 to 24, a 100 ms step toward the translationZ read at the moment l() runs
            // comes before the drop to zero. This makes the D sequence 200 ms long instead of 100
            // ms.
            if (i >= 22 && i <= 24) {
                FloatingActionButton floatingActionButton = this.r;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d_2.y);
            stateListAnimator.addState(d_2.D, animatorSet);
            // Under E, elevation drops to zero at once and translationZ eases to zero over 100 ms.
            stateListAnimator.addState(d_2.E, createAnimator(0.0f, 0.0f));
            this.r.setStateListAnimator(stateListAnimator);
        }
        if (q()) {
            s();
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void p() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final boolean q() {
        boolean z = false;
        // True when the enclosing button's k flag is set, or when b is set and the size dimension
        // is negative. For example, k false, b true and size -40 give true.
        if (!((FloatingActionButton.b_2) this.s).this$0.k && (!this.b || this.r.getSizeDimension() >= 0)) {
            z = true;
        }
        return !z;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void r() {
    }

    @NonNull
    public final Animator createAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.r, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(d_2.y);
        return animatorSet;
    }
}
