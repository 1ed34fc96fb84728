package app.common.base.event;

/**
 * Posted on EventBus when files were added to the local video folder from outside the screen, so
 * an open LocalFileActivity rescans.
 */
public class RefreshFolderEvent {
}
