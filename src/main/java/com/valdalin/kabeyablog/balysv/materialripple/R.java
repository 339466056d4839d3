package com.valdalin.kabeyablog.balysv.materialripple;

public final class R {

    public static final class attr {

        public static final int mrl_rippleColor = 0x7f0100e8;

        public static final int mrl_rippleDimension = 0x7f0100e9;

        public static final int mrl_rippleOverlay = 0x7f0100ea;

        public static final int mrl_rippleAlpha = 0x7f0100eb;

        public static final int mrl_rippleDuration = 0x7f0100ec;

        public static final int mrl_rippleFadeDuration = 0x7f0100ed;

        public static final int mrl_rippleHover = 0x7f0100ee;

        public static final int mrl_rippleBackground = 0x7f0100ef;

        public static final int mrl_rippleDelayClick = 0x7f0100f0;

        public static final int mrl_ripplePersistent = 0x7f0100f1;

        public static final int mrl_rippleInAdapter = 0x7f0100f2;

        public static final int mrl_rippleRoundedCorners = 0x7f0100f3;

    }

    public static final class color {

        public static final int transparent = 0x7f0d0062;
    }

    public static final class styleable {

        public static final int[] MaterialRippleLayout = {0x7f0300e4, 0x7f0300e6,
                0x7f0300eb, 0x7f0300e2, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0300e3,
                0x7f0300e5, 0x7f0300ec, 0x7f0300ea, 0x7f0300ed};

        public static final int MaterialRippleLayout_mrl_rippleColor = 0x00000000;

        public static final int MaterialRippleLayout_mrl_rippleDimension = 0x00000001;

        public static final int MaterialRippleLayout_mrl_rippleOverlay = 0x00000002;

        public static final int MaterialRippleLayout_mrl_rippleAlpha = 0x00000003;

        public static final int MaterialRippleLayout_mrl_rippleDuration = 0x00000004;

        public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 0x00000005;

        public static final int MaterialRippleLayout_mrl_rippleHover = 0x00000006;

        public static final int MaterialRippleLayout_mrl_rippleBackground = 0x00000007;

        public static final int MaterialRippleLayout_mrl_rippleDelayClick = 0x00000008;

        public static final int MaterialRippleLayout_mrl_ripplePersistent = 0x00000009;

        public static final int MaterialRippleLayout_mrl_rippleInAdapter = 0x0000000a;

        public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 0x0000000b;

    }
}
