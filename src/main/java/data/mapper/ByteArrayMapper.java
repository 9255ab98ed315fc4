/*
 * Turns byte arrays into ByteBuffers for the ValueMapper contract; options are not used.
 */
package data.mapper;

import coil.request.Options;

import java.nio.ByteBuffer;

/**
 * 바이트 배열을 ByteBuffer 객체로 매핑하는 역할을 합니다.
 */
public final class ByteArrayMapper implements ValueMapper {
  @Override
  public Object map(Object data, Options options) {
    // Input that is not a byte[] throws ClassCastException here.
    return toByteBuffer((byte[]) data, options);
  }

  public ByteBuffer toByteBuffer(byte[] data, Options options) {
    // The buffer wraps the array itself.
    return ByteBuffer.wrap(data);
  }
}
