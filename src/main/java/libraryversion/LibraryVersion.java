/*
 * Pairs a library name with a version; create returns the concrete value implementation.
 */
package libraryversion;

public abstract class LibraryVersion {

   public abstract String libraryName();

   public abstract String version();

   public static LibraryVersion create(String libraryName, String version) {
      return new LibraryVersionImpl(libraryName, version);
   }
}
