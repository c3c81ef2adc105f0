package ru.belvifen.europa;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.belvifen.europa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "2.2.3";
  public static final String YANDEX_API_KEY = "YOUR_YANDEX_API_KEY";
  public static final String BASE_URL = System.getProperty("europa.baseUrl", "https://api.radio-station.example");
}
