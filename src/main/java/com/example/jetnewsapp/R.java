package com.example.jetnewsapp;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f040002;

    public static int ic_launcher_background=0x7f040005;

    public static int purple_200=0x7f040008;

    public static int purple_500=0x7f040009;

    public static int purple_700=0x7f04000a;

    public static int teal_200=0x7f04000b;

    public static int teal_700=0x7f04000c;

    public static int white=0x7f04000f;
  }

  public static final class drawable {
    private drawable() {}

    public static int background=0x7f060002;

    public static int business=0x7f060003;

    public static int gas_station=0x7f060004;

    public static int ic_arrow_left=0x7f060005;

    public static int ic_arrow_right=0x7f060006;

    public static int ic_back=0x7f060007;

    public static int ic_jetnews_logo=0x7f06000e;

    public static int ic_launcher_background=0x7f06000f;

    public static int ic_launcher_foreground=0x7f060010;

    public static int ic_menu=0x7f060011;

    public static int ic_search=0x7f060012;

    public static int newspaper=0x7f060013;

    public static int newspaper_logo=0x7f060014;

    public static int scarlett=0x7f060022;

    public static int tech=0x7f060023;

    public static int vintage_car=0x7f060024;
  }

  public static final class font {
    private font() {}

    public static int calisto_mt_std=0x7f070000;

    public static int roboto_slab_medium=0x7f070001;

    public static int rockwell_std_bold=0x7f070002;

    public static int rockwell_std_condensed=0x7f070003;

    public static int rockwell_std_light=0x7f070004;

    public static int rockwell_std_regular=0x7f070005;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0b0000;

    public static int ic_launcher_foreground=0x7f0b0001;

    public static int ic_launcher_round=0x7f0b0002;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f0c0001;

    public static int home_title=0x7f0c0034;

    public static int read_full_article=0x7f0c003e;

    public static int saved_title=0x7f0c003f;

    public static int splash_desc=0x7f0c0043;

    public static int start_reading=0x7f0c0044;
  }

  public static final class style {
    private style() {}

    public static int Theme_JetNewsApp=0x7f0d0008;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f0f0000;

    public static int data_extraction_rules=0x7f0f0001;
  }
}
