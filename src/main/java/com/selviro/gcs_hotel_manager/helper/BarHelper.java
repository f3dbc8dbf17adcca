package com.selviro.gcs_hotel_manager.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selviro.gcs_hotel_manager.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BarHelper {
    private static final int DEFAULT_TRANSLUCENT_COLOR = 0x7f000000;
    private static final int DEFAULT_STATUS_BAR_ALPHA = 60;
    private static int mFakeStatusBarId = 0;
    /**
     * Shared default for the fits argument of every convenience method. Changing it affects all
     * later calls.
     */
    private static boolean mAutoFits = true;


    private BarHelper() {
    }

    public static boolean ismAutoFits() {
        return mAutoFits;
    }

    public static void setAutoFits(boolean fits) {
        mAutoFits = fits;
    }

    public static void setTranslucentStatusBar(Activity activity) {
        // With alpha 0, calculateStatusColor returns the colour unchanged, so the default colour
        // keeps its own transparency.
        setupStatusBar(activity, DEFAULT_TRANSLUCENT_COLOR, 0, false, false, mAutoFits);
    }

    public static void setColorStatusBar(Activity activity, int color) {
        setupStatusBar(activity, color, 0, false, false, mAutoFits);
    }

    public static void setTranslucentStatusBar(Activity activity, int color) {
        setupStatusBar(activity, color, DEFAULT_STATUS_BAR_ALPHA, false, false, mAutoFits);
    }

    public static void setTranslucentStatusBar(Activity activity, int color, int alpha) {
        setupStatusBar(activity, color, alpha, false, false, mAutoFits);
    }

    public static void setTranslucentExtendedStatusBar(Activity activity) {
        setupStatusBar(activity, DEFAULT_TRANSLUCENT_COLOR, 0, true, false, mAutoFits);
    }

    public static void setTransparentExtendedStatusBar(Activity activity) {
        setupStatusBar(activity, Color.TRANSPARENT, 0, true, false, mAutoFits);
    }

    public static void setTranslucentExtendedStatusBar(Activity activity, int color) {
        setupStatusBar(activity, color, 0, true, false, mAutoFits);
    }

    public static void setTranslucentExtendedStatusBar(Activity activity, int color, int alpha) {
        setupStatusBar(activity, color, alpha, true, false, mAutoFits);
    }

    /**
     * reverse is passed to translucentStatusBar as its navigation-bar option. color and alpha are
     * merged into one opaque colour before painting, except when alpha is 0.
     */
    public static void setupStatusBar(Activity activity, int color, int alpha, boolean extended, boolean reverse, boolean fits) {
        // The translucent-status flags used below exist only from KitKat on, so older versions are
        // left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        translucentStatusBar(activity, reverse);
        addFakeStatusView(activity, calculateStatusColor(color, alpha));

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View view = viewGroup.getChildAt(0);
        if (view != null && fits) {
            fitsView(view, extended);
        }
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        // From Lollipop on, the window draws the bar background itself, here made transparent, and
        // the layout flags let content extend under the bar. With reverse, content also extends
        // under the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int flagAddition = hideStatusBarBackground ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_VISIBLE;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flagAddition);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop, the translucent-status flag lets the layout run under the bar. With
            // reverse, the navigation bar is made translucent as well.
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (hideStatusBarBackground) {
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            activity.getWindow().setAttributes(attributes);
        }
    }


    private static void fitsView(View view, boolean extended) {
        // DrawerLayout
        if (view instanceof DrawerLayout) {
            // A DrawerLayout is asked to fit system windows only when the content should stay
            // below the bar, that is, when not extended.
            view.setFitsSystemWindows(!extended);
        }
        // LinearLayout or other ViewGroups
        else {
            // Replaces all four paddings: the top becomes the status bar height, or 0 when
            // extended, and the other three sides become 0.
            view.setPadding(0, extended ? 0 : ScreenParameterHelper.getStatusBarHeight(view.getContext()), 0, 0);
        }

        // With clipping to padding turned off, children can still draw into the top padding area.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    private static void addFakeStatusView(Activity activity, int color) {// 添加假的状态栏，也可以通过xml布局文件实现
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View fakeView = viewGroup.findViewById(mFakeStatusBarId);

        if (fakeView == null) {
            fakeView = new View(activity);
            // The id is recorded only here, when the view is first created.
            fakeView.setId(mFakeStatusBarId = R.id.id_status_fake_bar);

            ViewHelper.setLayoutParams(fakeView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenParameterHelper.getStatusBarHeight(activity));
            viewGroup.addView(fakeView);
        }

        fakeView.setBackgroundColor(color);
    }


    public static void setStatusBarMode(Activity activity, boolean blackTextStatusBar) {
        View decorView = activity.getWindow().getDecorView();

        if (blackTextStatusBar) {
            // Replaces every system UI flag instead of adding to them, so flags set earlier by
            // translucentStatusBar, such as LAYOUT_STABLE, are not kept in this branch.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 更改小米状态栏字体颜色为黑色
     */
    public static boolean setMIUIStatusBarLightMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag value is read by reflection from a vendor class looked up by name. Any
                // lookup or invocation failure is caught and leaves the result false.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // The second argument is always the flag, and the first is either the flag or
                    // 0. The two calls therefore differ only in whether that bit is turned on.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置魅族状态栏字体样式及颜色
     *
     * @param window light 是否修改状态栏文字颜色
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean light) {
        boolean result = false;

        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Reads the static bit and this window's current flags, sets or clears only that
                // bit, then reapplies the attributes. Any reflection failure leaves the result
                // false.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (light) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);

                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    private static int calculateStatusColor(int color, int alpha) {
        // Alpha 0 means no darkening: the colour is returned as is, including its own alpha byte.
        if (alpha == 0) {
            return color;
        }

        // Each channel is scaled by 1 - alpha/255 and rounded, and the result is always opaque.
        // Example: 0xFF3366 with alpha 60 gives a ≈ 0.765, so the channels 255, 51 and 102 become
        // 195, 39 and 78, which is 0xFFC3274E.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        red = (int) (red * a + .5f);
        green = (int) (green * a + .5f);
        blue = (int) (blue * a + .5f);

        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }
}
