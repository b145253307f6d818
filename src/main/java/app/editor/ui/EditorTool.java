/*
 * Lists four tool kinds; reordering them changes each constant's ordinal().
 */
package app.editor.ui;

public enum EditorTool {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}
