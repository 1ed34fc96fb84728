package app.model;

/**
 * Plain data holder. Every field is public, so state can change without going through the setters.
 */
public class FileItem  {
    /**
     * Boxed, so it can be null, for example after the no-argument constructor.
     */
    public Long itemId;
    public String displayName;
    public String path;
    public int duration;
    public String thumbnailPath;
    public String modifiedDate;
    public String title;
    public byte kind;

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public Long getItemId() {
        return itemId;
    }

    public  byte getKind() {
        return this.kind;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setThumbnailPath(String s){
        this.thumbnailPath = s;
    }

    public void setDuration( int s){
        this.duration = s;
    }

    public void setTitle(String s){
        this.title = s;
    }

    public void setItemId(Long s){
        this.itemId = s;
    }

    public void setKind(byte s){
        this.kind = s;
    }

    public void setModifiedDate(String s){
        this.modifiedDate = s;
    }

    public void setPath(String s){
        this.path = s;
    }

    public void setDisplayName(String s){
        this.displayName = s;
    }

    /**
     * Argument order differs from field order: kind comes right after duration, and title comes
     * before modifiedDate.
     */
    public FileItem(Long itemId, String displayName, String path, int duration, byte kind, String thumbnailPath, String title, String modifiedDate) {
        this.itemId = itemId;
        this.displayName = displayName;
        this.path = path;
        this.duration = duration;
        this.kind = kind;
        this.thumbnailPath = thumbnailPath;
        this.title = title;
        this.modifiedDate = modifiedDate;
    }

    /**
     * Leaves the object fields null and duration and kind at 0.
     */
    public FileItem(){

    }
}
