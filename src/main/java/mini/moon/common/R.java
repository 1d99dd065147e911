package mini.moon.common;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btnAction = 2131362021;
        public static final int btnPrimary = 2131362031;
        public static final int btnSecondary = 2131362034;
        public static final int buttonEmptyState = 2131362055;
        public static final int buttonNoThanks = 2131362056;
        public static final int buttonRateApp = 2131362058;
        public static final int editText = 2131362199;
        public static final int imageEmpty = 2131362385;
        public static final int ivClear = 2131362521;
        public static final int ivClose = 2131362522;
        public static final int ivIcon = 2131362526;
        public static final int ivLike = 2131362527;
        public static final int llCustomRating = 2131362576;
        public static final int ratingBar = 2131362926;
        public static final int textAppName = 2131363085;
        public static final int textDes = 2131363089;
        public static final int textTitle = 2131363098;
        public static final int toolbar = 2131363123;
        public static final int tvMessage = 2131363155;
        public static final int tvPrice = 2131363157;
        public static final int tvTitle = 2131363166;
    }

    public static final class layout {
        public static final int advanced_feature_dialog = 2131558436;
        public static final int bottom_sheet_fragment_rate_app = 2131558592;
        public static final int common_edit_text_activity = 2131558600;
        public static final int common_error_dialog_fragment = 2131558601;
        public static final int emoj_rate_group = 2131558645;
        public static final int empty_state_view = 2131558646;
        public static final int fragment_rate_app = 2131558660;
        public static final int rate_app_dialog = 2131558857;
        public static final int star_group = 2131558863;
    }

    public static final class attr {
        public static final int esv_button = 2130969050;
        public static final int esv_buttonTextColor = 2130969051;
        public static final int esv_description = 2130969052;
        public static final int esv_descriptionTextColor = 2130969053;
        public static final int esv_imageSrc = 2130969054;
        public static final int esv_title = 2130969055;
        public static final int esv_titleTextColor = 2130969056;
    }

    public static final class style {
        public static final int App_Button_T14 = 2131951624;
        public static final int App_Button_T14_OutlineButton = 2131951625;
        public static final int Theme_CommonEditTextActivity = 2131952241;
    }

    public static final class string {
        public static final int advanced_feature_dialog_message = 2131886116;
        public static final int advanced_feature_dialog_success = 2131886117;
        public static final int advanced_feature_dialog_title = 2131886118;
        public static final int common_action_cancel = 2131886250;
        public static final int common_action_rate_app = 2131886252;
        public static final int common_action_rate_app_short = 2131886253;
        public static final int common_empty_state_description = 2131886276;
        public static final int common_empty_state_title = 2131886277;
        public static final int common_network_error_message = 2131886348;
        public static final int common_not_now = 2131886352;
        public static final int common_open_google_play = 2131886355;
        public static final int common_rate_message = 2131886362;
        public static final int common_rate_title = 2131886363;
        public static final int common_retry = 2131886365;
        public static final int common_send_feedback = 2131886368;
        public static final int common_watch = 2131886386;
        public static final int rate_app_title = 2131886750;
        public static final int rate_app_title_app_name = 2131886751;
        public static final int thanks_for_rating = 2131886793;
        public static final int title_do_you_like_our_app = 2131886795;
        public static final int title_the_best_we_can_get = 2131886797;
    }

    public static final class drawable {
        public static final int bg_button_empty_state = 2131230981;
        public static final int bg_common_secondary_button = 2131230986;
        public static final int bg_common_white_rounded_10 = 2131230987;
        public static final int bg_download_info = 2131230991;
        public static final int bg_emoji_item = 2131230992;
        public static final int bg_rate_app_dark_mode = 2131231005;
        public static final int bg_rate_button = 2131231006;
        public static final int bg_start_selector = 2131231011;
        public static final int bg_white_rounded_16 = 2131231018;
        public static final int ic_arrow_right_corner = 2131231308;
        public static final int ic_common_no_internet = 2131231321;
        public static final int ic_diamond = 2131231323;
        public static final int ic_emoj_1 = 2131231325;
        public static final int ic_emoj_2 = 2131231326;
        public static final int ic_emoj_3 = 2131231327;
        public static final int ic_emoj_4 = 2131231328;
        public static final int ic_emoj_5 = 2131231329;
        public static final int ic_premium_ad = 2131231404;
        public static final int ic_star_normal = 2131231413;
        public static final int ic_star_selected = 2131231415;
        public static final int ic_suggest_rate = 2131231416;
        public static final int image_like = 2131231428;
        public static final int inset_16dp = 2131231429;
        public static final int inset_24dp = 2131231430;
    }

    public static final class color {
        public static final int black = 2131099738;
        public static final int blue1 = 2131099740;
        public static final int blue2 = 2131099741;
        public static final int blue_40 = 2131099742;
        public static final int blue_500 = 2131099744;
        public static final int gray = 2131099864;
        public static final int primary = 2131100454;
        public static final int white = 2131100553;
        public static final int white_87 = 2131100554;
    }

    public static final class font {
        public static final int pacifico = 2131296265;
        public static final int poppins_bold = 2131296266;
        public static final int poppins_italic = 2131296267;
        public static final int poppins_medium = 2131296268;
        public static final int poppins_regular = 2131296269;
        public static final int roboto_medium = 2131296270;
    }

    public static final class dimen {
        public static final int button_size_normal = 2131165999;
        public static final int margin_20dp = 2131166429;
    }

    public static final class styleable {
        public static final int EmptyStateView_esv_button = 0;
        public static final int EmptyStateView_esv_buttonTextColor = 1;
        public static final int EmptyStateView_esv_description = 2;
        public static final int EmptyStateView_esv_descriptionTextColor = 3;
        public static final int EmptyStateView_esv_imageSrc = 4;
        public static final int EmptyStateView_esv_title = 5;
        public static final int EmptyStateView_esv_titleTextColor = 6;
        public static final int[] EmptyStateView = {R.attr.esv_button, R.attr.esv_buttonTextColor, R.attr.esv_description, R.attr.esv_descriptionTextColor, R.attr.esv_imageSrc, R.attr.esv_title, R.attr.esv_titleTextColor};
    }
}
