package data.mapper;

import coil.request.Options;

import okhttp3.HttpUrl;

/**
 * HttpUrl 객체를 문자열로 매핑하는 역할을 합니다.
 *
 * @see HttpUrl
 */
public final class HttpUrlMapper implements ValueMapper {
  @Override
  public Object map(Object data, Options options) {
    // Throws ClassCastException for anything but an HttpUrl; a null data fails at toString.
    return toUrlString((HttpUrl) data, options);
  }

  public String toUrlString(HttpUrl data, Options options) {
    return data.toString();
  }
}
