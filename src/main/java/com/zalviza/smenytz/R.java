package com.zalviza.smenytz;

public final class R {
    public static final class xml {
        public static final int widget1_info = 0x7f040000;
    }
    public static final class style {
        public static final int DarkTheme = 0x7f050000;
    }
    public static final class layout {
        public static final int widget1_layout = 0x7f030000;
    }
    public static final class id {
        public static final int widget1_imgnastaveni = 0x7f060006;
        public static final int widget1_imgpozadi = 0x7f060001;
        public static final int widget1_laktobdobi = 0x7f060005;
        public static final int widget1_laktporadi = 0x7f060003;
        public static final int widget1_laktsmena = 0x7f060002;
        public static final int widget1_laktsmeny = 0x7f060007;
        public static final int widget1_paktsmena = 0x7f060000;
        public static final int widget1_pbodpracovano = 0x7f060004;
    }
    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int pozadi_vysokopecar = 0x7f020001;
        public static final int widget1_paktsmena_background = 0x7f020002;
    }
    public static final class attr {
    }
}
