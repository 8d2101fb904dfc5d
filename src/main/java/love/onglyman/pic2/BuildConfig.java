package love.onglyman.pic2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
