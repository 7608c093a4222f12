package app.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the image picked for the widget background.
 */
public interface ResultCallback extends ActivityResultCallback {
    /**
     * Receives whatever result type the launcher's contract produces.
     */
    void onImagePicked(Object result);

    @Override
    default void onActivityResult(Object result) {
        // Implementers write only onImagePicked. Every activity result goes there.
        onImagePicked(result);
    }
}
