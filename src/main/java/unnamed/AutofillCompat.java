/*
 * Static one-line wrappers over Android platform members on Material views, bitmap decode options
 * and the class loader API. Each method makes exactly one call, constructor call or field write on
 * its arguments and adds no checks, so nulls and platform limits reach the wrapped API unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

public final class AutofillCompat {

    public static AutofillId getAutofillId(TextInputLayout view) {
        return view.getAutofillId();
    }

    /**
     * The returned loader searches dexPath before delegating to parent, except for classes from
     * the boot class path.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void doNothing() {}

    /**
     * outConfig is normally filled in by a decode call, so a later decode with these options
     * overwrites this value.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setKeyboardNavigationCluster(AppBarLayout view, boolean value) {
        view.setKeyboardNavigationCluster(value);
    }

    public static void onProvideAutofillStructure(TextInputLayout view, ViewStructure structure, int flags) {
        view.onProvideAutofillStructure(structure, flags);
    }

    /**
     * Like setOutConfig, this is an output field that a later decode with these options
     * overwrites.
     */
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static void onProvideAutofillVirtualStructure(TextInputLayout view, ViewStructure structure, int flags) {
        view.onProvideAutofillVirtualStructure(structure, flags);
    }
}
