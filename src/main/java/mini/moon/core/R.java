package mini.moon.core;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int subscription_features = 2130903043;
    }

    public static final class color {
        public static final int base_utility_item_tint = 2131099719;
        public static final int bg_coin_checkout_activity = 2131099720;
        public static final int bg_coin_daily_reward = 2131099721;
        public static final int bg_coin_main_activity = 2131099722;
        public static final int bg_introduction_fragment = 2131099725;
        public static final int bg_language_fragment = 2131099726;
        public static final int bg_language_item_solid = 2131099727;
        public static final int bg_language_item_stroke = 2131099728;
        public static final int bg_native_ad_introduction = 2131099730;
        public static final int bg_native_ad_language = 2131099731;
        public static final int bg_native_ad_utility = 2131099732;
        public static final int bg_utility_fragment = 2131099737;
        public static final int coin_item = 2131099768;
        public static final int splash_background = 2131100479;
        public static final int splash_text = 2131100480;
    }

    public static final class drawable {
        public static final int baseline_arrow_back_24 = 2131230964;
        public static final int bg_coin_daily_reward_dialog_fragment = 2131230985;
        public static final int bg_get_coin_item = 2131230993;
        public static final int bg_language_item_selected = 2131230998;
        public static final int bg_primary_corner_48 = 2131231004;
        public static final int bg_white_corner_8 = 2131231017;
        public static final int ic_baseline_account_circle_24 = 2131231311;
        public static final int ic_baseline_remove_moderator_24 = 2131231313;
        public static final int ic_flag_afrikaans = 2131231334;
        public static final int ic_flag_arabic = 2131231335;
        public static final int ic_flag_bulgarian = 2131231336;
        public static final int ic_flag_catalan = 2131231337;
        public static final int ic_flag_chinese = 2131231338;
        public static final int ic_flag_croatian = 2131231339;
        public static final int ic_flag_czech = 2131231340;
        public static final int ic_flag_danish = 2131231341;
        public static final int ic_flag_dutch = 2131231342;
        public static final int ic_flag_english = 2131231343;
        public static final int ic_flag_estonian = 2131231344;
        public static final int ic_flag_ethiopia = 2131231345;
        public static final int ic_flag_finnish = 2131231346;
        public static final int ic_flag_french = 2131231347;
        public static final int ic_flag_german = 2131231348;
        public static final int ic_flag_greek = 2131231349;
        public static final int ic_flag_hebrew = 2131231350;
        public static final int ic_flag_hindi = 2131231351;
        public static final int ic_flag_hungarian = 2131231352;
        public static final int ic_flag_indonesian = 2131231353;
        public static final int ic_flag_italian = 2131231354;
        public static final int ic_flag_japanese = 2131231355;
        public static final int ic_flag_korean = 2131231356;
        public static final int ic_flag_latvian = 2131231357;
        public static final int ic_flag_lithuanian = 2131231358;
        public static final int ic_flag_malay = 2131231359;
        public static final int ic_flag_norwegian = 2131231360;
        public static final int ic_flag_persian = 2131231361;
        public static final int ic_flag_polish = 2131231362;
        public static final int ic_flag_portuguese = 2131231363;
        public static final int ic_flag_romanian = 2131231364;
        public static final int ic_flag_russia = 2131231365;
        public static final int ic_flag_serbian = 2131231366;
        public static final int ic_flag_slovak = 2131231367;
        public static final int ic_flag_slovenian = 2131231368;
        public static final int ic_flag_spanish = 2131231369;
        public static final int ic_flag_swahili = 2131231370;
        public static final int ic_flag_swedish = 2131231371;
        public static final int ic_flag_thai = 2131231372;
        public static final int ic_flag_turkish = 2131231373;
        public static final int ic_flag_ukrainian = 2131231374;
        public static final int ic_flag_vietnamese = 2131231375;
        public static final int ic_flag_zulu = 2131231376;
        public static final int ic_gold_coin = 2131231377;
        public static final int ic_gold_coins = 2131231378;
        public static final int ic_indicator_selected = 2131231381;
        public static final int ic_indicator_unselect = 2131231382;
        public static final int ic_introduction_default_1 = 2131231384;
        public static final int ic_introduction_default_2 = 2131231385;
        public static final int ic_introduction_default_3 = 2131231386;
        public static final int ic_introduction_default_4 = 2131231387;
        public static final int ic_language = 2131231389;
        public static final int ic_more_app = 2131231395;
        public static final int ic_privacy = 2131231406;
        public static final int ic_privacy_settings = 2131231407;
        public static final int ic_share = 2131231411;
        public static final int ic_star_rate = 2131231414;
    }

    public static final class id {
        public static final int ad_container = 2131361870;
        public static final int btnContinue = 2131362023;
        public static final int btnGetCoins = 2131362025;
        public static final int btnNextOrStart = 2131362027;
        public static final int btnOk = 2131362028;
        public static final int btnPay = 2131362030;
        public static final int btnSave = 2131362033;
        public static final int btnSkip = 2131362035;
        public static final int btnUseCoins = 2131362036;
        public static final int circleIndicator = 2131362084;
        public static final int clContent = 2131362086;
        public static final int clRoot = 2131362087;
        public static final int coinBalanceView = 2131362109;
        public static final int cvNativeAd = 2131362137;
        public static final int flBannerAd = 2131362291;
        public static final int fragmentContainerView = 2131362300;
        public static final int groupWarning = 2131362318;
        public static final int indeterminateBar = 2131362396;
        public static final int ivAppIcon = 2131362520;
        public static final int ivClose = 2131362522;
        public static final int ivIcon = 2131362526;
        public static final int ivReward = 2131362530;
        public static final int iv_intro = 2131362542;
        public static final int konfettiView = 2131362547;
        public static final int llButtons = 2131362575;
        public static final int llLoading = 2131362577;
        public static final int nativeAdView = 2131362841;
        public static final int progress = 2131362918;
        public static final int rbSelected = 2131362931;
        public static final int rcvItems = 2131362932;
        public static final int rcvLanguages = 2131362933;
        public static final int recyclerView = 2131362937;
        public static final int toolbar = 2131363123;
        public static final int tvBalance = 2131363144;
        public static final int tvDescription = 2131363149;
        public static final int tvMessage = 2131363155;
        public static final int tvName = 2131363156;
        public static final int tvPrice = 2131363157;
        public static final int tvShowExtraScreen = 2131363162;
        public static final int tvText = 2131363165;
        public static final int tvTitle = 2131363166;
        public static final int tvWarning = 2131363168;
        public static final int tv_loading = 2131363178;
        public static final int tv_subtitle = 2131363182;
        public static final int tv_title = 2131363183;
        public static final int viewPager = 2131363206;
    }

    public static final class layout {
        public static final int base_splash_activity = 2131558457;
        public static final int base_utility_fragment = 2131558458;
        public static final int base_utility_item = 2131558459;
        public static final int coin_balance_view = 2131558597;
        public static final int core_container_fragment = 2131558607;
        public static final int core_introduction_fragment = 2131558608;
        public static final int core_language_fragment = 2131558609;
        public static final int core_language_item = 2131558610;
        public static final int core_loading_dialog = 2131558611;
        public static final int core_slide_fragment = 2131558612;
        public static final int get_coin_item = 2131558665;
        public static final int mini_coin_checkout_activity = 2131558776;
        public static final int mini_coin_daily_reward_dialog_fragment = 2131558777;
        public static final int mini_coin_main_activity = 2131558778;
        public static final int mini_coin_suggestion_dialog_fragment = 2131558779;
    }

    public static final class string {
        public static final int account_basic = 2131886108;
        public static final int account_premium = 2131886109;
        public static final int app_name = 2131886182;
        public static final int common_account_type = 2131886249;
        public static final int common_bonus_coin = 2131886256;
        public static final int common_bonus_coins = 2131886257;
        public static final int common_choose_language = 2131886260;
        public static final int common_coin_amount_plural = 2131886261;
        public static final int common_coin_amount_singular = 2131886262;
        public static final int common_coin_checkout_message_plural = 2131886263;
        public static final int common_coin_checkout_message_singular = 2131886264;
        public static final int common_coin_checkout_success = 2131886265;
        public static final int common_coin_daily_reward_message = 2131886266;
        public static final int common_coin_daily_reward_title = 2131886267;
        public static final int common_coin_received_message_plural = 2131886268;
        public static final int common_coin_received_message_singular = 2131886269;
        public static final int common_continue = 2131886270;
        public static final int common_current_language = 2131886271;
        public static final int common_done = 2131886273;
        public static final int common_error_message = 2131886278;
        public static final int common_error_title = 2131886279;
        public static final int common_get_coin_message = 2131886281;
        public static final int common_get_coins = 2131886282;
        public static final int common_get_coins_message = 2131886283;
        public static final int common_get_free_coin = 2131886284;
        public static final int common_get_free_coins = 2131886285;
        public static final int common_get_started = 2131886286;
        public static final int common_language_afrikaans = 2131886303;
        public static final int common_language_arabic = 2131886304;
        public static final int common_language_bulgarian = 2131886305;
        public static final int common_language_catalan = 2131886306;
        public static final int common_language_chinese = 2131886307;
        public static final int common_language_croatian = 2131886308;
        public static final int common_language_czech = 2131886309;
        public static final int common_language_danish = 2131886310;
        public static final int common_language_dutch = 2131886311;
        public static final int common_language_english = 2131886312;
        public static final int common_language_estonian = 2131886313;
        public static final int common_language_ethiopia = 2131886314;
        public static final int common_language_finnish = 2131886315;
        public static final int common_language_french = 2131886316;
        public static final int common_language_german = 2131886317;
        public static final int common_language_greek = 2131886318;
        public static final int common_language_hebrew = 2131886319;
        public static final int common_language_hindi = 2131886320;
        public static final int common_language_hungarian = 2131886321;
        public static final int common_language_indonesian = 2131886322;
        public static final int common_language_italian = 2131886323;
        public static final int common_language_japanese = 2131886324;
        public static final int common_language_korean = 2131886325;
        public static final int common_language_latvian = 2131886326;
        public static final int common_language_lithuanian = 2131886327;
        public static final int common_language_malay = 2131886328;
        public static final int common_language_norwegian = 2131886329;
        public static final int common_language_persian = 2131886330;
        public static final int common_language_polish = 2131886331;
        public static final int common_language_portuguese = 2131886332;
        public static final int common_language_romanian = 2131886333;
        public static final int common_language_russian = 2131886334;
        public static final int common_language_serbian = 2131886335;
        public static final int common_language_slovak = 2131886336;
        public static final int common_language_slovenian = 2131886337;
        public static final int common_language_spanish = 2131886338;
        public static final int common_language_swahili = 2131886339;
        public static final int common_language_swedish = 2131886340;
        public static final int common_language_thai = 2131886341;
        public static final int common_language_turkish = 2131886342;
        public static final int common_language_ukrainian = 2131886343;
        public static final int common_language_vietnamese = 2131886344;
        public static final int common_language_zulu = 2131886345;
        public static final int common_loading = 2131886346;
        public static final int common_never = 2131886349;
        public static final int common_next = 2131886350;
        public static final int common_not_enough_coins = 2131886351;
        public static final int common_not_now = 2131886352;
        public static final int common_ok = 2131886353;
        public static final int common_pay_amount = 2131886357;
        public static final int common_pay_error_message = 2131886358;
        public static final int common_privacy_settings = 2131886360;
        public static final int common_save = 2131886366;
        public static final int common_save_language_success = 2131886367;
        public static final int common_share = 2131886369;
        public static final int common_skip = 2131886372;
        public static final int common_subscribe_youtube_channel = 2131886373;
        public static final int common_use_coin = 2131886384;
        public static final int common_use_coins = 2131886385;
        public static final int common_watch_ad = 2131886387;
        public static final int contain_ads = 2131886389;
        public static final int developer_id = 2131886409;
        public static final int home_rate_us = 2131886530;
        public static final int home_share = 2131886532;
        public static final int introduction_default_show_extra_screen = 2131886543;
        public static final int introduction_default_slide_1_message = 2131886544;
        public static final int introduction_default_slide_1_title = 2131886545;
        public static final int introduction_default_slide_2_message = 2131886546;
        public static final int introduction_default_slide_2_title = 2131886547;
        public static final int introduction_default_slide_3_message = 2131886548;
        public static final int introduction_default_slide_3_title = 2131886549;
        public static final int introduction_default_slide_4_message = 2131886550;
        public static final int introduction_default_slide_4_title = 2131886551;
        public static final int network_error_message = 2131886707;
        public static final int privacy_policy = 2131886738;
        public static final int setting = 2131886778;
        public static final int share_message = 2131886780;
    }

    public static final class style {
        public static final int Theme_MiniCoinCheckoutActivity = 2131952324;
        public static final int Theme_MiniCoinMainActivity = 2131952325;
        public static final int Theme_Toolbar = 2131952330;
    }
}
