package com.obvirio.jdulifemerch;

/**
 * The attribute arrays the custom widgets read (res/values/attrs.xml); each widget reads them by
 * index in the declared order.
 */
public final class AppAttrs {
    private AppAttrs() {
    }

    public static final class Styleables {
        public static final int[] TimePeriodView = R.styleable.TimePeriodView;
        public static final int[] HorizontalFlowLayout = R.styleable.HorizontalFlowLayout;
        public static final int[] LineView = R.styleable.LineView;

        private Styleables() {
        }
    }
}
