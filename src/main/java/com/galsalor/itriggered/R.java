package com.galsalor.itriggered;

public final class R {

    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int circleCrop=0x7f010005;
        public static final int buttonSize=0x7f010006;
        public static final int colorScheme=0x7f010007;
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f060008;
        public static final int common_google_signin_btn_text_dark_default=0x7f060000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f060001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f060002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f060003;
        public static final int common_google_signin_btn_text_light=0x7f060009;
        public static final int common_google_signin_btn_text_light_default=0x7f060004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f060005;
        public static final int common_google_signin_btn_text_light_focused=0x7f060006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f060007;
        public static final int common_google_signin_btn_tint=0x7f06000a;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_google_signin_btn_icon_dark=0x7f020001;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020002;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020004;
        public static final int common_google_signin_btn_icon_disabled=0x7f020005;
        public static final int common_google_signin_btn_icon_light=0x7f020006;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020007;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020008;
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f020009;
        public static final int common_google_signin_btn_text_dark=0x7f02000a;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000b;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000c;
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f02000d;
        public static final int common_google_signin_btn_text_disabled=0x7f02000e;
        public static final int common_google_signin_btn_text_light=0x7f02000f;
        public static final int common_google_signin_btn_text_light_focused=0x7f020010;
        public static final int common_google_signin_btn_text_light_normal=0x7f020011;
        public static final int common_google_signin_btn_text_light_normal_background=0x7f020012;
        public static final int googleg_disabled_color_18=0x7f020013;
        public static final int googleg_standard_color_18=0x7f020014;
        public static final int h3h3trigger=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int itriggered=0x7f020017;
        public static final int notificationicon=0x7f020018;
        public static final int screenshot1=0x7f020019;
        public static final int screenshot2=0x7f02001a;
        public static final int screenshot3=0x7f02001b;
        public static final int stark=0x7f02001c;
        public static final int triggered=0x7f02001d;
    }
    public static final class id {
        public static final int adView=0x7f09000d;
        public static final int adjust_height=0x7f090000;
        public static final int adjust_width=0x7f090001;
        public static final int auto=0x7f090006;
        public static final int button=0x7f09000f;
        public static final int button2=0x7f090010;
        public static final int button8=0x7f09001b;
        public static final int copyButton=0x7f090012;
        public static final int dankLevel=0x7f09001d;
        public static final int dankSwitch=0x7f090018;
        public static final int dark=0x7f090007;
        public static final int delaySwitch=0x7f090017;
        public static final int dialog_imageview=0x7f090022;
        public static final int doItSwitch=0x7f090020;
        public static final int dontButton=0x7f09001a;
        public static final int editFrameNumText=0x7f090013;
        public static final int editTriggerIntensity=0x7f090014;
        public static final int emailButton=0x7f090011;
        public static final int hitMarkerSwitch=0x7f09001f;
        public static final int hornSwitch=0x7f09001c;
        public static final int icon_only=0x7f090003;
        public static final int mlgSwitch=0x7f09001e;
        public static final int none=0x7f090002;
        public static final int rateButton=0x7f090019;
        public static final int rektSwitch=0x7f090021;
        public static final int shareButton=0x7f09000c;
        public static final int soundSwitch=0x7f09000b;
        public static final int standard=0x7f090004;
        public static final int textView=0x7f09000e;
        public static final int textView2=0x7f090015;
        public static final int textView4=0x7f090016;
        public static final int wide=0x7f090005;
        public static final int image_view=0x7f090009;
        public static final int imageView=0x7f09000a;
        public static final int light=0x7f090008;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int tony=0x7f030001;
    }
    public static final class raw {
        public static final int airhorn0001=0x7f040000;
        public static final int airhorn0002=0x7f040001;
        public static final int airhorn0003=0x7f040002;
        public static final int airhorn0004=0x7f040003;
        public static final int airhorn0005=0x7f040004;
        public static final int airhorn0006=0x7f040005;
        public static final int airhorn0007=0x7f040006;
        public static final int airhorn0008=0x7f040007;
        public static final int airhorn0009=0x7f040008;
        public static final int airhorn0010=0x7f040009;
        public static final int airhorn0011=0x7f04000a;
        public static final int airhorn0012=0x7f04000b;
        public static final int airhorn0013=0x7f04000c;
        public static final int airhorn0014=0x7f04000d;
        public static final int airhorn0015=0x7f04000e;
        public static final int airhorn0016=0x7f04000f;
        public static final int airhorn0017=0x7f040010;
        public static final int airhorn0018=0x7f040011;
        public static final int doit0001=0x7f040012;
        public static final int doit0002=0x7f040013;
        public static final int doit0003=0x7f040014;
        public static final int doit0004=0x7f040015;
        public static final int doit0005=0x7f040016;
        public static final int doit0006=0x7f040017;
        public static final int doit0007=0x7f040018;
        public static final int doit0008=0x7f040019;
        public static final int doit0009=0x7f04001a;
        public static final int doit0010=0x7f04001b;
        public static final int doit0011=0x7f04001c;
        public static final int doit0012=0x7f04001d;
        public static final int doit0013=0x7f04001e;
        public static final int doit0014=0x7f04001f;
        public static final int doit0015=0x7f040020;
        public static final int doit0016=0x7f040021;
        public static final int doit0017=0x7f040022;
        public static final int doit0018=0x7f040023;
        public static final int doit0019=0x7f040024;
        public static final int doit0020=0x7f040025;
        public static final int doit0021=0x7f040026;
        public static final int doit0022=0x7f040027;
        public static final int doit0023=0x7f040028;
        public static final int doit0024=0x7f040029;
        public static final int doit0025=0x7f04002a;
        public static final int doit0026=0x7f04002b;
        public static final int doit0027=0x7f04002c;
        public static final int earrape=0x7f04002d;
        public static final int hitmarker=0x7f04002e;
        public static final int img0001=0x7f04002f;
        public static final int img0002=0x7f040030;
        public static final int img0003=0x7f040031;
        public static final int img0004=0x7f040032;
        public static final int img0005=0x7f040033;
        public static final int img0006=0x7f040034;
        public static final int img0007=0x7f040035;
        public static final int img0008=0x7f040036;
        public static final int img0009=0x7f040037;
        public static final int img0010=0x7f040038;
        public static final int img0011=0x7f040039;
        public static final int img0012=0x7f04003a;
        public static final int img0013=0x7f04003b;
        public static final int img0014=0x7f04003c;
        public static final int img0015=0x7f04003d;
        public static final int img0016=0x7f04003e;
        public static final int img0017=0x7f04003f;
        public static final int img0018=0x7f040040;
        public static final int img0019=0x7f040041;
        public static final int img0020=0x7f040042;
        public static final int img0021=0x7f040043;
        public static final int img0022=0x7f040044;
        public static final int img0023=0x7f040045;
        public static final int img0024=0x7f040046;
        public static final int img0025=0x7f040047;
        public static final int img0026=0x7f040048;
        public static final int img0027=0x7f040049;
        public static final int img0028=0x7f04004a;
        public static final int img0029=0x7f04004b;
        public static final int img0030=0x7f04004c;
        public static final int img0031=0x7f04004d;
        public static final int img0032=0x7f04004e;
        public static final int img0033=0x7f04004f;
        public static final int img0034=0x7f040050;
        public static final int img0035=0x7f040051;
        public static final int img0036=0x7f040052;
        public static final int img0037=0x7f040053;
        public static final int img0038=0x7f040054;
        public static final int img0039=0x7f040055;
        public static final int img0040=0x7f040056;
        public static final int img0041=0x7f040057;
        public static final int img0042=0x7f040058;
        public static final int img0043=0x7f040059;
        public static final int img0044=0x7f04005a;
        public static final int img0045=0x7f04005b;
        public static final int img0046=0x7f04005c;
        public static final int img0047=0x7f04005d;
        public static final int img0048=0x7f04005e;
        public static final int img0049=0x7f04005f;
        public static final int img0050=0x7f040060;
        public static final int img0051=0x7f040061;
        public static final int img0052=0x7f040062;
        public static final int img0053=0x7f040063;
        public static final int img0054=0x7f040064;
        public static final int img0055=0x7f040065;
        public static final int img0056=0x7f040066;
        public static final int img0057=0x7f040067;
        public static final int img0058=0x7f040068;
        public static final int img0059=0x7f040069;
        public static final int img0060=0x7f04006a;
        public static final int img0061=0x7f04006b;
        public static final int img0062=0x7f04006c;
        public static final int img0063=0x7f04006d;
        public static final int img0064=0x7f04006e;
        public static final int img0065=0x7f04006f;
        public static final int img0066=0x7f040070;
        public static final int img0067=0x7f040071;
        public static final int img0068=0x7f040072;
        public static final int img0069=0x7f040073;
        public static final int img0070=0x7f040074;
        public static final int img0071=0x7f040075;
        public static final int img0072=0x7f040076;
        public static final int img0073=0x7f040077;
        public static final int img0074=0x7f040078;
        public static final int img0075=0x7f040079;
        public static final int img0076=0x7f04007a;
        public static final int img0077=0x7f04007b;
        public static final int img0078=0x7f04007c;
        public static final int img0079=0x7f04007d;
        public static final int img0080=0x7f04007e;
        public static final int img0081=0x7f04007f;
        public static final int img0082=0x7f040080;
        public static final int img0083=0x7f040081;
        public static final int img0084=0x7f040082;
        public static final int img0085=0x7f040083;
        public static final int img0086=0x7f040084;
        public static final int img0087=0x7f040085;
        public static final int img0088=0x7f040086;
        public static final int img0089=0x7f040087;
        public static final int img0090=0x7f040088;
        public static final int img0091=0x7f040089;
        public static final int img0092=0x7f04008a;
        public static final int img0093=0x7f04008b;
        public static final int img0094=0x7f04008c;
        public static final int img0095=0x7f04008d;
        public static final int img0096=0x7f04008e;
        public static final int img0097=0x7f04008f;
        public static final int img0098=0x7f040090;
        public static final int img0099=0x7f040091;
        public static final int img0100=0x7f040092;
        public static final int img0101=0x7f040093;
        public static final int mlg0001=0x7f040094;
        public static final int mlg0002=0x7f040095;
        public static final int mlg0003=0x7f040096;
        public static final int mlg0004=0x7f040097;
        public static final int mlg0005=0x7f040098;
        public static final int mlg0006=0x7f040099;
        public static final int mlg0007=0x7f04009a;
        public static final int mlg0008=0x7f04009b;
        public static final int mlg0009=0x7f04009c;
        public static final int mlg0010=0x7f04009d;
        public static final int mlg0011=0x7f04009e;
        public static final int mlg0012=0x7f04009f;
        public static final int mlg0013=0x7f0400a0;
        public static final int mlg0014=0x7f0400a1;
        public static final int mlg0015=0x7f0400a2;
        public static final int mlg0016=0x7f0400a3;
        public static final int mlg0017=0x7f0400a4;
        public static final int mlg0018=0x7f0400a5;
        public static final int mlg0019=0x7f0400a6;
        public static final int mlg0020=0x7f0400a7;
        public static final int mlg0021=0x7f0400a8;
        public static final int mlg0022=0x7f0400a9;
        public static final int mlg0023=0x7f0400aa;
        public static final int mlg0024=0x7f0400ab;
        public static final int mlg0025=0x7f0400ac;
        public static final int mlg0026=0x7f0400ad;
        public static final int mlg0027=0x7f0400ae;
        public static final int mlg0028=0x7f0400af;
        public static final int mlg0029=0x7f0400b0;
        public static final int mlg0030=0x7f0400b1;
        public static final int mlg0031=0x7f0400b2;
        public static final int mlg0032=0x7f0400b3;
        public static final int mlg0033=0x7f0400b4;
        public static final int mlg0034=0x7f0400b5;
        public static final int mlg0035=0x7f0400b6;
        public static final int mlg0036=0x7f0400b7;
        public static final int mlg0037=0x7f0400b8;
        public static final int mlg0038=0x7f0400b9;
        public static final int mlg0039=0x7f0400ba;
        public static final int mlg0040=0x7f0400bb;
        public static final int mlg0041=0x7f0400bc;
        public static final int mlg0042=0x7f0400bd;
        public static final int mlg0043=0x7f0400be;
        public static final int mlg0044=0x7f0400bf;
        public static final int mlg0045=0x7f0400c0;
        public static final int mlg0046=0x7f0400c1;
        public static final int mlg0047=0x7f0400c2;
        public static final int mlg0048=0x7f0400c3;
        public static final int mlg0049=0x7f0400c4;
        public static final int mlg0050=0x7f0400c5;
        public static final int mlg0051=0x7f0400c6;
        public static final int mlg0052=0x7f0400c7;
        public static final int mlg0053=0x7f0400c8;
        public static final int mlg0054=0x7f0400c9;
        public static final int mlg0055=0x7f0400ca;
        public static final int mlg0056=0x7f0400cb;
        public static final int mlg0057=0x7f0400cc;
        public static final int mlg0058=0x7f0400cd;
        public static final int mlg0059=0x7f0400ce;
        public static final int mlg0060=0x7f0400cf;
        public static final int mlg0061=0x7f0400d0;
        public static final int mlg0062=0x7f0400d1;
        public static final int mlg0063=0x7f0400d2;
        public static final int mlg0064=0x7f0400d3;
        public static final int mlg0065=0x7f0400d4;
        public static final int mlg0066=0x7f0400d5;
        public static final int mlg0067=0x7f0400d6;
        public static final int mlg0068=0x7f0400d7;
        public static final int mlg0069=0x7f0400d8;
        public static final int mlg0070=0x7f0400d9;
        public static final int mlg0071=0x7f0400da;
        public static final int mlg0072=0x7f0400db;
        public static final int mlg0073=0x7f0400dc;
        public static final int mlg0074=0x7f0400dd;
        public static final int mlg0075=0x7f0400de;
        public static final int mlg0076=0x7f0400df;
        public static final int mlg0077=0x7f0400e0;
        public static final int mlg0078=0x7f0400e1;
        public static final int mlg0079=0x7f0400e2;
        public static final int mlg0080=0x7f0400e3;
        public static final int mlg0081=0x7f0400e4;
        public static final int mlg0082=0x7f0400e5;
        public static final int mlg0083=0x7f0400e6;
        public static final int mlg0084=0x7f0400e7;
        public static final int mlg0085=0x7f0400e8;
        public static final int mlg0086=0x7f0400e9;
        public static final int mlg0087=0x7f0400ea;
        public static final int mlg0088=0x7f0400eb;
        public static final int mlg0089=0x7f0400ec;
        public static final int rekt0001=0x7f0400ed;
        public static final int rekt0002=0x7f0400ee;
        public static final int rekt0003=0x7f0400ef;
        public static final int rekt0004=0x7f0400f0;
        public static final int rekt0005=0x7f0400f1;
        public static final int rekt0006=0x7f0400f2;
        public static final int rekt0007=0x7f0400f3;
        public static final int rekt0008=0x7f0400f4;
        public static final int rekt0009=0x7f0400f5;
        public static final int rekt0010=0x7f0400f6;
        public static final int rekt0011=0x7f0400f7;
        public static final int rekt0012=0x7f0400f8;
        public static final int rekt0013=0x7f0400f9;
        public static final int rekt0014=0x7f0400fa;
        public static final int rekt0015=0x7f0400fb;
        public static final int rekt0016=0x7f0400fc;
        public static final int rekt0017=0x7f0400fd;
        public static final int rekt0018=0x7f0400fe;
        public static final int rekt0019=0x7f0400ff;
        public static final int rekt0020=0x7f040100;
        public static final int rekt0021=0x7f040101;
        public static final int rekt0022=0x7f040102;
        public static final int rekt0023=0x7f040103;
        public static final int rekt0024=0x7f040104;
        public static final int rekt0025=0x7f040105;
        public static final int rekt0026=0x7f040106;
        public static final int rekt0027=0x7f040107;
        public static final int rekt0028=0x7f040108;
        public static final int rekt0029=0x7f040109;
        public static final int rekt0030=0x7f04010a;
        public static final int rekt0031=0x7f04010b;
        public static final int rekt0032=0x7f04010c;
        public static final int rekt0033=0x7f04010d;
        public static final int rekt0034=0x7f04010e;
        public static final int rekt0035=0x7f04010f;
        public static final int rekt0036=0x7f040110;
        public static final int rekt0037=0x7f040111;
        public static final int rekt0038=0x7f040112;
        public static final int rekt0039=0x7f040113;
        public static final int rekt0040=0x7f040114;
        public static final int rekt0041=0x7f040115;
        public static final int rekt0042=0x7f040116;
        public static final int rekt0043=0x7f040117;
        public static final int rekt0044=0x7f040118;
        public static final int rekt0045=0x7f040119;
        public static final int rekt0046=0x7f04011a;
        public static final int rekt0047=0x7f04011b;
        public static final int rekt0048=0x7f04011c;
        public static final int rekt0049=0x7f04011d;
        public static final int rekt0050=0x7f04011e;
        public static final int rekt0051=0x7f04011f;
        public static final int rekt0052=0x7f040120;
        public static final int rekt0053=0x7f040121;
        public static final int rekt0054=0x7f040122;
        public static final int rekt0055=0x7f040123;
        public static final int rekt0056=0x7f040124;
        public static final int rekt0057=0x7f040125;
        public static final int rekt0058=0x7f040126;
        public static final int rekt0059=0x7f040127;
        public static final int rekt0060=0x7f040128;
        public static final int rekt0061=0x7f040129;
        public static final int rekt0062=0x7f04012a;
        public static final int rekt0063=0x7f04012b;
        public static final int rekt0064=0x7f04012c;
        public static final int rekt0065=0x7f04012d;
        public static final int rekt0066=0x7f04012e;
        public static final int rekt0067=0x7f04012f;
        public static final int rekt0068=0x7f040130;
        public static final int rekt0069=0x7f040131;
        public static final int rekt0070=0x7f040132;
        public static final int rekt0071=0x7f040133;
        public static final int rekt0072=0x7f040134;
    }
    public static final class string {
        public static final int app_name=0x7f050017;
        public static final int blacktransparent=0x7f050018;
        public static final int common_google_play_services_enable_button=0x7f050000;
        public static final int common_google_play_services_enable_text=0x7f050001;
        public static final int common_google_play_services_enable_title=0x7f050002;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text=0x7f050004;
        public static final int common_google_play_services_install_title=0x7f050005;
        public static final int common_google_play_services_notification_ticker=0x7f050006;
        public static final int common_google_play_services_unknown_issue=0x7f050007;
        public static final int common_google_play_services_unsupported_text=0x7f050008;
        public static final int common_google_play_services_update_button=0x7f050009;
        public static final int common_google_play_services_update_text=0x7f05000a;
        public static final int common_google_play_services_update_title=0x7f05000b;
        public static final int common_google_play_services_updating_text=0x7f05000c;
        public static final int common_google_play_services_wear_update_text=0x7f05000d;
        public static final int common_open_on_phone=0x7f05000e;
        public static final int common_signin_button_text=0x7f05000f;
        public static final int common_signin_button_text_long=0x7f050010;
        public static final int s1=0x7f050011;
        public static final int s2=0x7f050012;
        public static final int s3=0x7f050013;
        public static final int s4=0x7f050014;
        public static final int s5=0x7f050015;
        public static final int s6=0x7f050016;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f080000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#adSize}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr name="adSize"
        */
        public static final int AdsAttrs_adSize=0;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#adSizes}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr name="adSizes"
        */
        public static final int AdsAttrs_adSizes=1;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#adUnitId}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr name="adUnitId"
        */
        public static final int AdsAttrs_adUnitId=2;
        /**  Attributes that can be used with a LoadingImageView.
             <p>Includes the following attributes:</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Attribute</th><th>Description</th></tr>
             <tr><td><code>{@link #LoadingImageView_circleCrop com.galsalor.itriggered:circleCrop}</code></td><td></td></tr>
             <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.galsalor.itriggered:imageAspectRatio}</code></td><td></td></tr>
             <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.galsalor.itriggered:imageAspectRatioAdjust}</code></td><td></td></tr>
             </table>
             @see #LoadingImageView_circleCrop
             @see #LoadingImageView_imageAspectRatio
             @see #LoadingImageView_imageAspectRatioAdjust
          */
        public static final int[] LoadingImageView={ 0x7f010003, 0x7f010004, 0x7f010005 };
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#circleCrop}
           attribute's value can be found in the {@link #LoadingImageView} array.
           @attr name="circleCrop"
           @see #LoadingImageView_imageAspectRatioAdjust
           @see #LoadingImageView_imageAspectRatio
        */
        public static final int LoadingImageView_circleCrop=2;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#imageAspectRatio}
           attribute's value can be found in the {@link #LoadingImageView} array.
           @attr name="imageAspectRatio"
           @see #LoadingImageView_imageAspectRatioAdjust
           @see #LoadingImageView_circleCrop
        */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#imageAspectRatioAdjust}
           attribute's value can be found in the {@link #LoadingImageView} array.
           @attr name="imageAspectRatioAdjust"
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_circleCrop
        */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /**  Attributes that can be used with a SignInButton.
             <p>Includes the following attributes:</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Attribute</th><th>Description</th></tr>
             <tr><td><code>{@link #SignInButton_buttonSize com.galsalor.itriggered:buttonSize}</code></td><td></td></tr>
             <tr><td><code>{@link #SignInButton_colorScheme com.galsalor.itriggered:colorScheme}</code></td><td></td></tr>
             <tr><td><code>{@link #SignInButton_scopeUris com.galsalor.itriggered:scopeUris}</code></td><td></td></tr>
             </table>
             @see #SignInButton_buttonSize
             @see #SignInButton_colorScheme
             @see #SignInButton_scopeUris
          */
        public static final int[] SignInButton={ 0x7f010006, 0x7f010007, 0x7f010008 };
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#buttonSize}
           attribute's value can be found in the {@link #SignInButton} array.
           @attr name="buttonSize"
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
        */
        public static final int SignInButton_buttonSize=0;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#colorScheme}
           attribute's value can be found in the {@link #SignInButton} array.
           @attr name="colorScheme"
           @see #SignInButton_buttonSize
           @see #SignInButton_scopeUris
        */
        public static final int SignInButton_colorScheme=1;
        /**
           <p>This symbol is the offset where the {@link com.galsalor.itriggered.R.attr#scopeUris}
           attribute's value can be found in the {@link #SignInButton} array.
           @attr name="scopeUris"
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
        */
        public static final int SignInButton_scopeUris=2;
    }
}
