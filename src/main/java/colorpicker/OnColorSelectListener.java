package colorpicker;

/**
 * Receives the colour picked in the colour dialog, as a "#rrggbb" string.
 */
public interface OnColorSelectListener {
    /**
     * Called once per pick; Color.parseColor turns the string into an int.
     */
    void onColorSelected(String color);
}
