/*
 * Holds integer resource ids as literal numbers in the nested IntegerIds class. They do not read
 * from R, so they stay valid only while they match the generated resource table. Callers pass them
 * to getResources().getInteger(...), as LargeScreenRule does with dil and PhotoPagerPresenter does
 * with locked_percentage.
 */
package com.torvinor.ads;

public final class IntegerRes {

    public final static class IntegerIds {
        /**
         * Values run nearly consecutively from 2131492864 to 2131492908, one number per name.
         */
        public static final int abc_config_activityDefaultDur = 2131492865;
        public static final int abc_config_activityShortDur = 2131492866;
        /**
         * This entry is listed out of numeric order: it holds the lowest value, 2131492864, and
         * the two duration ids above it take 2131492865 and 2131492866.
         */
        public static final int abc_max_action_buttons = 2131492864;
        public static final int adi = 2131492867;
        public static final int age = 2131492868;
        public static final int age_restrictions = 2131492869;
        public static final int alcohol = 2131492870;
        public static final int cancel_button_image_alpha = 2131492871;
        public static final int columns = 2131492872;
        public static final int cp_badge_refresh_interval = 2131492873;
        public static final int cp_columns = 2131492874;
        public static final int cp_notification_cycle = 2131492875;
        public static final int cp_restrict_rows = 2131492876;
        public static final int cp_spacing = 2131492877;
        public static final int d = 2131492878;
        public static final int dil = 2131492879;
        public static final int gender = 2131492880;
        public static final int google_play_services_version = 2131492881;
        public static final int locked_percentage = 2131492882;
        /**
         * 2131492883 is skipped, so mc follows locked_percentage (2131492882) with 2131492884.
         */
        public static final int mc = 2131492884;
        public static final int na = 2131492885;
        public static final int nal = 2131492886;
        public static final int native_batch_size = 2131492887;
        public static final int native_freq = 2131492888;
        public static final int native_max_ads = 2131492889;
        public static final int native_max_life = 2131492890;
        public static final int native_throttled_batch_size = 2131492891;
        public static final int notification_delay = 2131492892;
        public static final int notification_dismiss_delay = 2131492893;
        public static final int notification_unlock_amount = 2131492894;
        public static final int of = 2131492895;
        public static final int orsci = 2131492896;
        public static final int ot = 2131492897;
        public static final int r = 2131492898;
        public static final int re = 2131492899;
        public static final int sb1 = 2131492900;
        public static final int sb2 = 2131492901;
        public static final int si1 = 2131492902;
        public static final int si2 = 2131492903;
        public static final int si3 = 2131492904;
        public static final int smoke = 2131492905;
        public static final int ss = 2131492906;
        /**
         * Eight of these names, including this one, d, mc and r, also appear with the same values
         * in ResourceIds.Integers, so a change here must be made there too.
         */
        public static final int status_bar_notification_info_maxnum = 2131492907;
        public static final int ul = 2131492908;
    }
}
