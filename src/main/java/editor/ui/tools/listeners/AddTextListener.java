package editor.ui.tools.listeners;

/**
 * Marks the host of a tool panel; the panel casts it to MainActivity.
 */
public interface AddTextListener {
}
