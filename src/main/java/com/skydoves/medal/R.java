package com.skydoves.medal;

public final class R {

    public static final class attr {
        public static final int degreeX = 2130968902;
        public static final int degreeZ = 2130968903;
        public static final int direction = 2130968910;
        public static final int loop = 2130969235;
        public static final int speed = 2130969522;
        public static final int turn = 2130969734;
        public static final int type = 2130969735;

        private attr() {
        }
    }

    public static final class id {
        public static final int children = 2131361990;
        public static final int left = 2131362222;
        public static final int parent = 2131362427;
        public static final int right = 2131362494;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MedalLayout_degreeX = 0;
        public static final int MedalLayout_degreeZ = 1;
        public static final int MedalLayout_direction = 2;
        public static final int MedalLayout_loop = 3;
        public static final int MedalLayout_speed = 4;
        public static final int MedalLayout_turn = 5;
        public static final int MedalLayout_type = 6;
        public static final int[] MedalLayout = {2130968902, 2130968903, 2130968910, 2130969235, 2130969522, 2130969734, 2130969735};

        private styleable() {
        }
    }

    private R() {
    }
}
