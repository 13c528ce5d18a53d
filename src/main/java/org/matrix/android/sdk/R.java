package org.matrix.android.sdk;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() {}

        // Verification
        public static int ic_verification_aeroplane = 2131165546;
        public static int ic_verification_anchor = 2131165547;
        public static int ic_verification_apple = 2131165548;
        public static int ic_verification_ball = 2131165549;
        public static int ic_verification_banana = 2131165550;
        public static int ic_verification_bell = 2131165551;
        public static int ic_verification_bicycle = 2131165552;
        public static int ic_verification_book = 2131165553;
        public static int ic_verification_butterfly = 2131165554;
        public static int ic_verification_cactus = 2131165555;
        public static int ic_verification_cake = 2131165556;
        public static int ic_verification_cat = 2131165557;
        public static int ic_verification_clock = 2131165558;
        public static int ic_verification_cloud = 2131165559;
        public static int ic_verification_corn = 2131165560;
        public static int ic_verification_dog = 2131165561;
        public static int ic_verification_elephant = 2131165562;
        public static int ic_verification_fire = 2131165563;
        public static int ic_verification_fish = 2131165564;
        public static int ic_verification_flag = 2131165565;
        public static int ic_verification_flower = 2131165566;
        public static int ic_verification_folder = 2131165567;
        public static int ic_verification_gift = 2131165568;
        public static int ic_verification_glasses = 2131165569;
        public static int ic_verification_globe = 2131165570;
        public static int ic_verification_guitar = 2131165571;
        public static int ic_verification_hammer = 2131165572;
        public static int ic_verification_hat = 2131165573;
        public static int ic_verification_headphones = 2131165574;
        public static int ic_verification_heart = 2131165575;
        public static int ic_verification_horse = 2131165576;
        public static int ic_verification_hourglass = 2131165577;
        public static int ic_verification_key = 2131165578;
        public static int ic_verification_light_bulb = 2131165579;
        public static int ic_verification_lion = 2131165580;
        public static int ic_verification_lock = 2131165581;
        public static int ic_verification_moon = 2131165582;
        public static int ic_verification_mushroom = 2131165583;
        public static int ic_verification_octopus = 2131165584;
        public static int ic_verification_panda = 2131165585;
        public static int ic_verification_paperclip = 2131165586;
        public static int ic_verification_pencil = 2131165587;
        public static int ic_verification_penguin = 2131165588;
        public static int ic_verification_phone = 2131165589;
        public static int ic_verification_pig = 2131165590;
        public static int ic_verification_pin = 2131165591;
        public static int ic_verification_pizza = 2131165592;
        public static int ic_verification_rabbit = 2131165593;
        public static int ic_verification_robot = 2131165594;
        public static int ic_verification_rocket = 2131165595;
        public static int ic_verification_rooster = 2131165596;
        public static int ic_verification_santa = 2131165597;
        public static int ic_verification_scissors = 2131165598;
        public static int ic_verification_smiley = 2131165599;
        public static int ic_verification_spanner = 2131165600;
        public static int ic_verification_strawberry = 2131165601;
        public static int ic_verification_thumbs_up = 2131165602;
        public static int ic_verification_train = 2131165603;
        public static int ic_verification_tree = 2131165604;
        public static int ic_verification_trophy = 2131165605;
        public static int ic_verification_trumpet = 2131165606;
        public static int ic_verification_turtle = 2131165607;
        public static int ic_verification_umbrella = 2131165608;
        public static int ic_verification_unicorn = 2131165609;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132082694;
        public static int sdk_provider_paths = 2132082697;
    }

    public static final class string {
        private string() {}

        public static int verification_emoji_aeroplane = 2131886768;
        public static int verification_emoji_anchor = 2131886769;
        public static int verification_emoji_apple = 2131886770;
        public static int verification_emoji_ball = 2131886771;
        public static int verification_emoji_banana = 2131886772;
        public static int verification_emoji_bell = 2131886773;
        public static int verification_emoji_bicycle = 2131886774;
        public static int verification_emoji_book = 2131886775;
        public static int verification_emoji_butterfly = 2131886776;
        public static int verification_emoji_cactus = 2131886777;
        public static int verification_emoji_cake = 2131886778;
        public static int verification_emoji_cat = 2131886779;
        public static int verification_emoji_clock = 2131886780;
        public static int verification_emoji_cloud = 2131886781;
        public static int verification_emoji_corn = 2131886782;
        public static int verification_emoji_dog = 2131886783;
        public static int verification_emoji_elephant = 2131886784;
        public static int verification_emoji_fire = 2131886785;
        public static int verification_emoji_fish = 2131886786;
        public static int verification_emoji_flag = 2131886787;
        public static int verification_emoji_flower = 2131886788;
        public static int verification_emoji_folder = 2131886789;
        public static int verification_emoji_gift = 2131886790;
        public static int verification_emoji_glasses = 2131886791;
        public static int verification_emoji_globe = 2131886792;
        public static int verification_emoji_guitar = 2131886793;
        public static int verification_emoji_hammer = 2131886794;
        public static int verification_emoji_hat = 2131886795;
        public static int verification_emoji_headphones = 2131886796;
        public static int verification_emoji_heart = 2131886797;
        public static int verification_emoji_horse = 2131886798;
        public static int verification_emoji_hourglass = 2131886799;
        public static int verification_emoji_key = 2131886800;
        public static int verification_emoji_light_bulb = 2131886801;
        public static int verification_emoji_lion = 2131886802;
        public static int verification_emoji_lock = 2131886803;
        public static int verification_emoji_moon = 2131886804;
        public static int verification_emoji_mushroom = 2131886805;
        public static int verification_emoji_octopus = 2131886806;
        public static int verification_emoji_panda = 2131886807;
        public static int verification_emoji_paperclip = 2131886808;
        public static int verification_emoji_pencil = 2131886809;
        public static int verification_emoji_penguin = 2131886810;
        public static int verification_emoji_pig = 2131886811;
        public static int verification_emoji_pin = 2131886812;
        public static int verification_emoji_pizza = 2131886813;
        public static int verification_emoji_rabbit = 2131886814;
        public static int verification_emoji_robot = 2131886815;
        public static int verification_emoji_rocket = 2131886816;
        public static int verification_emoji_rooster = 2131886817;
        public static int verification_emoji_santa = 2131886818;
        public static int verification_emoji_scissors = 2131886819;
        public static int verification_emoji_smiley = 2131886820;
        public static int verification_emoji_spanner = 2131886821;
        public static int verification_emoji_strawberry = 2131886822;
        public static int verification_emoji_telephone = 2131886823;
        public static int verification_emoji_thumbs_up = 2131886824;
        public static int verification_emoji_train = 2131886825;
        public static int verification_emoji_tree = 2131886826;
        public static int verification_emoji_trophy = 2131886827;
        public static int verification_emoji_trumpet = 2131886828;
        public static int verification_emoji_turtle = 2131886829;
        public static int verification_emoji_umbrella = 2131886830;
        public static int verification_emoji_unicorn = 2131886831;
    }

}
