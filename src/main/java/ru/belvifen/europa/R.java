package ru.belvifen.europa;

public final class R {
    private R() {}

    public static final class attr {
        public static int aspectRatio = 0x7f040048;
        public static int spanCount = 0x7f040469;

        private attr() {}
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int brown = 0x7f060028;
        public static int colorAccent = 0x7f060035;
        public static int colorPrimary = 0x7f060036;
        public static int colorPrimaryDark = 0x7f060037;
        public static int event_yellow = 0x7f060070;
        public static int gray_a0a0a0 = 0x7f06007b;
        public static int gray_b3b3b3 = 0x7f06007c;
        public static int gray_b8b8b8 = 0x7f06007d;
        public static int ic_launcher_background = 0x7f060080;
        public static int white = 0x7f060315;

        private color() {}
    }

    public static final class dimen {
        public static int dimen_12 = 0x7f070090;
        public static int dimen_16 = 0x7f070091;
        public static int dimen_2 = 0x7f070092;
        public static int dimen_24 = 0x7f070093;
        public static int dimen_32 = 0x7f070094;
        public static int dimen_36 = 0x7f070095;
        public static int dimen_4 = 0x7f070096;
        public static int dimen_40 = 0x7f070097;
        public static int dimen_48 = 0x7f070098;
        public static int dimen_56 = 0x7f070099;
        public static int dimen_8 = 0x7f07009a;
        public static int viewpager_current_item_horizontal_margin = 0x7f07035c;
        public static int viewpager_next_item_visible = 0x7f07035d;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_select_podcast = 0x7f08007c;
        public static int ic_arrow_down = 0x7f0800f1;
        public static int ic_close = 0x7f0800fb;
        public static int ic_default_station = 0x7f0800fc;
        public static int ic_drop_down = 0x7f0800fd;
        public static int ic_launcher_background = 0x7f0800ff;
        public static int ic_launcher_foreground = 0x7f080100;
        public static int ic_list = 0x7f080101;
        public static int ic_logo = 0x7f080102;
        public static int ic_love_black = 0x7f080103;
        public static int ic_notification_pause = 0x7f08010b;
        public static int ic_notification_play = 0x7f08010c;
        public static int ic_pause = 0x7f08010d;
        public static int ic_pause_small = 0x7f08010e;
        public static int ic_play = 0x7f08010f;
        public static int ic_play_circle = 0x7f080110;
        public static int ic_play_podcast = 0x7f080111;
        public static int ic_play_small = 0x7f080112;
        public static int ic_radio_tower = 0x7f080113;
        public static int ic_ripple = 0x7f080114;
        public static int ic_song_placeholder = 0x7f080116;
        public static int ic_statusbar_play = 0x7f080117;
        public static int ic_time_back_30 = 0x7f080118;
        public static int ic_time_forward_30 = 0x7f080119;
        public static int icon_logo_road = 0x7f08011a;
        public static int pic_no_cover = 0x7f080166;
        public static int player_gradient = 0x7f080167;
        public static int podcasts_gradient = 0x7f080168;
        public static int road_default_station = 0x7f08016a;

        private drawable() {}
    }

    public static final class font {
        public static int montserrat_black = 0x7f090000;
        public static int montserrat_bold = 0x7f090001;
        public static int montserrat_extra_bold = 0x7f090002;
        public static int montserrat_medium = 0x7f090003;
        public static int montserrat_regular = 0x7f090004;
        public static int montserrat_semi_bold = 0x7f090005;
        public static int roboto_condensed_bold = 0x7f090006;
        public static int roboto_condensed_bold_italic = 0x7f090007;
        public static int roboto_condensed_italic = 0x7f090008;
        public static int roboto_condensed_light = 0x7f090009;
        public static int roboto_condensed_light_italic = 0x7f09000a;
        public static int roboto_condensed_regular = 0x7f09000b;

        private font() {}
    }

    public static final class id {
        public static int action_splash_to_pager = 0x7f0a0044;
        public static int adsLayout = 0x7f0a004b;
        public static int artistView = 0x7f0a0057;
        public static int categoryNameView = 0x7f0a0075;
        public static int cityView = 0x7f0a0082;
        public static int closeButton = 0x7f0a0089;
        public static int closeView = 0x7f0a008a;
        public static int contentView = 0x7f0a0094;
        public static int currentEpisodeDateView = 0x7f0a009b;
        public static int currentEpisodeDescriptionView = 0x7f0a009c;
        public static int delimiterView = 0x7f0a00a7;
        public static int episodeDateView = 0x7f0a00ce;
        public static int episodeNameView = 0x7f0a00cf;
        public static int episodesView = 0x7f0a00d0;
        public static int eventLayout = 0x7f0a00d8;
        public static int eventView = 0x7f0a00d9;
        public static int fragmentContainerView = 0x7f0a011f;
        public static int frequencyLayout = 0x7f0a0121;
        public static int frequencyView = 0x7f0a0122;
        public static int imageView = 0x7f0a0141;
        public static int mainPager = 0x7f0a015b;
        public static int nav_pager = 0x7f0a019b;
        public static int nav_splash = 0x7f0a019c;
        public static int newsImageView = 0x7f0a01a7;
        public static int newsItemsView = 0x7f0a01a8;
        public static int nextSongLabelView = 0x7f0a01a9;
        public static int nextSongListView = 0x7f0a01aa;
        public static int playImageView = 0x7f0a01d6;
        public static int playLayout = 0x7f0a01d7;
        public static int playListView = 0x7f0a01d8;
        public static int playerView = 0x7f0a01d9;
        public static int playlistImageView = 0x7f0a01da;
        public static int podcastNameView = 0x7f0a01db;
        public static int podcastsTitleView = 0x7f0a01dc;
        public static int progressBar = 0x7f0a01e1;
        public static int progressLayout = 0x7f0a01e2;
        public static int regionsView = 0x7f0a01e9;
        public static int rootActivityLayout = 0x7f0a01f0;
        public static int songImageView = 0x7f0a021d;
        public static int songView = 0x7f0a021e;
        public static int splashImageView = 0x7f0a0224;
        public static int stationTitleView = 0x7f0a0235;
        public static int stationsView = 0x7f0a0236;
        public static int timeBackImageView = 0x7f0a025f;
        public static int timeForwardImageView = 0x7f0a0260;
        public static int titleView = 0x7f0a0263;
        public static int towerImageView = 0x7f0a0269;
        public static int webView = 0x7f0a0281;

        private id() {}
    }

    public static final class layout {
        public static int activity_root = 0x7f0d001c;
        public static int dialog_event = 0x7f0d002f;
        public static int dialog_news_detail = 0x7f0d0030;
        public static int dialog_playlist = 0x7f0d0031;
        public static int dialog_select_region = 0x7f0d0032;
        public static int fragment_news = 0x7f0d003f;
        public static int fragment_pager = 0x7f0d0040;
        public static int fragment_player = 0x7f0d0041;
        public static int fragment_podcast = 0x7f0d0042;
        public static int fragment_splash = 0x7f0d0043;
        public static int fragment_web = 0x7f0d0044;
        public static int item_episode = 0x7f0d0049;
        public static int item_news = 0x7f0d004a;
        public static int item_playlist = 0x7f0d004b;
        public static int item_podcast = 0x7f0d004c;
        public static int item_region_station = 0x7f0d004d;
        public static int item_station = 0x7f0d004e;
        public static int layout_frequency = 0x7f0d004f;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 0x7f100000;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 0x7f13001c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130030;
        public static int default_web_client_id = 0x7f130045;
        public static int firebase_database_url = 0x7f130089;
        public static int gcm_defaultSenderId = 0x7f13008a;
        public static int google_api_key = 0x7f13008b;
        public static int google_app_id = 0x7f13008c;
        public static int google_crash_reporting_api_key = 0x7f13008d;
        public static int google_storage_bucket = 0x7f13008e;
        public static int news_title = 0x7f1300f8;
        public static int notification_channel_description = 0x7f1300fa;
        public static int notification_channel_id = 0x7f1300fb;
        public static int notification_channel_name = 0x7f1300fc;
        public static int player_event = 0x7f130102;
        public static int player_event_info = 0x7f130103;
        public static int playlist_next = 0x7f130104;
        public static int playlist_title = 0x7f130105;
        public static int podcast_title = 0x7f130106;
        public static int project_id = 0x7f130108;

        private string() {}
    }

    public static final class style {
        public static int Montserrat = 0x7f140156;
        public static int Montserrat_Bold = 0x7f140157;
        public static int Montserrat_Bold_AllCaps = 0x7f140158;
        public static int Montserrat_Medium = 0x7f140159;
        public static int Montserrat_Medium_AllCaps = 0x7f14015a;
        public static int Montserrat_Regular = 0x7f14015b;
        public static int Montserrat_Regular_AllCaps = 0x7f14015c;
        public static int Radio7ListPopupWindowStyle = 0x7f14018a;
        public static int Roboto = 0x7f14018b;
        public static int RobotoCondensed = 0x7f140194;
        public static int RobotoCondensed_Bold = 0x7f140195;
        public static int RobotoCondensed_Bold_AllCaps = 0x7f140196;
        public static int RobotoCondensed_Regular = 0x7f140197;
        public static int RobotoCondensed_Regular_AllCaps = 0x7f140198;
        public static int Roboto_Black = 0x7f14018c;
        public static int Roboto_Black_AllCaps = 0x7f14018d;
        public static int Roboto_Bold = 0x7f14018e;
        public static int Roboto_Bold_AllCaps = 0x7f14018f;
        public static int Roboto_Medium = 0x7f140190;
        public static int Roboto_Medium_AllCaps = 0x7f140191;
        public static int Roboto_Regular = 0x7f140192;
        public static int Roboto_Regular_AllCaps = 0x7f140193;
        public static int Theme_EdgeDialog = 0x7f140286;
        public static int Theme_RadioRoad = 0x7f1402d1;

        private style() {}
    }

    public static final class styleable {
        public static int SpannedGridLayoutManager_android_orientation;
        public static int SpannedGridLayoutManager_aspectRatio = 0x00000001;
        public static int SpannedGridLayoutManager_spanCount = 0x00000002;
        public static int[] SpannedGridLayoutManager = new int[] {
            0x010100c4,
            0x7f040048,
            0x7f040469
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;

        private xml() {}
    }
}
