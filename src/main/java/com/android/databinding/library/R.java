package com.android.databinding.library;

public final class R {
    private R() {

    }

    public static final class styleable {
        private styleable() {

        }

        public static final int[] FontFamily = {2130837637, 2130837638, 2130837639, 2130837640, 2130837641, 2130837642};
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837635, 2130837643, 2130837644, 2130837645, 2130837833};
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class style {
        private style() {

        }

        public static final int TextAppearance_Compat_Notification = 2131558636;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558638;
        public static final int Widget_Compat_NotificationActionContainer = 2131558745;
        public static final int TextAppearance_Compat_Notification_Title = 2131558640;
        public static final int Widget_Compat_NotificationActionText = 2131558746;
        public static final int TextAppearance_Compat_Notification_Info = 2131558637;
        public static final int TextAppearance_Compat_Notification_Time = 2131558639;
    }

    public static final class string {
        private string() {

        }

        public static final int status_bar_notification_info_overflow = 2131492921;
    }

    public static final class layout {
        private layout() {

        }

        public static final int notification_action = 2131296298;
        public static final int notification_template_part_time = 2131296303;
        public static final int notification_template_custom_big = 2131296300;
        public static final int notification_action_tombstone = 2131296299;
        public static final int notification_template_icon_group = 2131296301;
        public static final int notification_template_part_chronometer = 2131296302;
    }

    public static final class integer {
        private integer() {

        }

        public static final int status_bar_notification_info_maxnum = 2131230724;
    }

    public static final class id {
        private id() {

        }

        public static final int dataBinding;
        public static final int right_side = 2131165372;
        public static final int action_container = 2131165197;
        public static final int chronometer = 2131165283;
        public static final int right_icon = 2131165371;
        public static final int notification_main_column = 2131165357;
        public static final int action_text = 2131165206;
        public static final int time = 2131165419;
        public static final int title = 2131165420;
        public static final int notification_background = 2131165356;
        public static final int text = 2131165414;
        public static final int info = 2131165323;
        public static final int line1 = 2131165346;
        public static final int actions = 2131165207;
        public static final int text2 = 2131165415;
        public static final int icon = 2131165317;
        public static final int action_divider = 2131165199;
        public static final int line3 = 2131165347;
        public static final int action_image = 2131165200;
        public static final int notification_main_column_container = 2131165358;
        public static final int icon_group = 2131165318;
        public static final int async = 2131165213;
        public static final int blocking = 2131165235;
        public static final int forever = 2131165305;
        public static final int italic = 2131165325;
        public static final int normal = 2131165355;

        // Assigned at class init, so the value is not a compile-time constant
        static {
            dataBinding = 2131165292;
        }
    }

    public static final class drawable {
        private drawable() {

        }

        public static final int notification_template_icon_low_bg = 2131099830;
        public static final int notification_bg_low_normal = 2131099824;
        public static final int notification_icon_background = 2131099828;
        public static final int notification_bg_normal_pressed = 2131099827;
        public static final int notification_action_background = 2131099821;
        public static final int notification_bg_low = 2131099823;
        public static final int notification_bg_normal = 2131099826;
        public static final int notification_template_icon_bg = 2131099829;
        public static final int notification_bg = 2131099822;
        public static final int notification_bg_low_pressed = 2131099825;
        public static final int notify_panel_notification_icon_bg = 2131099832;
        public static final int notification_tile_bg = 2131099831;
    }

    public static final class dimen {
        private dimen() {

        }

        public static final int notification_subtext_size = 2131034881;
        public static final int notification_large_icon_height = 2131034873;
        public static final int notification_right_side_padding_top = 2131034878;
        public static final int notification_right_icon_size = 2131034877;
        public static final int compat_control_corner_material = 2131034851;
        public static final int compat_button_inset_horizontal_material = 2131034847;
        public static final int notification_big_circle_margin = 2131034871;
        public static final int notification_media_narrow_margin = 2131034876;
        public static final int compat_button_padding_vertical_material = 2131034850;
        public static final int notification_small_icon_size_as_large = 2131034880;
        public static final int notification_top_pad_large_text = 2131034883;
        public static final int notification_action_icon_size = 2131034869;
        public static final int notification_top_pad = 2131034882;
        public static final int compat_button_padding_horizontal_material = 2131034849;
        public static final int compat_button_inset_vertical_material = 2131034848;
        public static final int notification_large_icon_width = 2131034874;
        public static final int notification_small_icon_background_padding = 2131034879;
        public static final int notification_main_column_padding_top = 2131034875;
        public static final int notification_content_margin_start = 2131034872;
        public static final int notification_action_text_size = 2131034870;
    }

    public static final class color {
        private color() {

        }

        public static final int notification_action_color_filter = 2130968641;
        public static final int notification_icon_bg_color = 2130968642;
        public static final int ripple_material_light = 2130968652;
        public static final int secondary_text_default_material_light = 2130968654;
    }

    public static final class bool {
        private bool() {

        }

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class attr {
        private attr() {

        }

        public static final int fontProviderQuery = 2130837642;
        public static final int fontWeight = 2130837645;
        public static final int fontProviderAuthority = 2130837637;
        public static final int fontProviderFetchStrategy = 2130837639;
        public static final int fontStyle = 2130837643;
        public static final int font = 2130837635;
        public static final int fontProviderCerts = 2130837638;
        public static final int fontProviderPackage = 2130837641;
        public static final int fontProviderFetchTimeout = 2130837640;
    }
}
