package camera.capture;

import androidx.camera.core.j_2;

import androidx.annotation.NonNull;

import androidx.annotation.RequiresApi;

import imaging.CaptureInfo;

import metadata.CaptureMetadata;
import metadata.CaptureState;
import metadata.CaptureStates;

/**
 * Frames reach the base queue only when focus, exposure and white balance have all settled; every
 * other frame goes to removeCallback.
 */
@RequiresApi(21)
public final class FocusAwareCaptureCallback extends CaptureBase<j_2> {
    /**
     * threshold and callback are passed unchanged to CaptureBase.
     */
    public FocusAwareCaptureCallback(int threshold, @NonNull CaptureBuffer.CaptureResultCallback<j_2> callback) {
        super(threshold, callback);
    }

    // Frames that are not ready are handed to the remove callback instead of being queued.
    @Override
    public void onImageCaptured(@NonNull j_2 image) {
        if (isReadyForCapture(image.Z3())) {
            super.onImageCaptured(image);
        } else {
            removeCallback.onRemove(image);
        }
    }

    // Ready means focus is locked or passive and both exposure and white balance have converged.
    public final boolean isReadyForCapture(@NonNull CaptureInfo metadata) {
        CaptureState extendedResult = CaptureStates.fromInfo(metadata);
        // Any focus state other than these two rejects the frame, even when exposure and white
        // balance have converged.
        if (extendedResult.getAfState() != CaptureMetadata.AfState.LOCKED_FOCUSED
                && extendedResult.getAfState() != CaptureMetadata.AfState.PASSIVE_FOCUSED) {
            return false;
        }
        if (extendedResult.getAeState() != CaptureMetadata.AeState.CONVERGED) {
            return false;
        }
        return extendedResult.getAwbState() == CaptureMetadata.AwbState.CONVERGED;
    }
}
