package com.example.profxmeta;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int whoops = 0x7f0e006d;
        public static final int app_name = 0x7f0e001b;
        public static final int retry1 = 0x7f0e006a;
        public static final int no_internet = 0x7f0e0062;
        public static final int powered_by_hidden_web_solutions = 0x7f0e0069;
        public static final int no_internet_connection_found_check_your_internet = 0x7f0e0063;
        public static final int whoops1 = 0x7f0e006e;
    }

    public static final class drawable {
        private drawable() {}

        public static final int white_logo = 0x7f070097;
        public static final int no_connection1 = 0x7f070086;
        public static final int label = 0x7f07006e;
        public static final int fx1 = 0x7f070067;
        public static final int noint = 0x7f070087;
        public static final int fx = 0x7f070066;
        public static final int logoicn = 0x7f07006f;
        public static final int favicon = 0x7f070065;
        public static final int no_con = 0x7f070085;
        public static final int color_logo = 0x7f07005f;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher_foreground = 0x7f0c0001;
        public static final int ic_launcher_round = 0x7f0c0002;
        public static final int ic_launcher = 0x7f0c0000;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
        public static final int activity_second = 0x7f0b001d;

    }

    public static final class color {
        private color() {}

        public static final int teal_200 = 0x7f0500cf;
        public static final int teal_700 = 0x7f0500d0;
        public static final int black = 0x7f050021;
        public static final int ic_launcher_background = 0x7f05005f;
        public static final int purple_500 = 0x7f0500c0;
        public static final int purple_200 = 0x7f0500bf;
        public static final int purple_700 = 0x7f0500c1;
        public static final int white = 0x7f0500d5;

    }

    public static final class id {
        private id() {}

        public static final int button = 0x7f080058;
        public static final int imageView2 = 0x7f0800bf;
        public static final int imageView4 = 0x7f0800c0;
        public static final int myweb = 0x7f080107;
        public static final int refreshLayout = 0x7f08012c;
        public static final int progressBar2 = 0x7f080126;

    }

    public static final class style {
        private style() {}

        public static final int Theme_profxmeta = 0x7f0f01d3;
        public static final int Theme_OctaFxdouble = 0x7f0f01d2;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f110000;
        public static final int data_extraction_rules = 0x7f110001;
    }
}
