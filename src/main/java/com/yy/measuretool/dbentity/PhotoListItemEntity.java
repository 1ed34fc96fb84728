/*
 * greenDAO entity for one media item of an album, which is also Parcelable so it can be passed
 * between components. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: id, pseId, resPath, then the video flag as one byte.
 */
package com.yy.measuretool.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One picture or video of an album: pseId is the album's PrivateSpaceEntity primaryId, resPath the
 * copy inside the album's folder.
 */
@Entity
public class PhotoListItemEntity implements Parcelable {
    /**
     * Null until greenDAO inserts the row and assigns the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long pseId;
    private String resPath;
    private boolean video;

    public PhotoListItemEntity(Long id, Long pseId, String resPath, boolean video) {
        this.id = id;
        this.pseId = pseId;
        this.resPath = resPath;
        this.video = video;
    }

    public PhotoListItemEntity() {
    }

    protected PhotoListItemEntity(Parcel in) {
        // readValue and writeValue keep the Long boxed, so a null id or pseId survives the round
        // trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        pseId = (Long) in.readValue(Long.class.getClassLoader());
        resPath = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        video = in.readByte() != 0;
    }

    /**
     * Rebuilds items, and arrays of them, from a Parcel, for example when they travel in Intents
     * and Bundles.
     */
    public static final Creator<PhotoListItemEntity> CREATOR = new Creator<PhotoListItemEntity>() {
        @Override
        public PhotoListItemEntity createFromParcel(Parcel in) {
            return new PhotoListItemEntity(in);
        }

        @Override
        public PhotoListItemEntity[] newArray(int size) {
            return new PhotoListItemEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(pseId);
        dest.writeString(resPath);
        dest.writeByte((byte) (video ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPseId() {
        return this.pseId;
    }

    public void setPseId(Long pseId) {
        this.pseId = pseId;
    }

    public String getResPath() {
        return this.resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }

    public boolean isVideo() {
        return this.video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
