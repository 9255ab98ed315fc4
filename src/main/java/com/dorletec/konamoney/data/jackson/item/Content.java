/*
 * Carries one content item from the API, with title, dates, location, images, link data and splash
 * settings, and can be passed between Android components as a Parcelable. Jackson builds it
 * through the no-argument constructor and setters. writeToParcel and the Parcel constructor
 * flatten and rebuild the same nineteen fields in one fixed order. The link type is kept as raw
 * text and is converted to ContentType2 only when read, so whatever text arrived passes through a
 * parcel round trip unchanged.
 */
package com.dorletec.konamoney.data.jackson.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.ContentType2;

/**
 * API 공통 컨텐츠
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Content implements Parcelable {
    long id;
    long startDate;
    long endDate;
    String title;
    String titleSub;
    String description;
    String linkType;//ContentType2
    String linkData;
    double longitude;
    double latitude;
    String address;
    String pin;//핀
    int isPeriod;//기간설정
    Image image;
    LinkImage linkImage;
    String linkTitle;
    int minVersionCode;
    Image splashImage;
    int splashTime;

    /**
     * Needed because otherwise the Parcel constructor below would be the only one, and Jackson
     * needs a no-argument constructor to create the object before it sets fields.
     */
    public Content() {
    }


    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public int getIsPeriod() {
        return isPeriod;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLinkData() {
        return linkData;
    }

    public LinkImage getLinkImage() {
        return linkImage;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    /**
     * Converts the stored text on every call, so the result depends on ContentType2.getType.
     * setLinkType takes the raw String, not the enum.
     */
    public ContentType2 getLinkType() {
        return ContentType2.getType(linkType);
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getPin() {
        return pin;
    }

    public Image getSplashImage() {
        return splashImage;
    }

    public int getSplashTime() {
        return splashTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setIsPeriod(int isPeriod) {
        this.isPeriod = isPeriod;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkData(String linkData) {
        this.linkData = linkData;
    }

    public void setLinkImage(LinkImage linkImage) {
        this.linkImage = linkImage;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    /**
     * Takes raw text; it is not checked against ContentType2 until getLinkType is called.
     */
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSplashImage(Image splashImage) {
        this.splashImage = splashImage;
    }

    public void setSplashTime(int splashTime) {
        this.splashTime = splashTime;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSub(String titleSub) {
        this.titleSub = titleSub;
    }



    /**
     * Android calls createFromParcel to rebuild a Content through the Parcel constructor, and
     * newArray when it needs a typed array of a given size.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The write order here must match the read order in Content(Parcel) exactly, one call per
        // field. Adding, removing or reordering a field on only one side shifts every later read
        // and corrupts the rebuilt object.
        out.writeLong(this.id);
        out.writeLong(this.startDate);
        out.writeLong(this.endDate);
        out.writeString(this.title);
        out.writeString(this.titleSub);
        out.writeString(this.description);
        out.writeString(this.linkType);
        out.writeString(this.linkData);
        out.writeDouble(this.longitude);
        out.writeDouble(this.latitude);
        out.writeString(this.address);
        out.writeString(this.pin);
        out.writeInt(this.isPeriod);
        // writeParcelable also records the object's class, and a null image is written as a null
        // marker, so the matching readParcelable gives back null.
        out.writeParcelable(this.image, flags);
        out.writeParcelable(this.linkImage, flags);
        out.writeString(this.linkTitle);
        out.writeInt(this.minVersionCode);
        out.writeParcelable(this.splashImage, flags);
        out.writeInt(this.splashTime);
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them; any change there must be
     * mirrored here.
     */
    public Content(Parcel in) {
        this.id = in.readLong();
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.title = in.readString();
        this.titleSub = in.readString();
        this.description = in.readString();
        this.linkType = in.readString();
        this.linkData = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.address = in.readString();
        this.pin = in.readString();
        this.isPeriod = in.readInt();
        // The class loader lets readParcelable find the Image class to rebuild the nested object.
        // splashImage below uses the same loader because it is also an Image.
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.linkImage = in.readParcelable(LinkImage.class.getClassLoader());
        this.linkTitle = in.readString();
        this.minVersionCode = in.readInt();
        this.splashImage = in.readParcelable(Image.class.getClassLoader());
        this.splashTime = in.readInt();
    }

}
