package com.calsalix.lib_trackz;

public final class R {
  private R() {}

  public static final class drawable {

    public static final int icon_csj_tt_dislike=2131231410;

    public static final int icon_ks_test_app_default=2131231412;

    public static final int icon_ks_test_dislike_gray=2131231413;

    public static final int icon_ks_test_logo_gray=2131231414;

    public static final int shape_gdt_jump_bg=2131231718;

    public static final int shape_ks_native_dialog_btn=2131231719;

    public static final int shape_ks_native_item_btn_bg=2131231720;

    private drawable() {}

  }

  public static final class id {

    public static final int ad_actionBar_container=2131361863;

    public static final int ad_container=2131361864;

    public static final int ad_desc=2131361866;

    public static final int ad_dislike=2131361867;

    public static final int ad_image=2131361868;

    public static final int ad_image_left=2131361869;

    public static final int ad_image_mid=2131361870;

    public static final int ad_image_right=2131361871;

    public static final int ad_info_container=2131361872;

    public static final int app_desc=2131361883;

    public static final int app_download_btn=2131361884;

    public static final int app_icon=2131361885;

    public static final int app_title=2131361888;

    public static final int btn_cta=2131361934;

    public static final int btn_download=2131361935;

    public static final int cl_root=2131361969;

    public static final int csj_ad_container=2131361988;

    public static final int custom_container=2131361991;

    public static final int gdt_media_view=2131362119;

    public static final int img_1=2131362153;

    public static final int img_2=2131362154;

    public static final int img_3=2131362155;

    public static final int img_logo=2131362173;

    public static final int img_poster=2131362176;

    public static final int iv_listitem_dislike=2131362205;

    public static final int iv_listitem_icon=2131362207;

    public static final int iv_listitem_image=2131362208;

    public static final int iv_listitem_video=2131362212;

    public static final int ks_ad_container=2131362217;

    public static final int ksad_logo_icon=2131362490;

    public static final int ksad_logo_text=2131362491;

    public static final int ll_jump=2131362856;

    public static final int native_3img=2131362909;

    public static final int native_3img_ad_container=2131362910;

    public static final int native_3img_desc=2131362911;

    public static final int native_3img_title=2131362912;

    public static final int native_ad_container=2131362913;

    public static final int roomwits_analytics_tag_view_activity=2131362990;

    public static final int roomwits_analytics_tag_view_ignored=2131362994;

    public static final int roomwits_analytics_tag_view_onclick_timestamp;

    public static final int roomwits_analytics_tag_view_fragment_name=2131362991;

    public static final int roomwits_analytics_tag_view_fragment_name2=2131362992;

    public static final int roomwits_analytics_tag_view_id=2131362993;

    public static final int roomwits_analytics_tag_view_properties=2131362996;

    public static final int roomwits_analytics_tag_view_rn_key=2131362997;

    public static final int roomwits_analytics_tag_view_tree_observer_listeners=2131362998;

    public static final int roomwits_analytics_tag_view_value=2131362999;

    public static final int roomwits_analytics_tag_view_webview=2131363000;

    public static final int roomwits_analytics_tag_view_webview_visual=2131363001;

    public static final int text_desc=2131363109;

    public static final int text_title=2131363112;

    public static final int tv=2131363173;

    public static final int tv_card_tag=2131363207;

    public static final int tv_jump=2131363229;

    public static final int tv_listitem_ad_desc=2131363231;

    public static final int tv_listitem_ad_source=2131363232;

    public static final int tv_listitem_ad_title=2131363233;

    public static final int tv_source_desc_layout=2131363257;

    public static final int video_container=2131364802;

    private id() {}

    static {
      roomwits_analytics_tag_view_onclick_timestamp=2131362995;
    }

  }

  public static final class layout {

    public static final int layout_csj_listitem_ad_large_pic=2131558717;

    public static final int layout_csj_listitem_ad_large_video=2131558718;

    public static final int layout_csj_listitem_ad_vertical_pic=2131558719;

    public static final int layout_csj_splash_native_container=2131558720;

    public static final int layout_gdt_splash_native_container=2131558721;

    public static final int layout_ks_native_item_app_download=2131558722;

    public static final int layout_ks_native_item_group_image=2131558723;

    public static final int layout_ks_native_item_normal=2131558724;

    public static final int layout_ks_native_item_single_image=2131558725;

    public static final int layout_ks_native_item_video=2131558726;

    public static final int layout_ks_splash_native_container=2131558727;

    private layout() {}

  }

}
