package com.selnonex.isolib;

public final class R {
  private R() {}

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070054;
    public static int activity_vertical_margin = 0x7f070055;

    private dimen() {}
  }

  public static final class string {
    public static int action_settings = 0x7f11003c;
    public static int aiddescription = 0x7f110089;
    public static int alarm_notice_cashbeecard_nfc_contact = 0x7f11008c;
    public static int alarm_notice_must_upgrade_cashbeeinapp = 0x7f11008d;
    public static int alarm_notice_service_nfc_card_contact1 = 0x7f11008e;
    public static int alarm_notice_service_nfc_card_contact2 = 0x7f11008f;
    public static int app_name = 0x7f11073a;
    public static int hello_world = 0x7f111104;
    public static int servicedesc = 0x7f111f5e;
    public static int wooribank_notice_text_6 = 0x7f112860;
    public static int wooribank_notice_text_7 = 0x7f112861;
    public static int wooribank_notice_text_8 = 0x7f112862;
    public static int wooribank_title_1 = 0x7f112863;
    public static int wooribank_title_2 = 0x7f112864;
    public static int wooribank_title_3 = 0x7f112865;
    public static int wooribank_title_4 = 0x7f112866;

    private string() {}
  }
}
