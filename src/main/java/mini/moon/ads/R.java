package mini.moon.ads;

public final class R {

  public static final class attr {
    public static final int ad_size = 0x7f040030;
  }

  public static final class color {
    public static final int ad_attribution = 0x7f06001b;
    public static final int black = 0x7f06005a;
    public static final int blue_400 = 0x7f06005f;
    public static final int common_color_text_content = 0x7f06007c;
    public static final int common_gray = 0x7f060088;
    public static final int common_grey_100 = 0x7f060089;
    public static final int common_grey_400 = 0x7f06008a;
    public static final int bg_interstitial_ad_loading = 0x7f06004b;
    public static final int bg_interstitial_ad_loading_indicator = 0x7f06004c;
    public static final int primary = 0x7f060326;
    public static final int bg_native_ad_confirm_exit = 0x7f060051;
    public static final int bg_reward_ads_error_activity = 0x7f060055;
    public static final int bg_reward_ads_main_activity = 0x7f060056;
    public static final int bg_reward_ads_success_activity = 0x7f060057;
    public static final int bg_reward_ads_suggestion_dialog = 0x7f060058;
    public static final int txt_interstitial_ad_loading_message = 0x7f060387;
    public static final int white = 0x7f060389;
  }

  public static final class dimen {
    public static final int button_normal_radius = 0x7f07032e;
    public static final int common_margin_normal = 0x7f070334;
    public static final int margin_12 = 0x7f0704da;
    public static final int margin_2 = 0x7f0704dc;
    public static final int margin_8 = 0x7f0704e0;
    public static final int margin_small = 0x7f0704e2;
    public static final int native_ad_choice_height = 0x7f070653;
    public static final int native_ad_choise_width = 0x7f070654;
    public static final int padding_huge = 0x7f070667;
    public static final int banner_height = 0x7f070327;
  }

  public static final class drawable {
    public static final int bg_ad_choise = 0x7f080102;
    public static final int bg_bottom_ad_view = 0x7f080103;
    public static final int bg_confirm_exit = 0x7f08010c;
    public static final int bg_confirm_exit_button = 0x7f08010d;
    public static final int bg_native_ad_button = 0x7f080118;
    public static final int bg_outline = 0x7f080119;
    public static final int bg_rewarded_ads_suggestion = 0x7f080120;
    public static final int ic_expand_more_circle = 0x7f080265;
    public static final int ic_rewarded_ads = 0x7f0802b2;
  }

  public static final class font {
    public static final int poppins_bold = 0x7f09000a;
    public static final int poppins_italic = 0x7f09000b;
    public static final int poppins_medium = 0x7f09000c;
    public static final int poppins_regular = 0x7f09000d;
  }

  public static final class id {
    public static final int small = 0x7f0a04bd;
    public static final int medium = 0x7f0a03f0;
    public static final int primary = 0x7f0a0461;

    public static final int secondary = 0x7f0a04a7;

    public static final int body = 0x7f0a00d5;
    public static final int rating_bar = 0x7f0a046f;

    public static final int cta = 0x7f0a0151;

    public static final int media_view = 0x7f0a03ef;

    public static final int icon = 0x7f0a023a;
    public static final int background = 0x7f0a00b9;

    public static final int ad_notification_view = 0x7f0a0053;
    public static final int cvNativeAd = 0x7f0a0159;

    public static final int collapsible = 0x7f0a013f;
    public static final int llAdHeader = 0x7f0a030e;
    public static final int llAdAction = 0x7f0a030c;

    public static final int nativeAdView = 0x7f0a0419;
    public static final int rlCollapsibleNativeAdSharedView = 0x7f0a048b;
    public static final int full_screen = 0x7f0a01ff;
    public static final int shimmerFrameLayout = 0x7f0a04ad;
    public static final int ivAdGallery = 0x7f0a02d7;
    public static final int native_ad_view = 0x7f0a041a;

    public static final int textTitle = 0x7f0a051a;

    public static final int btnWatch = 0x7f0a00f5;
    public static final int guideline = 0x7f0a0212;
    public static final int llAdContent = 0x7f0a030d;

    public static final int ivReward = 0x7f0a02e2;
    public static final int konfettiView = 0x7f0a02f3;
    public static final int ivStar1 = 0x7f0a02e4;
    public static final int ivStar2 = 0x7f0a02e5;
    public static final int ivStar3 = 0x7f0a02e6;
    public static final int btnDone = 0x7f0a00e8;

    public static final int clContent = 0x7f0a0126;

    public static final int tvMessage = 0x7f0a0553;
    public static final int textConfirm = 0x7f0a0510;
    public static final int textCancel = 0x7f0a050f;

    public static final int progressBar = 0x7f0a0467;
    public static final int tvCountDown = 0x7f0a054c;
    public static final int btnRemoveAds = 0x7f0a00f0;

    public static final int tvTitle = 0x7f0a055e;
    public static final int btnCancel = 0x7f0a00e6;
    public static final int btnContinue = 0x7f0a00e7;

    public static final int fragmentContainerView = 0x7f0a01fc;
    public static final int ivCollapse = 0x7f0a02db;
    public static final int ivClose = 0x7f0a02da;
  }

  public static final class layout {
    public static final int common_ad_list_item = 0x7f0d00c7;
    public static final int common_small_ad_list_item = 0x7f0d00cb;

    public static final int common_load_more = 0x7f0d00ca;

    public static final int admob_native_ad_view = 0x7f0d0020;
    public static final int admob_native_ad_view_full_screen = 0x7f0d0022;
    public static final int admob_native_ad_view_small = 0x7f0d0023;
    public static final int admob_native_ad_view_collapsbile = 0x7f0d0021;
    public static final int appodeal_native_ad_view = 0x7f0d0034;
    public static final int appodeal_native_ad_view_full_screen = 0x7f0d0036;
    public static final int appodeal_native_ad_view_small = 0x7f0d0037;
    public static final int appodeal_native_ad_view_collapsible = 0x7f0d0035;
    public static final int max_native_ad_view = 0x7f0d0139;
    public static final int max_native_ad_view_full_screen = 0x7f0d013b;
    public static final int max_native_ad_view_small = 0x7f0d013c;
    public static final int max_native_ad_view_collapsible = 0x7f0d013a;
    public static final int startio_native_ad_view = 0x7f0d01d0;
    public static final int startio_native_ad_view_collapsible = 0x7f0d01d1;
    public static final int startio_native_ad_view_full_screen = 0x7f0d01d2;
    public static final int startio_native_ad_view_small = 0x7f0d01d3;

    public static final int mini_ad_loading_view = 0x7f0d0175;
    public static final int app_confirm_exit_dialog = 0x7f0d0026;
    public static final int mini_interstitial_ad_loading_fragment = 0x7f0d0181;
    public static final int mini_rewarded_ads_main_fragment = 0x7f0d0182;
    public static final int mini_full_screen_native_ad_fragment = 0x7f0d017e;
    public static final int mini_bottom_collapsible_native_ad_view = 0x7f0d0176;

    public static final int mini_rewarded_ads_suggestion_dialog_fragment = 0x7f0d0184;

    public static final int mini_collapsible_native_ad_header = 0x7f0d017c;
    public static final int mini_rewarded_ads_result_activity = 0x7f0d0183;

    public static final int mini_collapsible_native_ad_shared_view = 0x7f0d017d;
    public static final int mini_bottom_small_native_ad_view = 0x7f0d0177;
    public static final int mini_small_native_ad_shared_view = 0x7f0d0185;

    public static final int mini_full_screen_native_ad_shared_view = 0x7f0d017f;
    public static final int mini_interstitial_ad_dialog_fragment = 0x7f0d0180;
  }

  public static final class raw {
    public static final int keep = 0x7f110005;
  }

  public static final class string {
    public static final int common_action_no = 0x7f1200ab;
    public static final int common_action_yes = 0x7f1200ae;
    public static final int common_gdpr_feature_message = 0x7f1200c8;
    public static final int common_loading_ads = 0x7f12010b;
    public static final int common_title_confirm_exit = 0x7f12012a;

    public static final int title_ad_choce = 0x7f1202ca;
  }

  public static final class style {
    public static final int Theme_MiniFullScreenDialog = 0x7f1302c6;
    public static final int Theme_MiniRewardAdsErrorActivity = 0x7f1302c7;
    public static final int Theme_MiniRewardAdsMainActivity = 0x7f1302c8;
    public static final int Theme_MiniRewardAdsSuccessActivity = 0x7f1302c9;
  }

  public static final class styleable {
    public static final int[] NativeAdView = {
        0x7f040029, 0x7f04002a, 0x7f040030, 0x7f0400c2, 0x7f04019a, 0x7f040256,
        0x7f04032b, 0x7f0403b6, 0x7f0404cf
    };

    public static final int NativeAdView_ad_size = 2;

    public static final int NativeAdView_adAttributionViewId = 0;
    public static final int NativeAdView_adChoicePosition = 1;

    public static final int NativeAdView_callToActionViewId = 3;
    public static final int NativeAdView_descriptionViewId = 4;
    public static final int NativeAdView_iconViewId = 5;
    public static final int NativeAdView_mediaViewId = 6;
    public static final int NativeAdView_ratingViewId = 7;
    public static final int NativeAdView_titleViewId = 8;
  }

  private R() {}

  public static final class xml {
    public static final int network_security_config = 2132082694;
  }
}
