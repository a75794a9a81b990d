package com.bridero.arcadegame.nessemulator.mame;

/**
 * Wrapper class for R.java
 */
public final class R {
  private R() {
  }

  /**
   * Wrapper class for R.color.java
   */
  public static final class color {
    public static final int black = 2131099682;

    public static final int purple_200 = 2131099751;

    public static final int purple_500 = 2131099752;

    public static final int purple_700 = 2131099753;

    public static final int teal_200 = 2131099769;

    public static final int teal_700 = 2131099770;

    public static final int white = 2131099773;

    private color() {
    }
  }

  /**
   * Wrapper class for R.drawable.java
   */
  public static final class drawable {
    public static final int banner = 2131230804;

    public static final int green_gradient = 2131230884;

    public static final int ic_launcher_background = 2131230885;

    public static final int ic_launcher_foreground = 2131230886;

    private drawable() {
    }
  }

  /**
   * Wrapper class for R.id.java
   */
  public static final class id {
    public static final int adView = 2131296323;

    public static final int appLodo = 2131296330;

    public static final int detailview = 2131296359;

    public static final int imageView = 2131296381;

    public static final int linearLayout1 = 2131296389;

    public static final int offline = 2131296408;

    public static final int online = 2131296413;

    private id() {
    }
  }

  /**
   * Wrapper class for R.layout.java
   */
  public static final class layout {
    public static final int main_activity = 2131492901;

    public static final int splash_screen = 2131492923;

    private layout() {
    }
  }

  /**
   * Wrapper class for R.mipmap.java
   */
  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {
    }
  }

  /**
   * Wrapper class for R.raw.java
   */
  public static final class raw {
    public static final int sfiii3n = 2131689477;

    private raw() {
    }
  }

  /**
   * Wrapper class for R.string.java
   */
  public static final class string {
    public static final int AddmobBanner = 2131755008;

    public static final int AddmobIntersitial = 2131755009;

    public static final int AdmobAppID = 2131755010;

    public static final int ad_attribution = 2131755038;

    public static final int app_name = 2131755041;

    private string() {
    }
  }

  /**
   * Wrapper class for R.style.java
   */
  public static final class style {
    public static final int Theme_FinalFight = 2131820817;

    private style() {
    }
  }
}
