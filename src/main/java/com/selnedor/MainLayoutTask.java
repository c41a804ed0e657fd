/*
 * Runs one of two deferred layout jobs on MainActivity, chosen by the int given at construction.
 * Case 0 shows a floating entry for the "floatingWindow" item when one exists. Any other value
 * re-syncs the tab navigator with the fragment actually shown in the container.
 */
package com.selnedor;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.ads.AdItemParser;
import com.c.marketing.base.ItemInfo;
import com.debug.DebugLogger;
import com.device.DeviceUtils;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.EasyFloat;
import com.floatview.FloatInvokeView;
import kotlin.jvm.internal.Intrinsics;
import com.navigation.TabNavigator;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.MainActivity;
import com.app.storage.AppUtils;
import kotlin.Pair;

public final class MainLayoutTask implements Runnable {
    public final int switchingField;
    public final MainActivity activity;

    public MainLayoutTask(MainActivity mainActivity, int i) {
        this.switchingField = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        KProperty[] kPropertyArr;
        MainActivity mainActivity = this.activity;
        switch (this.switchingField) {
            case 0:
                kPropertyArr = MainActivity.delegatedProperties;
                // Show the floating game entry if one is configured.
                ItemInfo first = AdItemParser.getItem("floatingWindow");
                if (first != null) {
                    String linkUrl = first.linkUrl();
                    Resources resources = mainActivity.getResources();
                    // The system status bar height is looked up by name. An identifier of 0 means
                    // the resource is missing, so the height falls back to 0.
                    int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                    int screenHeight = DeviceUtils.getScreenSize(mainActivity).y;
                    Resources resources1 = mainActivity.getResources();
                    // The bottom limit is the screen height minus 50 (passed through dpToPx) minus
                    // the status bar. For example, a 2400 px screen, 50 converting to 150 px and a
                    // 72 px status bar give 2400 - 150 - 72 = 2178.
                    int bottomBorder = screenHeight - ((int) DebugLogger.dpToPx(resources1, "resources", 50, resources1)) - statusBarHeight;
                    Resources resources2 = mainActivity.getResources();
                    // The start height sits 150 (converted the same way) above that limit; if 150
                    // converts to 450 px, then 2178 - 450 = 1728.
                    int offsetY = bottomBorder - ((int) DebugLogger.dpToPx(resources2, "resources", 150, resources2));
                    SidePattern sidePattern = SidePattern.RESULT_HORIZONTAL;
                    Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
                    int floatMainGame = R.layout.float_main_game;
                    FloatInvokeView invokeView = new FloatInvokeView(first, 7, mainActivity, linkUrl);
                    int navigationBarHeight = DeviceUtils.getNavigationBarHeight(mainActivity);
                    // The status bar height, navigation bar height and bottom limit go into
                    // setBorder, and the fixed tag lets this float be found again by tag.
                    EasyFloat.with(mainActivity).setSidePattern(sidePattern).setImmersionStatusBar(true)
                            .setGravity(8388613, 0, offsetY).setLayout(floatMainGame, invokeView)
                            .setBorder(0, statusBarHeight, navigationBarHeight, bottomBorder)
                            .setTag("MAIN_GAME").show();
                }
                return;
            default:
                kPropertyArr = MainActivity.delegatedProperties;
                // After a restart, reselect the tab whose fragment is actually shown.
                Fragment findFragmentById = mainActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                // Nothing happens when the container is empty or the navigator has no current
                // fragment, because tag2 is then null.
                if (findFragmentById != null) {
                    String tag = findFragmentById.getTag();
                    TabNavigator tabNavigator = mainActivity.tabNavigator;
                    Fragment currentFragment = tabNavigator.currentFragment;
                    AppUtils.logError("fix restart " + tag + " | " + (currentFragment == null ? null : currentFragment.getTag()));
                    String tag3 = findFragmentById.getTag();
                    if (tag3 != null) {
                        Fragment currentFragment2 = tabNavigator.currentFragment;
                        String tag2 = currentFragment2 == null ? null : currentFragment2.getTag();
                        // Reselects only on a mismatch. If the container shows "discover" while
                        // the navigator still points at "home", selectTab("discover") brings them
                        // back in line.
                        if (tag2 != null && !tag3.equals(tag2)) {
                            mainActivity.selectTab(tag3);
                        }
                    }
                }
                return;
        }
    }
}
