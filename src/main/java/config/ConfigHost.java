package config;

/**
 * Receives the colour chosen in the colour chooser, with the request code it was opened with.
 */
public interface ConfigHost {
    void onColorChooserResult(int requestCode, int resultCode, int color);
}
