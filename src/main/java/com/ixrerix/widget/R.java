package com.ixrerix.widget;

public final class R {

    public static final class drawable {
        public static final int spinner_background = 2131231508;

        public static final int spinner_normal = 2131231520;

        public static final int spinner_press = 2131231521;

        public static final int spinner_select = 2131231524;

        public static final int spinner_dropdown_background = 2131231515;

        public static final int spinner_dropdown_background_up = 2131231517;

        public static final int spinner_dropdown_background_down = 2131231516;

        public static final int spinner_background_holo_light = 2131231510;

        public static final int spinner_background_holo_dark = 2131231509;

        public static final int list_selector_background = 2131231383;

        public static final int list_selector_holo_light = 2131231400;

        public static final int list_selector_holo_dark = 2131231399;

        public static final int list_selector_background_light = 2131231388;

        public static final int list_selector_background_disabled = 2131231384;

        public static final int list_selector_disabled_holo_light = 2131231398;

        public static final int list_selector_disabled_holo_dark = 2131231397;

        public static final int list_pressed_holo_light = 2131231382;

        public static final int list_pressed_holo_dark = 2131231381;

        public static final int list_focused_holo = 2131231379;

        public static final int list_longpressed_holo = 2131231380;

        public static final int list_selector_background_pressed = 2131231391;

        public static final int list_selector_background_pressed_light = 2131231392;

        public static final int list_selector_background_longpress = 2131231389;

        public static final int list_selector_background_longpress_light = 2131231390;

        public static final int list_selector_background_focus = 2131231386;

        public static final int list_selector_background_focused_light = 2131231387;

        public static final int list_selector_background_disabled_light = 2131231385;

        public static final int list_selector_background_transition = 2131231393;

        public static final int list_selector_background_transition_light = 2131231396;

        public static final int list_selector_background_transition_holo_light = 2131231395;

        public static final int list_selector_background_transition_holo_dark = 2131231394;

        public static final int spinner_ab_default_holo_light = 2131231499;

        public static final int spinner_ab_pressed_holo_light = 2131231507;

        public static final int spinner_ab_focused_holo_light = 2131231503;

        public static final int spinner_ab_disabled_holo_light = 2131231501;

        public static final int spinner_ab_holo_light = 2131231505;

        public static final int spinner_ab_default_holo_dark = 2131231498;

        public static final int spinner_ab_pressed_holo_dark = 2131231506;

        public static final int spinner_ab_focused_holo_dark = 2131231502;

        public static final int spinner_ab_disabled_holo_dark = 2131231500;

        public static final int spinner_ab_holo_dark = 2131231504;

        public static final int spinner_default_holo_light = 2131231512;

        public static final int spinner_focused_holo_light = 2131231519;

        public static final int spinner_pressed_holo_light = 2131231523;

        public static final int spinner_default_holo_dark = 2131231511;

        public static final int spinner_disabled_holo_light = 2131231514;

        public static final int spinner_disabled_holo_dark = 2131231513;

        public static final int spinner_focused_holo_dark = 2131231518;

        public static final int spinner_pressed_holo_dark = 2131231522;

        private drawable() {
        }
    }

    public static final class styleable {
        public static final int Theme_spinnerStyle = 1;

        public static final int Theme_dropDownSpinnerStyle = 0;

        public static final int[] Theme = {
                R.attr.dropDownSpinnerStyle, R.attr.spinnerStyle
        };

        private styleable() {
        }
    }

    public static final class attr {
        public static final int spinnerStyle = 2130969417;

        public static final int dropDownSpinnerStyle = 2130968948;

        private attr() {
        }
    }

    public static final class style {
        public static final int Widget_Spinner = 2131952375;

        public static final int Widget_Spinner_DropDown = 2131952376;

        public static final int Widget_Holo_Light_Spinner = 2131952275;

        public static final int Widget_Holo_Light_Spinner_DropDown = 2131952276;

        public static final int Widget_Holo_Spinner = 2131952277;

        public static final int Widget_Holo_Spinner_DropDown = 2131952278;

        public static final int Theme = 2131952059;

        public static final int Widget = 2131952187;

        public static final int Theme_Holo = 2131952088;

        public static final int Theme_Holo_Light = 2131952089;

        private style() {
        }
    }

    private R() {
    }
}
