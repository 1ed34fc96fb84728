/*
 * Plain mutable data holder for one media file entry, with public fields, matching getters and
 * setters, and no validation.
 */
package app.model;

public class FileItem  {
    /**
     * This is a boxed Long, so an item may carry a null id.
     */
    public Long itemId;
    public String displayName;
    public String path;
    public int duration;
    public String thumbnailPath;
    public String modifiedDate;
    public String title;
    /**
     * Stored as a raw byte; this class defines no values for it.
     */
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

    public void setThumbnailPath(String thumbnailPath){
        this.thumbnailPath = thumbnailPath;
    }

    public void setDuration(int duration){
        this.duration = duration;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public void setKind(byte kind){
        this.kind = kind;
    }

    public void setModifiedDate(String modifiedDate){
        this.modifiedDate = modifiedDate;
    }

    public void setPath(String path){
        this.path = path;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    /**
     * The argument order differs from the field order: kind comes right after duration, and title
     * comes before modifiedDate. Callers passing arguments by position must follow this signature.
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
     * Leaves every field at its default, which is null for references and 0 for duration and kind,
     * to be filled in through the setters.
     */
    public FileItem(){

    }
}
