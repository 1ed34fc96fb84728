/*
 * greenDAO entity for one private-space album, Parcelable so it can travel in Intents or Bundles.
 * The Parcel constructor reads primaryId, coverUrl, spaceName and spacePath in the same order
 * writeToParcel writes them, so adding a field means changing both methods together.
 */
package com.yy.measuretool.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One album of the private space. Its pictures live in a folder named after spaceName, and
 * coverUrl is the path of the picture shown on the album list ("" for none).
 */
@Entity
public class PrivateSpaceEntity implements Parcelable {
    /**
     * Null until an insert assigns the key.
     */
    @Id(autoincrement = true)
    private Long primaryId;
    private String coverUrl;
    private String spaceName;
    private String spacePath;

    public PrivateSpaceEntity(Long primaryId, String coverUrl, String spaceName, String spacePath) {
        this.primaryId = primaryId;
        this.coverUrl = coverUrl;
        this.spaceName = spaceName;
        this.spacePath = spacePath;
    }

    public PrivateSpaceEntity() {
    }

    protected PrivateSpaceEntity(Parcel in) {
        // Read with readValue so that a null key, for an album not yet inserted, comes back as
        // null rather than 0.
        primaryId = (Long) in.readValue(Long.class.getClassLoader());
        // readString returns null for a null string written by writeString, so a null coverUrl
        // stays null.
        coverUrl = in.readString();
        spaceName = in.readString();
        spacePath = in.readString();
    }

    /**
     * Used by the platform to rebuild albums, and arrays of them, from a Parcel.
     */
    public static final Creator<PrivateSpaceEntity> CREATOR = new Creator<PrivateSpaceEntity>() {
        @Override
        public PrivateSpaceEntity createFromParcel(Parcel in) {
            return new PrivateSpaceEntity(in);
        }

        @Override
        public PrivateSpaceEntity[] newArray(int size) {
            return new PrivateSpaceEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryId);
        dest.writeString(coverUrl);
        dest.writeString(spaceName);
        dest.writeString(spacePath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public Long getPrimaryId() {
        return this.primaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSpaceName() {
        return this.spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpacePath() {
        return this.spacePath;
    }

    public void setSpacePath(String spacePath) {
        this.spacePath = spacePath;
    }
}
