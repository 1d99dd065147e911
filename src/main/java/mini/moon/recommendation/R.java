package mini.moon.recommendation;

public final class R {

  public static final class color {
    public static final int color_back_ground = 0x7f060079;

    public static final int color_text_common = 0x7f06007a;

    public static final int color_text_content = 0x7f06007b;

    public static final int green_400 = 0x7f0600d9;

    public static final int grey_400 = 0x7f0600dd;

    public static final int grey_100 = 0x7f0600da;

    public static final int primary = 0x7f060326;

    public static final int white = 0x7f060389;
  }

  public static final class dimen {
    public static final int btn_download_size = 0x7f07032d;

    public static final int icon_height_16 = 0x7f07042c;

    public static final int image_avatar_size = 0x7f070435;

    public static final int image_corner_radius = 0x7f070436;

    public static final int layout_corner_radius = 0x7f07043a;

    public static final int layout_recommendation_app_width = 0x7f07043b;

    public static final int layout_video_review_height = 0x7f07043c;

    public static final int margin_1 = 0x7f0704d9;

    public static final int margin_12 = 0x7f0704da;

    public static final int margin_16 = 0x7f0704db;

    public static final int margin_2 = 0x7f0704dc;

    public static final int margin_3 = 0x7f0704de;

    public static final int margin_6 = 0x7f0704df;

    public static final int margin_8 = 0x7f0704e0;

    public static final int margin_normal = 0x7f0704e1;

    public static final int text_size_12 = 0x7f070680;

    public static final int text_size_14 = 0x7f070681;

    public static final int text_size_16 = 0x7f070682;

    public static final int text_view_height_16 = 0x7f070683;

    public static final int text_view_height_24 = 0x7f070684;
  }

  public static final class style {
    public static final int ShapeAppearanceOverlay_App_CornerPercent20 = 0x7f1301c4;
  }

  public static final class layout {
    public static final int bottom_sheet_recomendation = 0x7f0d00c1;

    public static final int dialog_recomendation = 0x7f0d00f2;

    public static final int fragment_recommendation_app = 0x7f0d0105;

    public static final int fragment_recommendation_list = 0x7f0d0106;

    public static final int item_recommended_app_vertical = 0x7f0d0119;

    public static final int item_recommended_app = 0x7f0d0118;
  }

  public static final class string {
    public static final int error_message = 0x7f120164;

    public static final int action_download = 0x7f12001e;

    public static final int common_install = 0x7f1200de;

    public static final int dont_show_app_again = 0x7f12014c;

    public static final int title_more_app = 0x7f1202cc;
  }

  public static final class drawable {
    public static final int ic_error_image = 0x7f080263;

    public static final int bg_white_corner = 0x7f080127;

    public static final int ic_button_download = 0x7f080252;

    public static final int ic_common_star_filled_24dp = 0x7f08025a;

    public static final int ic_star = 0x7f0802b4;

    public static final int bg_ad_choice_a = 0x7f080101;

    public static final int ic_common_close_black_24dp = 0x7f080257;

    public static final int ic_common_download_blue_24dp = 0x7f080258;

    public static final int ic_common_arrow_down_white_16dp = 0x7f080256;

    public static final int ic_arrow_square_down = 0x7f08024d;

    public static final int margin_inset_16dp = 0x7f0802cf;
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;
  }

  public static final class id {
    public static final int buttonDownload = 0x7f0a0106;

    public static final int emptyStateView = 0x7f0a019f;

    public static final int ivClose = 0x7f0a02da;

    public static final int clContent = 0x7f0a0126;

    public static final int cb_show_again = 0x7f0a0113;

    public static final int cardCover = 0x7f0a0110;

    public static final int imageAvatar = 0x7f0a024e;

    public static final int imageCover = 0x7f0a024f;

    public static final int imageDownload = 0x7f0a0250;

    public static final int imageView3 = 0x7f0a0253;

    public static final int imageView4 = 0x7f0a0254;

    public static final int recycleViewRecommendedApp = 0x7f0a0478;

    public static final int textSize = 0x7f0a0516;

    public static final int textDescription = 0x7f0a0512;

    public static final int textAdBadge = 0x7f0a050c;

    public static final int textAppTitle = 0x7f0a050e;

    public static final int tvAd = 0x7f0a0547;

    public static final int textRate = 0x7f0a0515;

    public static final int textMoreApp = 0x7f0a0514;

    public static final int rlDownload = 0x7f0a048d;

    public static final int viewMoreApp = 0x7f0a0585;
  }

  public static final class font {
    public static final int poppins_medium = 0x7f09000c;

    public static final int poppins_regular = 0x7f09000d;
  }

  private R() {}
}
