/*
 * Holds an image link with its size, either filled by Jackson or rebuilt from an Android Parcel.
 * getUrl puts an optional prefix, empty by default, in front of the stored url. writeToParcel and
 * the Parcel constructor must handle the four fields in the same order (url, width, height,
 * preFix), or values land in the wrong fields.
 */
package com.dorletec.konamoney.data.jackson.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties( ignoreUnknown = true )
public class LinkImage implements Serializable, Parcelable
{
  String  url;
  int     width;
  int     height;
  String  preFix = "";

  public int getHeight()
  {
    return height;
  }

  public String getUrl()
  {
    // Example: with preFix "" and url "a.png" this returns "a.png"; after setPreFix("img/") the
    // same url gives "img/a.png". A null url appears as the text null.
    return preFix + url;
  }

  public int getWidth()
  {
    return width;
  }

  public void setHeight( int height )
  {
    this.height = height;
  }

  public void setPreFix( String preFix )
  {
    this.preFix = preFix;
  }

  public void setUrl( String url )
  {
    this.url = url;
  }

  public void setWidth( int width )
  {
    this.width = width;
  }

  @Override
  public String toString()
  {
    // Shows url and preFix separately, not the joined value that getUrl returns.
    return "LinkImage{" +
            "url='" + url + '\'' +
            ", width=" + width +
            ", height=" + height +
            ", preFix='" + preFix + '\'' +
            '}';
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(url);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeString(preFix);
  }

  public LinkImage() {}

  public LinkImage(Parcel in)
  {
    url = in.readString();
    width = in.readInt();
    height = in.readInt();
    preFix = in.readString();
  }

  public static final Parcelable.Creator<LinkImage> CREATOR = new Parcelable.Creator<LinkImage>()
  {
    @Override
    public LinkImage createFromParcel(Parcel source)
    {
      return new LinkImage(source);
    }

    @Override
    public LinkImage[] newArray(int size)
    {
      return new LinkImage[size];
    }
  };
}
