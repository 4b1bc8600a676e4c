/*
 * Holds theme-derived sizes read once in the constructor: a boolean theme flag, three integer
 * attributes and the display density are taken from the context and kept in final fields.
 */
package config;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import attr.ThemeUtils;

import dimen.DimenUtils;

public final class ThemeDimens {
    /**
     * Math.round(5.1) is 5, so this constant is 5.
     */
    public static final int ROUND_VALUE = ((int) Math.round(5.1d));
    public final float density;
    public final int actionBarSize;
    public final int statusBarSize;
    public final int navBarSize;
    public final boolean useBoolTheme;

    public ThemeDimens(@NonNull Context context) {
        TypedValue value = ThemeUtils.resolveAttribute(context, 2130903424);
        boolean enabled = false;
        // The flag is true only when the attribute resolves, has boolean type and is non-zero; a
        // missing attribute leaves it false.
        if (!(value == null || value.type != TypedValue.TYPE_INT_BOOLEAN || value.data == 0)) {
            enabled = true;
        }
        int actionBar = DimenUtils.getAttrInt(context, 2130903423);
        int statusBar = DimenUtils.getAttrInt(context, 2130903422);
        int navBar = DimenUtils.getAttrInt(context, 2130903303);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.useBoolTheme = enabled;
        this.actionBarSize = actionBar;
        this.statusBarSize = statusBar;
        this.navBarSize = navBar;
        this.density = displayDensity;
    }
}
