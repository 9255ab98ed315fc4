/*
 * Decoder contract: a caller asks handles first, then decodes the source into a resource at the
 * given width and height, and either call may throw IOException.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  boolean handles(T source, Options options) throws IOException;

  Resource<Z> decode(T source, int width, int height, Options options)
          throws IOException;
}
