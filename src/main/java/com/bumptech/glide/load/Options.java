/*
 * Holds option values in a map keyed by Option. get falls back to the option's own default when no
 * value was stored. The disk cache key is built by handing each stored key and value, in index
 * order, to that option through f.
 */
package com.bumptech.glide.load;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  public final ArrayMap values = new CachedHashCodeArrayMap();

  public static void f(Option option, Object value,
                                   MessageDigest md) {
    option.g(value, md);
  }

  public Object get(Option option) {
    // An option that was never put returns option.c() rather than null, while an explicitly stored
    // null comes back as null.
    return values.containsKey(option) ? values.get(option) : option.c();
  }

  public void putAll(Options other) {
    values.h(other.values);
  }

  public Options remove(Option option) {
    values.remove(option);
    return this;
  }

  /**
   * Returns this so that puts can be chained; putting the same option again replaces the earlier
   * value.
   */
  public Options e(Option option, Object value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
            "values=" + values +
            '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only values that were put take part; the defaults that get falls back to never enter the
    // digest.
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.g(i);
      Object value = values.k(i);
      f(key, value, messageDigest);
    }
  }
}
