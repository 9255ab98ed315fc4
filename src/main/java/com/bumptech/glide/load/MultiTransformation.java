/*
 * Chains several transformations into one: transform feeds each step's output into the next step
 * in iteration order and returns the last result. An intermediate resource is recycled once the
 * following step has produced a different object, so only the caller's input and the final output
 * stay alive. Equality and hash code follow the wrapped collection, and the disk cache key is
 * built by passing the digest to every transformation in the same order.
 */
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation implements Transformation {

  /**
   * Holds either the varargs array wrapped by Arrays.asList or the caller's collection as given,
   * without copying it, so later changes to a passed collection show up here.
   */
  public final Collection transformations;

  @SafeVarargs
  public MultiTransformation(Transformation... transformationList) {
    // An empty chain is rejected here and in the collection constructor.
    if (transformationList.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    transformations = Arrays.asList(transformationList);
  }

  public MultiTransformation(Collection<? extends Transformation> transformationList) {
    if (transformationList.isEmpty()) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    transformations = transformationList;
  }

  @Override
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    // Example with steps A and B on input r: A returns a and r is kept; B returns b, and a is
    // recycled unless b is the same object; b is returned.
    Resource previous = resource;
    for (Transformation t : (Collection<Transformation>) transformations) {
      Resource transformed = t.transform(context, previous, outWidth, outHeight);
      // Recycle intermediate results, but never the original input or the latest output.
      if (previous != null
              && !previous.equals(resource)
              && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof MultiTransformation) {
      MultiTransformation that = (MultiTransformation) other;
      // When both sides hold lists, the comparison goes element by element, so A then B is not
      // equal to B then A.
      return transformations.equals(that.transformations);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation transformation : (Collection<Transformation>) transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
