package data.mapper;

import coil.request.Options;

/**
 * 값을 매핑하는 인터페이스입니다.
 */
public interface ValueMapper {
  /**
   * Implementations here cast data unchecked, so callers must pass the type each mapper expects.
   */
  Object map(Object data, Options options);
}
