package mini.tools.minecraftaddons;

/**
 * App resource IDs aggregator.
 */
public final class R {
    private R() {}

    /**
     * App color resource IDs.
     */
    public static final class color {

        public static final int base_utility_item_tint = 2131099719;
        public static final int bg_coin_checkout_activity = 2131099720;
        public static final int bg_coin_daily_reward = 2131099721;
        public static final int bg_coin_main_activity = 2131099722;
        public static final int bg_introduction_fragment = 2131099725;
        public static final int bg_language_fragment = 2131099726;
        public static final int bg_language_item_solid = 2131099727;
        public static final int bg_language_item_stroke = 2131099728;
        public static final int bg_native_ad_confirm_exit = 2131099729;
        public static final int bg_reward_ads_error_activity = 2131099733;
        public static final int bg_reward_ads_main_activity = 2131099734;
        public static final int bg_reward_ads_success_activity = 2131099735;
        public static final int bg_reward_ads_suggestion_dialog = 2131099736;
        public static final int black = 2131099738;
        public static final int button_open_ml = 2131099757;
        public static final int coin_item = 2131099768;
        public static final int grey_100 = 2131099866;
        public static final int grey_200 = 2131099867;
        public static final int grey_300 = 2131099868;
        public static final int grey_400 = 2131099869;
        public static final int grey_50 = 2131099870;
        public static final int grey_500 = 2131099871;
        public static final int grey_600 = 2131099872;
        public static final int grey_700 = 2131099873;
        public static final int grey_800 = 2131099874;
        public static final int grey_900 = 2131099875;
        public static final int primary = 2131100454;
        public static final int primary_500 = 2131100455;
        public static final int primary_background = 2131100456;
        public static final int primary_button = 2131100457;
        public static final int primary_text = 2131100462;
        public static final int purple_200 = 2131100467;
        public static final int purple_500 = 2131100468;
        public static final int purple_700 = 2131100469;
        public static final int red_500 = 2131100471;
        public static final int secondary = 2131100474;
        public static final int splash_background = 2131100479;
        public static final int teal_200 = 2131100489;
        public static final int teal_700 = 2131100490;
        public static final int white = 2131100553;
    }

    /**
     * App dimension resource IDs.
     */
    public static final class dimen {

        public static final int content_item_width = 2131166012;
        public static final int divider_height = 2131166152;
        public static final int dp_1 = 2131166153;
        public static final int dp_10 = 2131166154;
        public static final int dp_12 = 2131166155;
        public static final int dp_16 = 2131166156;
        public static final int dp_2 = 2131166157;
        public static final int dp_20 = 2131166158;
        public static final int dp_24 = 2131166159;
        public static final int dp_28 = 2131166160;
        public static final int dp_32 = 2131166161;
        public static final int dp_36 = 2131166162;
        public static final int dp_4 = 2131166163;
        public static final int dp_40 = 2131166164;
        public static final int dp_48 = 2131166165;
        public static final int dp_50 = 2131166166;
        public static final int dp_56 = 2131166167;
        public static final int dp_6 = 2131166168;
        public static final int dp_64 = 2131166169;
        public static final int dp_72 = 2131166170;
        public static final int dp_8 = 2131166171;
        public static final int dp_80 = 2131166172;
        public static final int sp_10 = 2131166824;
        public static final int sp_12 = 2131166825;
        public static final int sp_14 = 2131166826;
        public static final int sp_16 = 2131166827;
        public static final int sp_18 = 2131166828;
        public static final int sp_20 = 2131166829;
        public static final int sp_24 = 2131166830;
        public static final int thumbnail_alpha = 2131166853;
    }

    /**
     * App drawable resource IDs.
     */
    public static final class drawable {

        public static final int baseline_card_giftcard_24 = 2131230965;
        public static final int baseline_delete_24 = 2131230966;
        public static final int baseline_download_done_24 = 2131230967;
        public static final int baseline_favorite_24 = 2131230968;
        public static final int baseline_fullscreen_24 = 2131230969;
        public static final int baseline_home_24 = 2131230970;
        public static final int baseline_lock_24 = 2131230971;
        public static final int baseline_new_releases_24 = 2131230972;
        public static final int baseline_remove_moderator_24 = 2131230973;
        public static final int baseline_search_24 = 2131230974;
        public static final int bg_ad = 2131230975;
        public static final int bg_ad_12 = 2131230976;
        public static final int bg_button_downloading = 2131230980;
        public static final int bg_button_play = 2131230982;
        public static final int bg_category_item = 2131230983;
        public static final int bg_content_detail = 2131230990;
        public static final int bg_input_search_content = 2131230997;
        public static final int bg_lock = 2131230999;
        public static final int bg_premium = 2131231002;
        public static final int bg_primary_button = 2131231003;
        public static final int bg_remove_ads = 2131231007;
        public static final int bg_rounded = 2131231009;
        public static final int bg_show_instructions = 2131231010;
        public static final int bg_thumbnail_detail = 2131231013;
        public static final int bg_uninstall = 2131231014;
        public static final int bg_white_corner_12 = 2131231016;
        public static final int fg_ripple = 2131231279;
        public static final int ic_baseline_help_24 = 2131231312;
        public static final int ic_dot = 2131231324;
        public static final int ic_empty = 2131231330;
        public static final int ic_heart = 2131231379;
        public static final int ic_heart_selected = 2131231380;
        public static final int ic_menu = 2131231394;
        public static final int ic_premium = 2131231403;
    }

    /**
     * App id resource IDs.
     */
    public static final class id {

        public static final int actionFavorite = 2131361843;
        public static final int actionFavorites = 2131361844;
        public static final int actionHome = 2131361845;
        public static final int actionInstalled = 2131361846;
        public static final int actionNew = 2131361847;
        public static final int actionPremium = 2131361848;
        public static final int ad_container = 2131361870;
        public static final int appBarLayout = 2131361949;
        public static final int btnInstall = 2131362026;
        public static final int btnOpenMinecraft = 2131362029;
        public static final int cardView = 2131362065;
        public static final int clSearchInput = 2131362088;
        public static final int coinBalanceView = 2131362109;
        public static final int collapsing_toolbar_layout = 2131362112;
        public static final int coordinatorLayout = 2131362126;
        public static final int cvNativeAd = 2131362137;
        public static final int downloadView = 2131362180;
        public static final int edtSearchInput = 2131362204;
        public static final int emptyStateView = 2131362207;
        public static final int groupDownloadInfo = 2131362316;
        public static final int groupTrending = 2131362317;
        public static final int imageView = 2131362386;
        public static final int ivAd = 2131362518;
        public static final int ivAppIcon = 2131362520;
        public static final int ivCover = 2131362524;
        public static final int ivDot = 2131362525;
        public static final int ivLock = 2131362528;
        public static final int ivPremium = 2131362529;
        public static final int ivSearch = 2131362531;
        public static final int ivStatus = 2131362535;
        public static final int ivThumbnail = 2131362536;
        public static final int ivUninstall = 2131362537;
        public static final int nativeAdView = 2131362841;
        public static final int navigationView = 2131362861;
        public static final int progressBar = 2131362919;
        public static final int rcvItems = 2131362932;
        public static final int rcvRecommendedContentList = 2131362934;
        public static final int rlContainer = 2131362956;
        public static final int scrollView = 2131362971;
        public static final int shimmerFrameLayout = 2131362989;
        public static final int statusBar = 2131363050;
        public static final int switchHideUnsupportedContent = 2131363060;
        public static final int toolbar = 2131363123;
        public static final int tvAd = 2131363143;
        public static final int tvCancel = 2131363145;
        public static final int tvCenter = 2131363147;
        public static final int tvDescription = 2131363149;
        public static final int tvDescriptionLabel = 2131363150;
        public static final int tvDownloadInfo = 2131363151;
        public static final int tvHelp = 2131363152;
        public static final int tvInstallDescription = 2131363153;
        public static final int tvMenu = 2131363154;
        public static final int tvName = 2131363156;
        public static final int tvRecommended = 2131363158;
        public static final int tvRemainAmount = 2131363159;
        public static final int tvRemoveAds = 2131363160;
        public static final int tvSeeAllRecommendedList = 2131363161;
        public static final int tvSize = 2131363163;
        public static final int tvStep = 2131363164;
        public static final int tvTitle = 2131363166;
        public static final int tvVersion = 2131363167;
        public static final int viewBackground = 2131363204;
    }

    /**
     * App layout resource IDs.
     */
    public static final class layout {

        public static final int category_item = 2131558596;
        public static final int content_detail_fragment = 2131558604;
        public static final int content_list_fragment = 2131558605;
        public static final int content_list_item = 2131558606;
        public static final int download_view = 2131558643;
        public static final int guide_ad_item = 2131558666;
        public static final int guide_fragment = 2131558667;
        public static final int guide_item = 2131558668;
        public static final int home_fragment = 2131558669;
        public static final int home_item = 2131558670;
        public static final int minecraft_launcher_fragment = 2131558772;
        public static final int pack_header_item = 2131558855;
        public static final int packs_fragment = 2131558856;
    }

    /**
     * App menu resource IDs.
     */
    public static final class menu {

        public static final int content_detail_menu = 2131623936;
        public static final int home_bottom_navigation_menu = 2131623938;
        public static final int menu_home = 2131623940;
    }

    /**
     * App mipmap resource IDs.
     */
    public static final class mipmap {

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
    }

    /**
     * App string resource IDs.
     */
    public static final class string {

        public static final int admob_app_id = 2131886114;
        public static final int app_name = 2131886182;
        public static final int bottom_navigation_favorites = 2131886231;
        public static final int bottom_navigation_home = 2131886232;
        public static final int bottom_navigation_installed = 2131886233;
        public static final int bottom_navigation_new = 2131886234;
        public static final int buy_content_error_message = 2131886237;
        public static final int choose_minecraft = 2131886246;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886248;
        public static final int common_add_to_favorites = 2131886255;
        public static final int common_categories = 2131886259;
        public static final int common_description = 2131886272;
        public static final int common_download = 2131886274;
        public static final int common_download_successful = 2131886275;
        public static final int common_rating = 2131886364;
        public static final int common_success = 2131886377;
        public static final int common_uninstall = 2131886381;
        public static final int common_uninstall_successful = 2131886382;
        public static final int content_is_ready = 2131886390;
        public static final int content_list_item_size = 2131886391;
        public static final int content_list_item_version = 2131886392;
        public static final int default_web_client_id = 2131886407;
        public static final int developer_id = 2131886409;
        public static final int download_error_title = 2131886413;
        public static final int download_info = 2131886414;
        public static final int error_install_pack = 2131886435;
        public static final int gcm_defaultSenderId = 2131886510;
        public static final int google_api_key = 2131886512;
        public static final int google_app_id = 2131886513;
        public static final int google_crash_reporting_api_key = 2131886514;
        public static final int google_storage_bucket = 2131886515;
        public static final int guide = 2131886516;
        public static final int help_1 = 2131886519;
        public static final int help_2 = 2131886520;
        public static final int help_3 = 2131886521;
        public static final int help_4 = 2131886522;
        public static final int help_5 = 2131886523;
        public static final int hide_unsupported_content = 2131886525;
        public static final int home_all_content = 2131886526;
        public static final int home_latest_content = 2131886527;
        public static final int home_menu = 2131886528;
        public static final int home_premium_content = 2131886529;
        public static final int home_see_all = 2131886531;
        public static final int home_trending = 2131886533;
        public static final int minecraft_install_description = 2131886636;
        public static final int minecraft_launcher_description = 2131886637;
        public static final int minecraft_not_installed = 2131886638;
        public static final int network_error_title = 2131886708;
        public static final int open_minecraft = 2131886725;
        public static final int open_minecraft_error = 2131886726;
        public static final int premium_content_message = 2131886733;
        public static final int premium_content_title = 2131886734;
        public static final int premium_pack_message = 2131886735;
        public static final int premium_pack_title = 2131886736;
        public static final int preparing_content = 2131886737;
        public static final int project_id = 2131886739;
        public static final int remain_amount_plural = 2131886756;
        public static final int remain_amount_singular = 2131886757;
        public static final int reward_amount_message_plural = 2131886760;
        public static final int reward_amount_message_singular = 2131886761;
        public static final int reward_amount_received_message_plural = 2131886762;
        public static final int reward_amount_received_message_singular = 2131886763;
        public static final int reward_amount_title = 2131886764;
        public static final int save_to_minecraft = 2131886772;
        public static final int show_instructions = 2131886781;
        public static final int step_number = 2131886790;
        public static final int uninstall_confirmation_message = 2131886952;
        public static final int uninstall_confirmation_title = 2131886953;
    }

    /**
     * App style resource IDs.
     */
    public static final class style {

        public static final int AppTheme_Button_Borderless = 2131951661;
        public static final int BottomNavigationView = 2131951929;
        public static final int BottomNavigationView_TextAppearance = 2131951930;
        public static final int PrimaryText = 2131952037;
        public static final int ShapeAppearanceOverlay_App_CornerSize10 = 2131952069;
        public static final int T10M = 2131952091;
        public static final int T12M = 2131952092;
        public static final int T14M = 2131952093;
        public static final int T16M = 2131952094;
        public static final int T18M = 2131952095;
        public static final int T20M = 2131952096;
        public static final int T24M = 2131952097;
        public static final int Theme_Base = 2131952240;
        public static final int Theme_DetailToolbar = 2131952248;
        public static final int Theme_Main = 2131952250;
        public static final int Theme_Toolbar = 2131952330;
    }

    /**
     * App XML resource IDs.
     */
    public static final class xml {

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_provider = 2132082691;
    }
}
