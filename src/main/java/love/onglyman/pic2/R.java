package love.onglyman.pic2;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int image_thumbnail_size=0x7f040002;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int close=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int m1=0x7f020003;
        public static final int m2=0x7f020004;
        public static final int m3=0x7f020005;
        public static final int m4=0x7f020006;
        public static final int scelect_left=0x7f020007;
        public static final int scelect_right=0x7f020008;
        public static final int turn_left_normal=0x7f020009;
        public static final int turn_left_pressed=0x7f02000a;
        public static final int turn_right_normal=0x7f02000b;
        public static final int turn_right_pressed=0x7f02000c;
    }
    public static final class id {
        public static final int bt_back=0x7f080001;
        public static final int gridimage=0x7f080005;
        public static final int gridview=0x7f080004;
        public static final int iv_content=0x7f080000;
        public static final int iv_left=0x7f080002;
        public static final int iv_right=0x7f080003;
        public static final int menu_settings=0x7f080006;
    }
    public static final class layout {
        public static final int activity_image_zoom=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int grid_image=0x7f030002;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int menu_settings=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
