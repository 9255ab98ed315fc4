/*
 * Fixed string keys for a dotted-line source, layer and pattern image; each getter returns its
 * constant, so the field and the getter give the same string.
 */
package app.parking;

/**
 * 점선 소스, 레이어, 패턴 이미지에 쓰이는 ID 모음
 */
public abstract class DotLineIds {
  public static final String SOURCE_ID = "_dot_line_source_id";
  public static final String LAYER_ID = "_dot_line_layer_id";
  public static final String PATTERN_IMAGE = "_dot_line_pattern_image";

  public static final String getLayerId() {
    return LAYER_ID;
  }

  public static final String getPatternImage() {
    return PATTERN_IMAGE;
  }

  public static final String getSourceId() {
    return SOURCE_ID;
  }
}
