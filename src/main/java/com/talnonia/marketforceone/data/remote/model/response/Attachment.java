package com.talnonia.marketforceone.data.remote.model.response;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * A picture picked for upload, held until it is sent.
 */
public class Attachment {

    MediaFile mediaFile;


    public Attachment() {
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }
}
