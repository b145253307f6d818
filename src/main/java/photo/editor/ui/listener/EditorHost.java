package photo.editor.ui.listener;

/**
 * Marks the host of the adjust panel; the panel casts it to MainActivity.
 */
public interface EditorHost {
}
