/*
 * Immutable value holding an image's pixel ratio, width, height and x/y position. equals, hashCode
 * and toString all use the same five int fields, so equal instances hash alike and print alike.
 */
package app.parking;

public final class ParkingImageInfo {
  public final int pixelRatio;
  public final int width;
  public final int x;
  public final int y;
  public final int height;

  public ParkingImageInfo(int pixelRatio, int width, int x, int y, int height) {
    this.pixelRatio = pixelRatio;
    this.width = width;
    this.x = x;
    this.y = y;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ParkingImageInfo)) {
      return false;
    } else {
      // Fields are compared in the same order hashCode folds them, and the first mismatch returns
      // false.
      ParkingImageInfo info = (ParkingImageInfo)other;
      if (this.pixelRatio != info.pixelRatio) {
        return false;
      } else if (this.width != info.width) {
        return false;
      } else if (this.x != info.x) {
        return false;
      } else if (this.y != info.y) {
        return false;
      } else {
        return this.height == info.height;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.pixelRatio;
    // Folds pixelRatio, width, x, y, then height with multiplier 31 in int arithmetic, which wraps
    // silently on overflow; with all fields 1 this gives 32, 993, 30784, then 954305.
    int hash = ((result * 31 + this.width) * 31 + this.x) * 31 + this.y;
    return hash * 31 + this.height;
  }

  @Override
  public String toString() {
    int pixelRatioValue = this.pixelRatio;
    int widthValue = this.width;
    int xValue = this.x;
    int yValue = this.y;
    int heightValue = this.height;
    return "ParkingImageInfo(pixelRatio=" + pixelRatioValue + ", width=" + widthValue + ", x=" + xValue + ", y=" + yValue + ", height=" + heightValue + ")";
  }
}
