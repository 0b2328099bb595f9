/*
 * Maps this module's layout resource ids and view tags to their generated binding classes.
 * getDataBinder turns a layout id into a small index through layoutIdToIndex, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id through
 * LayoutIds.layoutIdsByName. collectDependencies lists three further mappers for layouts this
 * class does not know, and BrIdNames turns binding variable ids back into names.
 */
package com.calsalix.sjjkmfzs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.databinding.ActivityAboutUsBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityContactUsBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityEditNameBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityGuideBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityLearnBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityLoginAccountBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityLoginBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityMainBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityMonitorBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityOberserBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBindingLandImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityPullFullBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityScanResultBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivitySettingBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivitySuggestionBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityVipBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityWebviewBindingImpl;
import com.calsalix.sjjkmfzs.databinding.AdapterItemPagerBindingImpl;
import com.calsalix.sjjkmfzs.databinding.AdapterMonitorBindingImpl;
import com.calsalix.sjjkmfzs.databinding.DialogEditNameBindingImpl;
import com.calsalix.sjjkmfzs.databinding.DialogPermissionBindingImpl;
import com.calsalix.sjjkmfzs.databinding.DialogTipBindingImpl;
import com.calsalix.sjjkmfzs.databinding.DialogTipStyleTwoBindingImpl;
import com.calsalix.sjjkmfzs.databinding.FragmentHomeBindingImpl;
import com.calsalix.sjjkmfzs.databinding.FragmentMineBindingImpl;
import com.calsalix.sjjkmfzs.databinding.FragmentPrecautionsBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is built once in a static initializer and is only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // layout id -> index used by getDataBinder
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(27);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
        // mean "not one of this module's layouts".
        layoutIdToIndex.put(LayoutIds.layoutId_activity_about_us, 1);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_contact_us, 2);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_edit_name, 3);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_guide, 4);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_learn, 5);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_login, 6);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_login_account, 7);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_main, 8);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_monitor, 9);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_oberser, 10);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_pull, 11);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_pull_full, 12);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_scan_result, 13);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_setting, 14);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_suggestion, 15);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_vip, 16);
        layoutIdToIndex.put(LayoutIds.layoutId_activity_webview, 17);
        layoutIdToIndex.put(LayoutIds.layoutId_adapter_item_pager, 18);
        layoutIdToIndex.put(LayoutIds.layoutId_adapter_monitor, 19);
        layoutIdToIndex.put(LayoutIds.layoutId_dialog_edit_name, 20);
        layoutIdToIndex.put(LayoutIds.layoutId_dialog_permission, 21);
        layoutIdToIndex.put(LayoutIds.layoutId_dialog_tip, 22);
        layoutIdToIndex.put(LayoutIds.layoutId_dialog_tip_style_two, 23);
        layoutIdToIndex.put(LayoutIds.layoutId_fragment_home, 24);
        layoutIdToIndex.put(LayoutIds.layoutId_fragment_mine, 25);
        layoutIdToIndex.put(LayoutIds.layoutId_fragment_precautions, 26);
        // 27 entries, matching the initial capacity of 27 and the highest case label in
        // getDataBinder.
        layoutIdToIndex.put(LayoutIds.layoutId_listitem_permission, 27);
    }

    /**
     * Returns a new list on each call, holding one mapper each for the base adapters library, the
     * adlib module and the basemvvm module.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.hhjz.adlib.DataBinderMapperImpl());
        list.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 13, so an unknown id yields null and
        // not an exception.
        return BrIdNames.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int mLayoutId) {
        // For an id not in the table this is 0, which skips the whole block and leads to the final
        // return null.
        int unboxed = layoutIdToIndex.get(mLayoutId);

        if (unboxed > 0) {
            // The tag names both the layout file and its resource folder, so it decides which
            // binding class fits this view.
            Object tag = view.getTag();
            if (tag == null) {
                // A mapped layout whose root view has no tag cannot be matched to any binding
                // class, so this fails hard instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the single string that layout carries; only
            // activity_pull accepts two.
            switch (unboxed) {
                // Example: a layout id equal to layoutId_activity_about_us looks up index 1, and
                // the view must then carry "layout/activity_about_us_0" to get an
                // ActivityAboutUsBindingImpl.
                case 1:
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(bindingComponent, view);
                    }
                    // A tag that belongs to another layout means the id and the view disagree; the
                    // exception message includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_edit_name_0".equals(tag)) {
                        return new ActivityEditNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_learn_0".equals(tag)) {
                        return new ActivityLearnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
                // Index 6 is activity_login and index 7 is activity_login_account; the ids are
                // consecutive, but the tags differ, so each case tests only its own string.
                case 6:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_login_account_0".equals(tag)) {
                        return new ActivityLoginAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                // Index 9 comes from layoutId_activity_monitor; any other tag on the view lands on
                // the throw below.
                case 9:
                    if ("layout/activity_monitor_0".equals(tag)) {
                        return new ActivityMonitorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_oberser_0".equals(tag)) {
                        return new ActivityOberserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_oberser is invalid. Received: " + tag);
                // activity_pull has a portrait and a "layout-land" variant that share one layout
                // id, so the tag alone picks between the two binding classes.
                case 11:
                    if ("layout/activity_pull_0".equals(tag)) {
                        return new ActivityPullBindingImpl(bindingComponent, view);
                    }
                    // Reached only when the portrait tag did not match; a landscape root view gets
                    // ActivityPullBindingLandImpl.
                    if ("layout-land/activity_pull_0".equals(tag)) {
                        return new ActivityPullBindingLandImpl(bindingComponent, view);
                    }
                    // Thrown only when the tag is neither of the two activity_pull variants.
                    throw new IllegalArgumentException("The tag for activity_pull is invalid. Received: " + tag);
                // activity_pull_full has its own layout id and index, so its tag never reaches the
                // two activity_pull checks above.
                case 12:
                    if ("layout/activity_pull_full_0".equals(tag)) {
                        return new ActivityPullFullBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pull_full is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_scan_result_0".equals(tag)) {
                        return new ActivityScanResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_suggestion_0".equals(tag)) {
                        return new ActivitySuggestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                // Indexes 18 and 19 are the adapter item layouts; they bind through the same path
                // as whole screens.
                case 18:
                    if ("layout/adapter_item_pager_0".equals(tag)) {
                        return new AdapterItemPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
                case 19:
                    if ("layout/adapter_monitor_0".equals(tag)) {
                        return new AdapterMonitorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_monitor is invalid. Received: " + tag);
                case 20:
                    if ("layout/dialog_edit_name_0".equals(tag)) {
                        return new DialogEditNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
                // Indexes 20 to 23 are the dialog layouts, still in the order they were entered
                // into layoutIdToIndex.
                case 21:
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                case 22:
                    if ("layout/dialog_tip_0".equals(tag)) {
                        return new DialogTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                case 23:
                    if ("layout/dialog_tip_style_two_0".equals(tag)) {
                        return new DialogTipStyleTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip_style_two is invalid. Received: " + tag);
                // Indexes 24 to 26 are the fragment layouts.
                case 24:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_precautions_0".equals(tag)) {
                        return new FragmentPrecautionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_precautions is invalid. Received: " + tag);
                // Last index, 27, for listitem_permission; no case exists above this number.
                case 27:
                    if ("layout/listitem_permission_0".equals(tag)) {
                        return new ListitemPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
            }
        }
        // Reached only for a layout id missing from layoutIdToIndex; null tells the caller that
        // this mapper cannot bind that layout.
        return null;
    }

    /**
     * Variant for layouts whose root is several views, as with a merge root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int mLayoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload; an unmapped id returns null without reading
        // any tag.
        int unboxed = layoutIdToIndex.get(mLayoutId);

        if (unboxed > 0) {
            // Only the first view's tag is checked here.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every input.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a tag string back into a layout resource
     * id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 is the "no layout" result, both for a null tag and for an unknown one.
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        // Unboxes only when a value exists; for example "layout-land/activity_pull_0" gives
        // layoutId_activity_pull and "layout/unknown_0" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names for binding variable ids, read by convertBrIdToString.
     */
    public static class BrIdNames {
        /**
         * 14 entries, ids 0 to 13 with no gaps.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(14);
        static {
            // Id 0 maps to "_all"; every other id names a view model variable.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "editViewModel");
            brIdToName.put(2, "fullViewModel");
            brIdToName.put(3, "guideViewModel");
            brIdToName.put(4, "homeViewModel");
            brIdToName.put(5, "learnViewModel");
            brIdToName.put(6, "mainActivityViewModel");
            brIdToName.put(7, "mineViewModel");
            brIdToName.put(8, "monitorViewModel");
            brIdToName.put(9, "oberserViewModel");
            brIdToName.put(10, "precautionsViewModel");
            brIdToName.put(11, "pullViewModel");
            brIdToName.put(12, "scanViewModel");
            // Highest id is 13; the capacity of 14 above counts it.
            brIdToName.put(13, "settingViewModel");
        }
    }

    /**
     * Layout resource ids written as literals; getDataBinder compares them with the id it is
     * given, so each must equal the layout's real resource id or that layout falls through to
     * null.
     */
    public static class LayoutIds {
        static final int layoutId_activity_about_us = 2131558428;
        static final int layoutId_activity_contact_us = 2131558432;
        static final int layoutId_activity_edit_name = 2131558433;
        static final int layoutId_activity_guide = 2131558435;
        static final int layoutId_activity_learn = 2131558437;
        static final int layoutId_activity_login = 2131558438;
        static final int layoutId_activity_login_account = 2131558439;
        static final int layoutId_activity_main = 2131558440;
        static final int layoutId_activity_monitor = 2131558443;
        static final int layoutId_activity_oberser = 2131558444;
        /**
         * Shared by the "layout" and "layout-land" tags of activity_pull, which is why one id maps
         * to two binding classes.
         */
        static final int layoutId_activity_pull = 2131558446;
        static final int layoutId_activity_pull_full = 2131558447;
        static final int layoutId_activity_scan_result = 2131558448;
        static final int layoutId_activity_setting = 2131558450;
        static final int layoutId_activity_suggestion = 2131558453;
        static final int layoutId_activity_vip = 2131558455;
        static final int layoutId_activity_webview = 2131558457;
        static final int layoutId_adapter_item_pager = 2131558458;
        static final int layoutId_adapter_monitor = 2131558459;
        static final int layoutId_dialog_edit_name = 2131558528;
        static final int layoutId_dialog_permission = 2131558529;
        static final int layoutId_dialog_tip = 2131558530;
        static final int layoutId_dialog_tip_style_two = 2131558531;
        static final int layoutId_fragment_home = 2131558546;
        static final int layoutId_fragment_mine = 2131558548;
        static final int layoutId_fragment_precautions = 2131558549;
        /**
         * listitem_permission's id lies well above the others, but ids are looked up by key, so
         * gaps in the numbers do not matter.
         */
        static final int layoutId_listitem_permission = 2131558730;

        /**
         * Capacity 28 covers 27 layouts plus the extra landscape tag of activity_pull.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(28);

        static {
            // Keys are the exact tag strings that getDataBinder compares against, so any change to
            // a tag there must be matched here.
            layoutIdsByName.put("layout/activity_about_us_0", layoutId_activity_about_us);
            layoutIdsByName.put("layout/activity_contact_us_0", layoutId_activity_contact_us);
            layoutIdsByName.put("layout/activity_edit_name_0", layoutId_activity_edit_name);
            layoutIdsByName.put("layout/activity_guide_0", layoutId_activity_guide);
            layoutIdsByName.put("layout/activity_learn_0", layoutId_activity_learn);
            layoutIdsByName.put("layout/activity_login_0", layoutId_activity_login);
            layoutIdsByName.put("layout/activity_login_account_0", layoutId_activity_login_account);
            layoutIdsByName.put("layout/activity_main_0", layoutId_activity_main);
            layoutIdsByName.put("layout/activity_monitor_0", layoutId_activity_monitor);
            layoutIdsByName.put("layout/activity_oberser_0", layoutId_activity_oberser);
            layoutIdsByName.put("layout/activity_pull_0", layoutId_activity_pull);
            // Second key for the same id: both orientations of activity_pull resolve to one layout
            // id, and the tag later picks the binding class.
            layoutIdsByName.put("layout-land/activity_pull_0", layoutId_activity_pull);
            layoutIdsByName.put("layout/activity_pull_full_0", layoutId_activity_pull_full);
            layoutIdsByName.put("layout/activity_scan_result_0", layoutId_activity_scan_result);
            layoutIdsByName.put("layout/activity_setting_0", layoutId_activity_setting);
            layoutIdsByName.put("layout/activity_suggestion_0", layoutId_activity_suggestion);
            layoutIdsByName.put("layout/activity_vip_0", layoutId_activity_vip);
            layoutIdsByName.put("layout/activity_webview_0", layoutId_activity_webview);
            layoutIdsByName.put("layout/adapter_item_pager_0", layoutId_adapter_item_pager);
            layoutIdsByName.put("layout/adapter_monitor_0", layoutId_adapter_monitor);
            layoutIdsByName.put("layout/dialog_edit_name_0", layoutId_dialog_edit_name);
            layoutIdsByName.put("layout/dialog_permission_0", layoutId_dialog_permission);
            layoutIdsByName.put("layout/dialog_tip_0", layoutId_dialog_tip);
            layoutIdsByName.put("layout/dialog_tip_style_two_0", layoutId_dialog_tip_style_two);
            layoutIdsByName.put("layout/fragment_home_0", layoutId_fragment_home);
            layoutIdsByName.put("layout/fragment_mine_0", layoutId_fragment_mine);
            layoutIdsByName.put("layout/fragment_precautions_0", layoutId_fragment_precautions);
            // 28th and last entry, closing the table at the capacity declared above.
            layoutIdsByName.put("layout/listitem_permission_0", layoutId_listitem_permission);
        }
    }
}
