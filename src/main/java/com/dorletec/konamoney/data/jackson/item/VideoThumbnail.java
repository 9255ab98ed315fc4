/*
 * Describes a video thumbnail with its URL, size and a prefix that is joined to the URL on read.
 * Jackson fills it from JSON, and Parcelable lets Android pass it between components.
 * writeToParcel and the Parcel constructor must use the same field order.
 */
package com.dorletec.konamoney.data.jackson.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoThumbnail implements Parcelable {
    String url;
    int width;
    int height;
    String prefix;

    public VideoThumbnail() {

    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        // Joins prefix and url by string concatenation, so setPrefix should be called first;
        // otherwise the result starts with the text null.
        return prefix + url;
    }

    public int getWidth() {
        return width;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    ///Parcelable 구현 필수- 순서 기억하자!!
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written as url, width, height, prefix, and the Parcel constructor must read
        // them back in exactly this order.
        out.writeString(url);
        out.writeInt(width);
        out.writeInt(height);
        out.writeString(prefix);
    }

    ///parcel - 클라이언트->activity 등에서 parcel 객체를 재생성
    public VideoThumbnail(Parcel in) {
        // Reads in the same order writeToParcel wrote; a mismatch would mix up values silently.
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        prefix = in.readString();

    }

    // 내용물 종류 및 특수 객체 유무 설명
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    // Creator 생성
    public static final Creator<VideoThumbnail> CREATOR = new Creator<VideoThumbnail>() {
        // Parcel로 부터 entry 객체 생성
        @Override
        public VideoThumbnail createFromParcel(Parcel in) {
            // Android calls this to rebuild each thumbnail from a received Parcel.
            return new VideoThumbnail(in);
        }

        // size만큼의 VideoThumbnail 배열 생성
        @Override
        public VideoThumbnail[] newArray(int size) {
            return new VideoThumbnail[size];
        }
    };
}
