package mini.moon.iapv4;

public final class R {

  public static final class anim {
    public static final int nothing = 0x7f010028;

    public static final int slide_down = 0x7f010029;

    public static final int slide_in_left = 0x7f01002a;

    public static final int slide_out_right = 0x7f01002b;

    public static final int slide_up = 0x7f01002c;

    public static final int animation_slide_from_right = 0x7f01000c;

    public static final int animation_slide_to_left = 0x7f01000d;
  }

  public static final class drawable {
    public static final int background_plan_selected = 0x7f0800f2;

    public static final int background_plan_unselect = 0x7f0800f3;

    public static final int background_best_value = 0x7f0800f0;

    public static final int background_button_purchase = 0x7f0800f1;

    public static final int circle_black_alpha = 0x7f0801a6;

    public static final int baseline_arrow_back_24 = 0x7f0800f4;

    public static final int ic_banner_purchase_one_time = 0x7f08024e;

    public static final int ic_premium_purchase = 0x7f0802ad;

    public static final int ic_purchase_baseline_close_24 = 0x7f0802b0;

    public static final int ic_purchase_feature_checked = 0x7f0802b1;
  }

  public static final class id {
    public static final int bt_remove_ads = 0x7f0a00e4;

    public static final int btnDone = 0x7f0a00e8;

    public static final int rv_plan = 0x7f0a0492;

    public static final int rv_feature_unlock = 0x7f0a0491;

    public static final int tv_value_time = 0x7f0a0572;

    public static final int tv_value_price = 0x7f0a0571;

    public static final int tv_unlock = 0x7f0a0570;

    public static final int tv_price = 0x7f0a056b;

    public static final int tv_best_value = 0x7f0a0562;

    public static final int bt_close = 0x7f0a00e2;

    public static final int bt_plan = 0x7f0a00e3;

    public static final int tvCancelPurchase = 0x7f0a054a;
  }

  public static final class layout {
    public static final int activity_purchase = 0x7f0d001e;

    public static final int dialog_purchase = 0x7f0d00f1;

    public static final int item_feature_unlock_view = 0x7f0d0116;

    public static final int item_purchase_value_view = 0x7f0d0117;

    public static final int upgrade_premium_success_dialog = 0x7f0d01e6;
  }

  public static final class string {
    public static final int common_tnc_subscription_message = 0x7f12012b;

    public static final int common_tnc_subscription_title = 0x7f12012c;

    public static final int common_cancel_purchase = 0x7f1200b2;

    public static final int common_price_not_found = 0x7f120117;

    public static final int common_one_time_payment = 0x7f120112;

    public static final int common_purchase = 0x7f120119;

    public static final int common_subscription_weekly = 0x7f120127;

    public static final int common_subscription_monthly = 0x7f120126;

    public static final int common_subscription_yearly = 0x7f120128;

    public static final int common_upgrade = 0x7f12012f;

    public static final int one_time_purchase = 0x7f120284;

    public static final int upgrade_to_premium_account = 0x7f120371;

    public static final int remove_ads = 0x7f1202a6;

    public static final int remove_ads_des = 0x7f1202a7;

    public static final int purchase_restore_purchase = 0x7f12029c;

    public static final int purchase_best_value = 0x7f120298;

    public static final int purchase_choose_plan = 0x7f120299;

    public static final int purchase_continue = 0x7f12029a;

    public static final int purchase_title = 0x7f12029d;

    public static final int upgrade_premium_success_done = 0x7f12036e;

    public static final int unlock_feature_default_2 = 0x7f12036b;

    public static final int unlock_feature_default_3 = 0x7f12036c;

    public static final int unlock_feature_default_1 = 0x7f12036a;

    public static final int upgrade_premium_success_title = 0x7f120370;

    public static final int upgrade_premium_success_message = 0x7f12036f;

    public static final int purchase_des = 0x7f12029b;
  }

  private R() {}
}
