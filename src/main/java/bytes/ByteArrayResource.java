/*
 * Wraps a non-null byte array as a Glide Resource whose reported size is the array length; recycle
 * does nothing, so the array stays usable after release.
 */
package bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
   public final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      // A null array fails here with an exception, so get() and getSize() can rely on a non-null
      // array.
      this.bytes = Preconditions.checkNotNull(bytes);
   }

   /** Returns the size in bytes of the current byte array. */
   @Override
   public int getSize() {
      return bytes.length;
   }

   @Override
   public void recycle() {
      // Do nothing.
   }

   @NonNull
   @Override
   public Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @NonNull
   @Override
   public byte[] get() {
      return bytes;
   }
}
