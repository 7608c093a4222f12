package config;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Receives the colour chosen in the colour chooser, with the request code it was opened with.
 */
public interface ConfigHost {
    void onColorChooserResult(int requestCode, int resultCode, int color);
}
